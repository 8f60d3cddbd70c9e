/*
 * Runs the screen where a recorded video is posted. The video loops in a player while the user
 * writes a description (with a "/150" counter), picks hashtags on TRHashTagActivity and chooses
 * whether to keep a local copy. A post click checks the network and login, fills the shared
 * VideoInfo and hands it to UploadManager. The progress callback drives a loading dialog, and the
 * success and failure callbacks close it and record analytics. On success the screen finishes with
 * result 2, and a pool task deletes or media-scans the file. The canUpload flag is shared by
 * startUpload, both callbacks and the dialog's dismiss listener, and keeps one upload running at a
 * time.
 */
package com.transsion.magicmovie.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.network.ThreadPool;
import com.transsion.components.entry.VideoInfo;
import com.transsion.components.log.AppLogger;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.FileUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.components.utils.TouchUtils;
import com.transsion.magicmovie.adapter.ShareAdapter;
import com.transsion.magicmovie.analytics.AnalyticsHelper;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.dialog.TRLoadingDialog;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.listener.LoadingDismissListener;
import com.transsion.magicmovie.manager.TRLinearLayoutManager;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.stats.EventTracker;
import com.transsion.magicmovie.upload.UploadManager;
import com.transsion.magicmovie.utils.PrefsManager;
import com.transsion.magicmovie.view.SpaceItemDecoration;
import com.transsion.magicmovie.view.TRImagePanel;
import com.transsion.magicmovie.view.TRVideoView;
import com.transsion.magicshow.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TRUploadActivity extends TRBaseActivity implements View.OnClickListener {

    private TRVideoView videoView;
    private UploadManager uploader;

    private TRLoadingDialog loadingDialog;
    /**
     * Highest whole percentage seen so far. Only progressListener writes it, and handleEvent
     * compares it against 90.
     */
    private int uploadProgress;

    private EditText descriptionInput;
    private TextView inputCountView;
    private TRImagePanel imagePanel;

    private TextView postButton;
    private CheckBox saveLocalCheckBox;
    private InputMethodManager inputMethodManager;

    private VideoInfo videoInfo = new VideoInfo();
    private int categoryId = -1;
    private int coverType;
    private String videoPath;
    private long uploadStartTime;
    private int videoWidth;
    private int videoHeight;
    /**
     * Set false when an upload starts. The success and failure callbacks, the error-code branch of
     * startUpload and dismissListener set it back to true.
     */
    private boolean canUpload = true;
    /**
     * Holds the inverse of the save-local checkbox and is passed as UploadThread's deleteSource,
     * so true means the recorded file gets deleted.
     */
    private boolean saveLocal;

    /**
     * Mirrors the ids returned by TRHashTagActivity and is sent back in the launch intent, so that
     * screen receives the current choice.
     */
    private ArrayList<Integer> selectedTagIds = new ArrayList<>();
    private TextView selectedTagsView;
    private PLMediaFile mediaFile;

    private ShareAdapter shareAdapter;
    private RecyclerView shareRecyclerView;

    /**
     * Turns the upload fraction into a whole percentage and keeps only the largest value seen, so
     * the dialog never moves backwards.
     */
    private UploadManager.ProgressCallback progressListener = new UploadManager.ProgressCallback() {
        @Override
        public void onProgress(String key, double percent) {
            super.onProgress(key, percent);
            if (loadingDialog != null) {
                // The cast truncates: 0.457 becomes 45. If 0.62 arrives and then 0.58,
                // uploadProgress stays at 62.
                int progress = (int) (percent * 100);
                if (progress >= uploadProgress) {
                    uploadProgress = progress;
                }
                loadingDialog.setProgress(uploadProgress);
            }
        }

    };

    /**
     * Only the null-response branch and the failure toast are posted through runOnUiThread; the
     * success branch works directly with the dialog.
     */
    private UploadManager.UploadCallback uploadCallback = new UploadManager.UploadCallback() {
        @Override
        public void onSuccess(final JSONObject response) {
            // A null response is treated as a failure: the dialog closes, posting is re-enabled and
            // the toast is shown.
            if (response == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isAdded()) {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                AppLogger.log(e);
                            }
                        }
                        canUpload = true;
                        ToastUtils.show(weakContext.get(), weakContext.get().getString(R.string.upload_failed));
                    }
                });
            } else {
                // Posts bus event 102 and logs the success analytic at once. Everything else is
                // deferred until the dialog reports that its dismissal finished.
                notifyUploadFinished();
                AnalyticsHelper.sendEvent("UGCEdit", "VideoUpload", "Succeed");
                loadingDialog.dismissWithCallback(new TRLoadingDialog.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        // A checked box gives saveLocal false, so the file is kept and broadcast
                        // for scanning; an unchecked box deletes it.
                        if (saveLocalCheckBox.isChecked()) {
                            saveLocal = false;
                        } else {
                            saveLocal = true;
                        }
                        canUpload = true;
                        // finish() does not destroy the activity right away, so stopping playback
                        // and submitting the file task afterwards still run here.
                        setResult(2);
                        TRUploadActivity.this.finish();
                        if (videoView != null) {
                            videoView.stopPlayback();
                        }
                        ThreadPool.getExecutor(1)
                                .submit(new UploadThread(videoInfo.getVideoPath(), saveLocal, true));
                        Map<String, String> params = new HashMap<>();
                        // For example, a start of 1000000 ms and a current time of 1012500 ms give
                        // "12500".
                        params.put("UploadDuration", String.valueOf(System.currentTimeMillis() - uploadStartTime));
                        params.put("VideoDescription", videoInfo.getDescription());
                        params.put("VideoDuration", String.valueOf(videoInfo.getDuration()));
                        params.put("FileSize", String.valueOf(videoInfo.getFileSize()));
                        EventTracker.getInstance().trackUploadSuccess(params);
                    }
                });
            }
        }

        @Override
        public void onFailure(int code, final String error) {
            AnalyticsHelper.sendEvent("UGCEdit", "VideoUpload", "Failed");
            if (loadingDialog != null && loadingDialog.isAdded()
                    && TRUploadActivity.this.getSupportFragmentManager() != null) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    AppLogger.log(e);
                }
            }
            canUpload = true;
            Map<String, String> params = new HashMap<>();
            params.put("VideoDescription", videoInfo.getDescription());
            params.put("VideoDuration", String.valueOf(videoInfo.getDuration()));
            params.put("FileSize", String.valueOf(videoInfo.getFileSize()));
            params.put("FailInfo", error);
            EventTracker.getInstance().trackUploadFailure(params);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(weakContext.get(), weakContext.get().getString(R.string.upload_failed));
                }
            });
        }
    };

    /**
     * Both the tag row and the post button share this listener; it is constructed with 1000 as its
     * debounce value.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener(1000) {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.layoutTag:
                    if (!isFinishing() && !isDestroyed()) {
                        Intent intent = new Intent(TRUploadActivity.this, TRHashTagActivity.class);
                        intent.putIntegerArrayListExtra("selectedTagIds", selectedTagIds);
                        // Request code 1013 is matched in onActivityResult to read the chosen
                        // tags.
                        startActivityForResult(intent, 1013);
                    }
                    break;

                case R.id.tvPost:
                    // The description and save-local events below fire after handleUploadClick
                    // returns, even when it stopped because the network was down or the user was
                    // sent to log in.
                    handleUploadClick(v);
                    if (!TextUtils.isEmpty(descriptionInput.getText())) {
                        EventTracker.getInstance().trackPostWithDescription();
                    }
                    if (saveLocalCheckBox.isChecked()) {
                        EventTracker.getInstance().trackSaveLocal();
                    }
                    break;
            }
        }
    };

    /**
     * When the loading dialog reports dismissal, the running upload is cancelled and posting is
     * re-enabled; nothing happens if no uploader exists.
     */
    private LoadingDismissListener dismissListener = new LoadingDismissListener() {
        @Override
        public void onDismiss() {
            if (uploader != null) {
                uploader.cancel();
                canUpload = true;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(false, -16777216);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration lets handleEvent receive bus events and is undone in onDestroy.
        EventBus.getInstance().register(this);
        setContentView(R.layout.tr_upload);
        EventTracker.getInstance().trackPageShow();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ImageView backView = findViewById(R.id.imgBack);
        descriptionInput = findViewById(R.id.etDesc);
        inputCountView = findViewById(R.id.tv_input_count);
        postButton = findViewById(R.id.tvPost);
        saveLocalCheckBox = findViewById(R.id.saveLocal);
        selectedTagsView = findViewById(R.id.tvSelectedTags);

        backView.setOnClickListener(this);
        postButton.setOnClickListener(clickListener);
        findViewById(R.id.layoutTag).setOnClickListener(clickListener);

        imagePanel = new TRImagePanel(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imagePanel.setLayoutParams(layoutParams);

        // The player must be found before loadIntentExtras runs, because that method sets its
        // display aspect ratio.
        videoView = (TRVideoView) findViewById(R.id.videoPlay);

        loadIntentExtras();
        videoView.setVideoPath(videoPath);
        videoView.setLooping(true);

        shareRecyclerView = findViewById(R.id.shareRecyclerView);
        TRLinearLayoutManager trLinearLayoutManager = new TRLinearLayoutManager(getApplicationContext());
        trLinearLayoutManager.setOrientation(0);
        SpaceItemDecoration spaceItemDecoration =
                new SpaceItemDecoration(DimenUtils.dp2px(getApplicationContext(), 12));
        shareRecyclerView.addItemDecoration(spaceItemDecoration);
        shareRecyclerView.setLayoutManager(trLinearLayoutManager);
        if (shareAdapter == null) {
            shareAdapter = new ShareAdapter(getApplicationContext(), videoPath, false, 0L, null);
        }
        // PrefsManager is initialised before it is asked for the share items.
        PrefsManager.getInstance().init(false);
        shareAdapter.setItems(PrefsManager.getInstance().getShareItems());
        shareRecyclerView.setAdapter(shareAdapter);

        // The player path, category, cover type and cache dir go into VideoInfo now; duration and
        // size are filled in by the background task below.
        videoInfo.setCacheDir(FileUtils.getCacheDir());
        videoInfo.setVideoPath(videoPath);
        videoInfo.setCategoryId(categoryId);
        videoInfo.setCoverType(coverType);

        // Reads the video's duration and file size off the main thread
        ThreadPool.getExecutor(1).submit(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(videoPath)) {
                    mediaFile = new PLMediaFile(videoPath);
                }
                // mediaFile is only assigned when videoPath is non-empty.
                long duration = mediaFile.getDurationMs();
                videoInfo.setDuration(duration);
                File mVideoFile = new File(videoPath);
                if (mVideoFile.exists()) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(mVideoFile);
                        // The stream's available() count is taken as the file size and stored as
                        // an int.
                        int fileSize = fis.available();
                        videoInfo.setFileSize(fileSize);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });

        // Both callbacks are attached before any upload can start, since startUpload is reachable
        // only after onCreate returns.
        uploader = new UploadManager(1);
        uploader.attach(this);
        uploader.setProgressCallback(progressListener);
        uploader.setUploadCallback(uploadCallback);

        if (loadingDialog == null) {
            loadingDialog = new TRLoadingDialog();
        }
        // A touch outside the dialog does not close it, and it shows a progress value fed by
        // progressListener.
        loadingDialog.setCancelableOnTouch(false);
        loadingDialog.setShowProgress(true);
        loadingDialog.setDismissListener(dismissListener);

        // The counter shows the current length against 150, for example "12/150" after twelve
        // characters. This code only displays the count and enforces no limit.
        inputCountView.setText(descriptionInput.length() + "/150");
        descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    inputCountView.setText(s.length() + "/150");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            // Playback restarts on every resume, which pairs with the pause or stop in onPause.
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        // A playing video is paused; otherwise playback is stopped.
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.stopPlayback();
            }
        }
        super.onPause();
    }

    /**
     * Reads the path, cover type (default 2) and real size from the intent, then copies the
     * dimensions into VideoInfo.
     */
    private void loadIntentExtras() {
        videoPath = getIntent().getStringExtra("video_path");
        coverType = getIntent().getIntExtra("video_cover", 2);
        videoWidth = getIntent().getIntExtra("realWidth", 0);
        videoHeight = getIntent().getIntExtra("realHeight", 0);

        // If either dimension is missing, for example realWidth 720 with no realHeight, both are
        // read from the file. If that read throws, the fields can stay 0 and VideoInfo gets no
        // size.
        if (videoHeight == 0 || videoWidth == 0) {
            try {
                PLMediaFile plMediaFile = new PLMediaFile(videoPath);
                videoHeight = plMediaFile.getVideoHeight();
                videoWidth = plMediaFile.getVideoWidth();
                videoInfo.setWidth(videoWidth);
                videoInfo.setHeight(videoHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            videoInfo.setWidth(videoWidth);
            videoInfo.setHeight(videoHeight);
        }

        videoView.setDisplayAspectRatio(2);
    }

    /**
     * Does nothing unless a user id, a token, the canUpload flag and the dialog are all present.
     * Failing any of these shows no message.
     */
    private void startUpload() {
        final String userId = UserManager.getUserId();
        final String token = UserManager.getToken();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token) &&
                canUpload && loadingDialog != null) {
            loadingDialog.setText(getResources().getString(R.string.uploading));
            loadingDialog.setFinishText(getResources().getString(R.string.upload_succeed));
            loadingDialog.show(getSupportFragmentManager(), "load");
            videoInfo.setUserId(userId);
            videoInfo.setToken(token);
            String description = descriptionInput.getText().toString().trim();
            // The trimmed description is passed through StringUtils2.encodeText before it is
            // stored.
            videoInfo.setDescription(StringUtils2.encodeText(description));
            // Cleared before the upload call so a second post click cannot start another upload
            // while this one runs.
            canUpload = false;
            uploadStartTime = System.currentTimeMillis();
            // Only a zero error code on VideoInfo starts the upload; any other value closes the
            // dialog, re-enables posting and shows the failure toast.
            if (videoInfo.getErrorCode() == 0) {
                uploader.upload(videoInfo);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    canUpload = true;
                    ToastUtils.show(this, getString(R.string.upload_failed));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving with back deletes the recorded file (deleteSource true) without the record-dir
        // cleanup, and returns result 0.
        ThreadPool.getExecutor(1)
                .submit(new UploadThread(videoInfo.getVideoPath(), true, false));
        setResult(0);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    /**
     * The network is checked first and shows a toast when it is unavailable. When the user is not
     * logged in, only UserManager.login is called and no upload starts in that branch.
     */
    public void handleUploadClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.net_failed));
            return;
        }
        EventTracker.getInstance().trackUploadClick();
        if (!UserManager.isLogin()) {
            UserManager.login(this);
        } else {
            startUpload();
        }
    }

    private void notifyUploadFinished() {
        // Event code 102 is posted only from the success path of uploadCallback.
        EventBus.getInstance().post(new BusEvent(102));
    }

    @Subscribe
    public void handleEvent(BusEvent event) {
        if (event != null && event.getCode() == 109) {
            if (uploader != null && uploadProgress > 90) {
                uploader.cancel();
            }
            if (loadingDialog != null && loadingDialog.isAdded() && TRUploadActivity.this.getSupportFragmentManager() != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tag screen's request code with RESULT_OK is handled.
        if (requestCode == 1013 && resultCode == RESULT_OK) {
            ArrayList<Integer> selectedHashTagIds = data.getIntegerArrayListExtra("selectedTagIds");
            // The ids are joined before the null check, so a missing list gives tagIds null and an
            // empty selection.
            String tagIds = joinTagIds(selectedHashTagIds);
            videoInfo.setTagIds(tagIds);
            selectedTagIds.clear();
            if (selectedHashTagIds != null) {
                selectedTagIds.addAll(selectedHashTagIds);
            }
            String selectedTagNames = data.getStringExtra("selectedTagNames");
            if (selectedTagsView != null) {
                selectedTagsView.setText(selectedTagNames);
            }
        }
    }

    /**
     * Joins ids with commas and no spaces: [3, 7, 12] gives "3,7,12" and [5] gives "5". A null or
     * empty list returns null.
     */
    private String joinTagIds(ArrayList<Integer> tagIds) {
        String hashTagids = null;
        if (tagIds != null && tagIds.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < tagIds.size(); i++) {
                stringBuilder.append(tagIds.get(i));
                if (i != tagIds.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            hashTagids = stringBuilder.toString();
        }
        return hashTagids;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Playback is stopped again here because onPause may only have paused it.
            videoView.stopPlayback();
        }
        EventBus.getInstance().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (TouchUtils.isTouchOutside(v, event) && !DimenUtils.isTouchInView(event, descriptionInput)) {
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(descriptionInput.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * It is submitted to the executor as a Runnable rather than started itself, so run() executes
     * on a pool thread.
     */
    private class UploadThread extends Thread {
        private String filePath;
        private boolean deleteSource;
        private boolean scanAfter;

        UploadThread(String filePath, boolean deleteSource, boolean scanAfter) {
            this.filePath = filePath;
            this.deleteSource = deleteSource;
            this.scanAfter = scanAfter;
        }

        @Override
        public void run() {
            refreshMediaStorage(filePath, deleteSource, scanAfter);
        }
    }

    // Deletes the source video or announces it to the media scanner; optionally clears and rescans the record dir
    private void refreshMediaStorage(String path, boolean deleteSource, boolean scanAfter) {
        // Errors from deleting or scanning are only printed, and the broadcast step below still
        // runs.
        try {
            if (deleteSource && path != null) {
                FileUtils.deleteFile(new File(path));
            }
            if (scanAfter) {
                // The record directory is deleted first and its path is then handed to
                // MediaScannerConnection.
                FileUtils.deleteFile(new File(FileUtils.getRecordDir()));
                MediaScannerConnection.scanFile(TRApplication.getInstance(),
                        new  String[] {FileUtils.getRecordDir()},
                        null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the file is kept, an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast with its file URI
        // asks the media scanner to index it.
        if (!deleteSource && path != null) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(path));
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        }
    }
}
