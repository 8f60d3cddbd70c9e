/*
 * Runs the video edit screen: it opens a clip, previews it with filters, background music and
 * volume changes, and then saves it and opens the upload screen. onCreate reads the source path
 * from the intent, builds the views and dialogs, and creates the VideoEditor that drives the
 * preview and the save. Callbacks from the editor, the music pickers, the effect popup and a
 * thumbnail loader write into shared fields (paths, volumes, filter, music duration, cover index)
 * that later steps read. The upload and cover screens report back through request code 1002.
 * Lifecycle methods pause, resume and release the editor and drop listener references.
 */
package com.transsion.magicmovie.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.bus.BusManager;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.log.AppLogger;
import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.FileUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.dialog.ShareDialog;
import com.transsion.magicmovie.dialog.TRInquiryDialog;
import com.transsion.magicmovie.dialog.TRLoadingDialog;
import com.transsion.magicmovie.editor.ThumbnailLoader;
import com.transsion.magicmovie.editor.VideoEditor;
import com.transsion.magicmovie.fragment.TRLocalMusicFragment;
import com.transsion.magicmovie.fragment.TRMusicFragment;
import com.transsion.magicmovie.fragment.TROnlineMusicFragment;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.listener.FilterSelectListener;
import com.transsion.magicmovie.listener.LoadingDismissListener;
import com.transsion.magicmovie.utils.ActivityStateHelper;
import com.transsion.magicmovie.utils.OrientationHelper;
import com.transsion.magicmovie.utils.ViewUtils;
import com.transsion.magicmovie.view.MusicPointView;
import com.transsion.magicmovie.view.TRGLEditPreviewView;
import com.transsion.magicmovie.view.VolumePanel;
import com.transsion.magicshow.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles its own filter and close buttons through onClick; every other control gets a
 * DebouncedClickListener in setClickListeners.
 */
public class TRVideoEditActivity extends TRBaseActivity implements View.OnClickListener {
    /**
     * Set in onStop and cleared in onResume; it blocks saving, the quit dialog and the music
     * loading dialog while the screen is not visible.
     */
    private boolean isStopped;
    private ImageView musicButton;
    private ImageView volumeButton;
    private OrientationHelper sessionTracker;
    private TextView saveButton;
    private TRInquiryDialog inquiryDialog;
    private int videoWidth;
    private int videoHeight;
    /**
     * Replaced in readIntentExtras by the MP4_PATH extra or by a path taken from a shared stream,
     * so this initial text is not used as a path.
     */
    private String videoPath = "MP4_PATH";
    private String editedVideoPath = "mp4_path_edited";
    /**
     * When true, currentVideoPath returns the saved edited file instead of the source; a save
     * success sets it, and a failure, a cancel or closing the finished progress dialog clears it.
     */
    private boolean hasEdited = false;
    private String selectedFilterName;
    private int filterIndex;
    private boolean isPlaying = false;
    private TRGLEditPreviewView previewView;
    private VideoEditor videoEditor;
    private boolean hasMusic;
    private TRMusicFragment musicFragment;
    /**
     * Length of the music window in the same units as the editor's duration; initVideoEditor
     * overwrites the 5000 default with the clip length.
     */
    private long clipDuration = 5000;
    private ShareDialog effectPopup;
    private long musicDuration;
    private float videoVolume = 1.0f;
    private float musicVolume = 1.0f;
    private ImageView coverButton;
    private TRLoadingDialog loadingDialog;
    private String convertedMusicPath;
    private ThumbnailLoader thumbnailLoader;
    /**
     * Cover frame index passed to the upload screen; the cover screen replaces it through
     * onActivityResult.
     */
    private int coverIndex = 2;
    private boolean fromStreamIntent = false;
    private long processStartTime = 0;
    private boolean isFromMedia;

    /**
     * Remembers the filter picked in the effect popup so onResume and bus event 119 can apply it
     * again after playback restarts.
     */
    private FilterSelectListener filterListener = new FilterSelectListener() {
        @Override
        public void onFilterSelected(String filter, int index) {
            selectedFilterName = filter;
            filterIndex = index;
        }

        @Override
        public int getSelectedIndex() {
            return filterIndex;
        }
    };

    /**
     * Receives picks from the local music list and applies the chosen track to the preview.
     */
    private TRLocalMusicFragment.OnMusicSelectListener musicListener = new TRLocalMusicFragment.OnMusicSelectListener() {
        @Override
        public void onReset() {
            musicFragment.dismiss();
        }

        @Override
        public void onMusicSelected(String path, long duration) {
            if (!TextUtils.isEmpty(path)) {
                // Clears the current track before setting the new one, so the editor switches
                // tracks instead of keeping the old one.
                videoEditor.setMusicPath(null);
                musicDuration = duration;
                videoEditor.setMusicPath(path);
                if (!isPaused()) {
                    videoEditor.play();
                }
                hasMusic = true;
                applyMusic();
            }
        }
    };

    /**
     * An online pick only stores the duration and starts a download; MusicDownloadTask applies the
     * track once the file is written.
     */
    private TROnlineMusicFragment.MusicSelectListener onlineMusicListener = new TROnlineMusicFragment.MusicSelectListener() {
        @Override
        public void onSelectionCleared() {
            musicFragment.dismiss();
        }

        @Override
        public void onMusicSelected(String path, long duration, String fileName) {
            if (!TextUtils.isEmpty(path)) {
                musicDuration = duration;
                // Arguments are the remote URL and the file name that the download task uses to
                // build the local path.
                MusicDownloadTask musicDownloadTask = new MusicDownloadTask();
                musicDownloadTask.execute(path, fileName);
            }
        }
    };

    /**
     * Receives save results from the editor; on success it moves on to the upload screen, and on
     * failure it closes the progress dialog.
     */
    private VideoEditor.EditListener editorListener = new VideoEditor.EditListener() {
        @Override
        public void onSaveSuccess(String path) {
            // Marks the edit as done so currentVideoPath, and therefore the video_path extra
            // below, points at the newly saved file.
            hasEdited = true;
            editedVideoPath = videoEditor.getEditedVideoPath();
            Intent intent = new Intent(TRVideoEditActivity.this, TRUploadActivity.class);
            intent.putExtra("fromMedia", getIntent().getBooleanExtra("fromMedia", false));
            // The real size comes from the intent extras that the thumbnail listener filled in
            // from the first decoded frame.
            intent.putExtra("realWidth", getIntent().getIntExtra("realWidth", 0));
            intent.putExtra("realHeight", getIntent().getIntExtra("realHeight", 0));
            intent.putExtra("video_path", currentVideoPath());
            intent.putExtra("video_cover", coverIndex);

            // Request code 1002 is shared with the cover screen; onActivityResult tells them apart
            // by result code.
            startActivityForResult(intent, 1002);
            Map<String, String> trackInfo = new HashMap<>();
            trackInfo.put("ProcessingTime", String.valueOf(System.currentTimeMillis() - processStartTime));
            EventTracker.getInstance().trackSaveSuccess(trackInfo);
        }

        // Progress arrives as a fraction from 0 to 1 and is scaled for the dialog, so 0.5 shows 50
        // and 1.0 shows 100.
        @Override
        public void onProgress(final float progress) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Once the save reaches 100 percent, closing the dialog resets hasEdited, so a
                    // resume after that plays the source path again.
                    if (progress == 1.0f) {
                        if (loadingDialog != null) {
                            loadingDialog.setDismissListener(new TRLoadingDialog.DismissCallback() {
                                @Override
                                public void onDismissed() {
                                    hasEdited = false;
                                }
                            });
                        }
                    }
                    if (loadingDialog != null) {
                        loadingDialog.setProgress((int) (progress * 100));
                    }
                }
            });
        }

        @Override
        public void onCanceled() {
            hasEdited = false;
        }

        // The dismiss is wrapped in try/catch because the failure can arrive while the dialog
        // cannot be dismissed; the error is logged and the tracking still runs.
        @Override
        public void onSaveFailed(int code) {
            if (loadingDialog != null) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }
            hasEdited = false;
            Map<String, String> trackInfo = new HashMap<>();
            trackInfo.put("ProcessingTime", String.valueOf(System.currentTimeMillis() - processStartTime));
            trackInfo.put("FailInfo", String.valueOf(code));
            EventTracker.getInstance().trackSaveFailure(trackInfo);
        }
    };
    /**
     * Passed to the editor's save as a per-frame hook; it returns each texture unchanged, so
     * frames are written without changes.
     */
    private PLVideoFilterListener frameFilter = new PLVideoFilterListener() {
        // Reset whenever a new GL surface is created, so each save records its own first frame
        // time.
        private long firstTimestamp = 0;
        @Override
        public void onSurfaceCreated() {
            firstTimestamp = 0;
        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public void onSurfaceDestroy() {

        }

        @Override
        public int onDrawFrame(int textureId, int width, int height, long timestamp, float[] transformMatrix) {
            // Integer division by one million, so 2,500,000,000 becomes 2500; the ceil call cannot
            // change a value that is already whole.
            timestamp = timestamp / 1000000;
            timestamp = (long) Math.ceil(timestamp);
            // Keeps the first scaled timestamp after each surface creation; later frames leave it
            // as it is.
            if (firstTimestamp == 0) {
                firstTimestamp = timestamp;
            }
            return textureId;
        }
    };
    /**
     * The popup reports levels from 0 to 100; they are stored as fractions so the popup can be
     * reopened at the same position.
     */
    private VolumePanel.OnVolumeChangeListener volumeListener = new VolumePanel.OnVolumeChangeListener() {
        @Override
        public void onVolumeChanged(int musicLevel, int videoLevel) {
            // Cast to float before dividing, so a level of 75 becomes 0.75 rather than 0 from
            // integer division.
            musicVolume = (float) musicLevel / 100;
            videoVolume = (float) videoLevel / 100;
            videoEditor.setVolume(((float) musicLevel / 100), ((float) videoLevel / 100));
        }
    };
    /**
     * Moves the music window to start at the chosen second and restarts playback so the new
     * section is heard.
     */
    private MusicPointView.OnMusicPointChangeListener musicPointListener = new MusicPointView.OnMusicPointChangeListener() {
        @Override
        public void onSecondChanged(int second) {
            videoEditor.stop();
            // The start is scaled by 1000 and the window spans clipDuration, so second 3 with a
            // clipDuration of 5000 gives 3000 to 8000.
            videoEditor.setMusicRange(second * 1000, second * 1000 + clipDuration);
            videoEditor.play();
        }
    };
    /**
     * Receives decoded thumbnails; the first one gives the true frame size, and its arrival
     * unlocks the save button.
     */
    private ThumbnailLoader.OnThumbnailListener thumbnailListener = new ThumbnailLoader.OnThumbnailListener() {
        @Override
        public void onThumbnailsLoaded(Bitmap[] thumbnails) {
            if (thumbnails != null) {
                // Only the first bitmap is read; if it is null the method returns early and the
                // save button stays disabled.
                Bitmap firstThumbnail = thumbnails[0];
                if (firstThumbnail == null) {
                    return;
                }
                videoWidth = firstThumbnail.getWidth();
                videoHeight = firstThumbnail.getHeight();
                if (getIntent() != null) {
                    // The size is written back into the launching intent, where onSaveSuccess
                    // reads realWidth and realHeight for the upload screen.
                    getIntent().putExtra("realWidth", videoWidth);
                    getIntent().putExtra("realHeight", videoHeight);
                }
            }

            // Also reached when the thumbnail array itself is null, so saving is unlocked even
            // without a size.
            if (saveButton != null) {
                saveButton.setAlpha(1);
                saveButton.setEnabled(true);
            }
        }
    };

    /**
     * The order matters: readIntentExtras sets videoPath, which initVideoEditor needs, and
     * initViews finds the buttons and builds musicFragment before setClickListeners and the music
     * listeners use them.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity on the event bus for handleEvent; onDestroy unregisters it.
        BusManager.getInstance().register(this);
        requestFullscreen();
        setContentView(R.layout.tr_video_edit);
        sessionTracker = new OrientationHelper(this);
        readIntentExtras();
        initViews();
        setClickListeners();
        // The editor is built last and is handed videoWidth and videoHeight as they stand at that
        // moment; they change only when the thumbnail listener runs.
        initVideoEditor();
    }

    private void initViews() {
        musicButton = findViewById(R.id.local_music);
        volumeButton = findViewById(R.id.music_level);
        saveButton = findViewById(R.id.btn_save_video);
        // Save starts dimmed and disabled until the thumbnail listener has run.
        saveButton.setAlpha(0.7f);
        saveButton.setEnabled(false);
        coverButton = findViewById(R.id.iv_cover);
        previewView = findViewById(R.id.gs_preview);

        ImageView backButton = findViewById(R.id.ib_close_edit);
        backButton.setOnClickListener(this);
        ImageView filterButton = findViewById(R.id.filters_text);
        filterButton.setOnClickListener(this);

        if (inquiryDialog == null) {
            inquiryDialog = new TRInquiryDialog();
        }
        if (loadingDialog == null) {
            loadingDialog = new TRLoadingDialog();
        }
        loadingDialog.setCancelableOnTouch(true);
        loadingDialog.setShowProgress(true);

        // One popup instance serves the filter, volume and music-point panels; showEffectPopup
        // picks the panel by id.
        effectPopup = new ShareDialog();

        setupMusicFragments();
    }

    /**
     * Takes the source path from the MP4_PATH extra. If that extra is empty, it looks for a video
     * shared through EXTRA_STREAM. In both cases it then starts thumbnail loading for the path it
     * found.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        isFromMedia = intent.getBooleanExtra("fromMedia", false);
        videoPath = intent.getStringExtra("MP4_PATH");
        if (StringUtils2.isEmpty(videoPath)) {
            // A shared video is recognised by a MIME type starting with video/, for example
            // video/mp4.
            if (intent.getType() != null && intent.getType().startsWith("video/")) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    EventTracker.getInstance().trackShareReceived();
                    Uri videoUri = (Uri) extras.get(Intent.EXTRA_STREAM);
                    if (videoUri != null) {
                        // A stream URI whose path ends in ".mp4" and names an existing file is used
                        // as a file path. Any other URI is looked up through the content resolver.
                        if (videoUri.getPath() != null && videoUri.getPath().endsWith(".mp4")) {
                            videoPath = videoUri.getPath();
                            // Maps that path segment to the emulated storage root, so
                            // /external_storage_root/DCIM/a.mp4 becomes
                            // /storage/emulated/0/DCIM/a.mp4.
                            if (videoPath.contains("external_storage_root")) {
                                videoPath = videoPath.replace("external_storage_root", "storage/emulated/0");
                            }
                            // If the rewritten path does not exist, the content resolver lookup is
                            // used instead.
                            if (!new File(videoPath).exists()) {
                                videoPath = getVideoPathFromUri(videoUri, this.getContentResolver());
                            }
                        } else {
                            videoPath = getVideoPathFromUri(videoUri, this.getContentResolver());
                        }
                    }
                    // Set whenever the shared intent carries extras, even if no stream URI or path
                    // was found.
                    fromStreamIntent = true;
                }
            }
        } else {
            fromStreamIntent = false;
        }

        thumbnailLoader = new ThumbnailLoader();
        thumbnailLoader.setListener(thumbnailListener);
        // The loaded thumbnails give the real video size
        thumbnailLoader.load(getApplicationContext(), videoPath);
    }

    /**
     * Looks up the DATA column for the URI. It returns null if the query gives no cursor, and an
     * empty string if the column is missing or reading the row throws. The cursor is closed in
     * every case where it exists.
     */
    public String getVideoPathFromUri(Uri uri, ContentResolver cr) {
        String path = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = cr.query(uri, proj, null, null, null);
        if (cursor != null) {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(proj[0]);
                // A negative index means the provider has no DATA column; the empty string tells
                // that case apart from a null cursor.
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);
                } else {
                    path = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                path = "";
            } finally {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * Sets up the music, volume, save and cover buttons with debounced listeners so a quick double
     * tap does not run an action twice.
     */
    private void setClickListeners() {
        musicButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                ViewUtils.animateClick(view);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // A music dialog still registered under the same tag is removed before showing it
                // again; preview playback is paused while the picker is open.
                Fragment previous = getSupportFragmentManager().findFragmentByTag("TRMusicFragment");
                if (previous != null) {
                    transaction.remove(previous);
                }
                musicFragment.show(getSupportFragmentManager(), "TRMusicFragment");
                videoEditor.pause();
            }
        });

        volumeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                ViewUtils.animateClick(view);
                effectPopup.setVolumeListener(volumeListener);
                // The stored fractions are turned back into 0 to 100 levels, so 0.75 opens the
                // slider at 75.
                effectPopup.setVideoVolume((int) (videoVolume * 100));
                effectPopup.setMusicVolume((int) (musicVolume * 100));
                Bundle bundle = new Bundle();
                showEffectPopup(volumeButton, bundle, 7);
            }
        });

        saveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Saving is ignored while the activity is stopped, so no dialog is shown from the
                // background.
                if (!isStopped) {
                    processStartTime = System.currentTimeMillis();
                    // The save starts first and then the progress dialog is shown; editorListener
                    // reports progress and the result.
                    videoEditor.save(frameFilter);

                    if (loadingDialog == null) {
                        loadingDialog = new TRLoadingDialog();
                    }
                    loadingDialog.setText(getResources().getString(R.string.course_dispose));
                    loadingDialog.setFinishText(getResources().getString(R.string.course_finish));
                    loadingDialog.show(getSupportFragmentManager(), "course");
                    videoEditor.pause();
                }
            }
        });

        // Opens the cover picker on the source video; its chosen index comes back through
        // onActivityResult with result code 10.
        coverButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                ViewUtils.animateClick(view);
                Intent intent = new Intent(TRVideoEditActivity.this, TRVideoCoverActivity.class);
                intent.putExtra("videoPath", videoPath);
                startActivityForResult(intent, 1002);
                EventTracker.getInstance().trackCoverClick();
            }
        });
    }

    /**
     * Creates the editor on previewView and the source path. Its duration becomes clipDuration,
     * the music window length, and editorListener is attached to receive save callbacks.
     */
    private void initVideoEditor() {
        videoEditor = new VideoEditor(1);
        videoEditor.init(getApplicationContext(), previewView, videoPath, isFromMedia, videoWidth, videoHeight);
        clipDuration = videoEditor.getDuration();
        videoEditor.setEditListener(editorListener);
    }

    /**
     * Returns the saved edited file once a save has succeeded, otherwise the source path.
     */
    private String currentVideoPath() {
        if (hasEdited) {
            return editedVideoPath;
        }
        return videoPath;
    }

    /**
     * Builds the music picker dialog with a local tab and an online tab, each wired to its own
     * listener.
     */
    private void setupMusicFragments() {
        musicFragment = new TRMusicFragment();
        musicFragment.setCancelable(true);
        TRLocalMusicFragment localMusicFragment = new TRLocalMusicFragment();
        localMusicFragment.setListener(musicListener);
        TROnlineMusicFragment onlineMusicFragment = new TROnlineMusicFragment();
        onlineMusicFragment.setListener(onlineMusicListener);
        musicFragment.setFragments(localMusicFragment, onlineMusicFragment);
    }

    /**
     * Opens the music-point panel (id 8) with the track duration so the user can pick the start
     * second. It is skipped when the activity is finishing, stopped or destroyed, because a
     * download can finish after the screen has gone away.
     */
    private void applyMusic() {
        Bundle args = new Bundle();
        args.putLong("musicDuration", musicDuration);
        effectPopup.setMusicPointListener(musicPointListener);
        if (!isFinishing() && !isStopped() && !isDestroyed()) {
            showEffectPopup(musicButton, args, 8);
        }
    }

    /**
     * Closes any open progress or music dialog and pauses playback; isPlaying lets onResume
     * restart it exactly once.
     */
    @Override protected void onPause() {
        super.onPause();

        if (loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing()) {
            loadingDialog.dismiss();
        }

        if (musicFragment != null && musicFragment.getDialog() != null && musicFragment.getDialog().isShowing()) {
            musicFragment.dismiss();
        }

        if (isPlaying) {
            videoEditor.pause();
            isPlaying = false;
        }
    }

    /**
     * Checks that the file to play still exists, because the edited file or the source can be
     * removed while the screen is in the background; if it is missing, the screen closes with
     * result 2.
     */
    @Override protected void onResume() {
        super.onResume();
        isStopped = false;
        String path = currentVideoPath();
        if (TextUtils.isEmpty(path) || !FileUtils.exists(path)) {
            setResult(2);
            finish();
        } else {
            if (!isPlaying) {
                videoEditor.play();
                isPlaying = true;
            }
        }

        // Applies the remembered filter again after resuming, since playback has been restarted.
        if (!StringUtils2.isEmpty(selectedFilterName)) {
            if (videoEditor != null) {
                videoEditor.applyFilter(selectedFilterName);
            }
        }
        ActivityStateHelper.getInstance().attach(getApplicationContext());
    }

    /**
     * A back press first closes an open effect popup; only when none is showing does it ask to
     * quit.
     */
    @Override public void onBackPressed() {
        if (effectPopup == null || !effectPopup.dismissIfShowing()) {
            showQuitDialog();
        }
    }

    @Override protected void onStart() {
        super.onStart();
        sessionTracker.start();

        if (isFromMedia) {
            Map<String, String> trackInfo = new HashMap<>();
            // Duration is tracked only for videos opened from media, and it is read from the
            // editor built in onCreate.
            trackInfo.put("VideoDuration", String.valueOf(videoEditor.getDuration()));
            EventTracker.getInstance().trackMediaVideoDuration(trackInfo);
        }
    }

    /**
     * Closes the effect popup and suspends the preview, and marks the screen as stopped for the
     * guards that check isStopped.
     */
    @Override protected void onStop() {
        super.onStop();
        isStopped = true;

        if (effectPopup != null) {
            effectPopup.dismissIfShowing();
        }
        videoEditor.suspendPreview();
        sessionTracker.stop();
    }

    /**
     * Pauses and releases the editor, then clears listeners and references so callbacks that
     * arrive late find null fields and return early.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        videoEditor.pause();
        // The edit listener is detached before release, so no save callback reaches this activity
        // during teardown.
        videoEditor.setEditListener(null);
        videoEditor.release();

        if (effectPopup != null) {
            effectPopup.setFilterListener(null);
            effectPopup.setVolumeListener(null);
            effectPopup.setMusicPointListener(null);
            effectPopup = null;
        }

        inquiryDialog = null;

        if (loadingDialog != null) {
            loadingDialog.setDismissListener((LoadingDismissListener) null);
            loadingDialog = null;
        }

        videoEditor = null;
        editorListener = null;

        if (previewView != null) {
            previewView.destroyDrawingCache();
            previewView = null;
        }
        BusManager.getInstance().unregister(this);
        if (thumbnailLoader != null) {
            // Cancels pending thumbnail work and drops its listener before the loader is released.
            thumbnailLoader.cancel();
            thumbnailLoader.setListener(null);
            thumbnailLoader = null;
        }

        ActivityStateHelper.getInstance().detach();

        musicFragment = null;
        filterListener = null;
        musicPointListener = null;
        thumbnailListener = null;
        sessionTracker = null;
        frameFilter = null;
    }

    /**
     * Drops the preview view before finishing; onDestroy checks for null, so the cleanup is not
     * run twice.
     */
    @Override public void finish() {
        if (previewView != null) {
            previewView.destroyDrawingCache();
            previewView = null;
        }
        super.finish();
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The saved state is emptied after super has filled it, so nothing from this screen is kept
     * across recreation.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        savedInstanceState.clear();
    }

    /**
     * Bus event types 109 and 101 close the progress dialog; type 119 restarts playback and
     * applies the remembered filter again.
     */
    @Subscribe public void handleEvent(BusEvent busEvent) {
        if (busEvent != null) {
            if (busEvent.getType() == 109 || busEvent.getType() == 101) {
                if (loadingDialog != null) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }
            } else if (busEvent.getType() == 119) {
                videoEditor.play();
                if (!StringUtils2.isEmpty(selectedFilterName)) {
                    if (videoEditor != null) {
                        videoEditor.applyFilter(selectedFilterName);
                    }
                }
            }
        }
    }

    /**
     * Handles the two buttons registered in initViews: filters opens the filter panel (id 3), and
     * close asks to quit.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filters_text:
                ViewUtils.animateClick(v);
                effectPopup.setFilterListener(filterListener);
                Bundle bundle = new Bundle();
                showEffectPopup(v, bundle, 3);
                break;
            case R.id.ib_close_edit:
                showQuitDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the quit confirmation only if it is not already added and the screen is not stopped.
     * OK finishes with result 1, and Cancel just closes the dialog.
     */
    private void showQuitDialog() {
        if (inquiryDialog != null && getSupportFragmentManager() != null && !inquiryDialog.isAdded()
            && !isStopped) {
            EventTracker.getInstance().trackQuitDialog();
            inquiryDialog.setTitle(getResources().getString(R.string.quite_edit));
            inquiryDialog.setRightButton(getResources().getString(R.string.ok), new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    setResult(1);
                    finish();
                }
            });
            inquiryDialog.setLeftButton(getResources().getString(R.string.cancel), new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    inquiryDialog.dismiss();
                }
            });
            inquiryDialog.show(getSupportFragmentManager(), "t");
        }
    }

    /**
     * Compares canonical paths, so a name such as ../x that resolves outside the folder gives
     * false; an IOException while resolving also gives false.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            // The trailing separator stops a sibling folder from matching, so /music does not
            // count as the parent of /music2/a.mp3.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Replaces any earlier dismiss listener with an empty one and shows the panel for effectId
     * anchored to the given view; the editor is passed so the panel can act on playback.
     */
    private void showEffectPopup(View anchor, Bundle args, int effectId) {
        effectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        effectPopup.showPopup(effectId, this, anchor, args, videoEditor, null, 0, 0);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use 1002: result 2 from them is passed up and closes this screen too,
        // and result 10 carries a new cover index.
        if (resultCode == 2 && requestCode == 1002) {
            setResult(2);
            finish();
        } else if (resultCode == 10 && requestCode == 1002) {
            // If the extra is absent, the cover index falls back to 1.
            coverIndex = data.getIntExtra("coverIndex", 1);
        }
    }

    /** Downloads an online track into the music folder and applies it. */
    @SuppressLint("StaticFieldLeak")
    class MusicDownloadTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Shows a dialog without a progress bar and clears the current track while the download
         * runs; this is skipped if the activity is stopped.
         */
        @Override
        protected void onPreExecute() {
            if (!isStopped) {
                loadingDialog.setShowProgress(false);
                loadingDialog.setText(getResources().getString(R.string.course_dispose));
                loadingDialog.setFinishText(getResources().getString(R.string.course_finish));
                loadingDialog.show(getSupportFragmentManager(), "music");
                videoEditor.setMusicPath(null);
            }
        }

        /**
         * Returns true once the request has been issued, and false only if issuing it throws; the
         * result is not read afterwards.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            try {
                final String url = params[0];
                final String fileName = params[1];
                ApiClient.request(weakContext.get(), url, 0, 0, new ApiCallback() {
                    @Override
                    public void onReceive(ApiResponse response) {
                        String suffix = "." + url.substring(url.lastIndexOf(".") + 1);
                        String musicCacheDir = FileUtils.getMusicCacheDir();
                        String targetPath = musicCacheDir + fileName + suffix;
                        File fl = new File(targetPath);
                        // The built path must resolve inside the music cache folder; otherwise no
                        // file is written and convertedMusicPath is set to null.
                        if (!isInsideFolder(new File(musicCacheDir), fl)) {
                            convertedMusicPath = null;
                            return;
                        }
                        convertedMusicPath = targetPath;
                        // An existing file with the same name is reused without downloading again.
                        if (!fl.exists()) {
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(fl);
                                fos.write(response.getBytes());
                            } catch (IOException e) {
                                e.printStackTrace();
                                convertedMusicPath = null;
                            } finally {
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A failed write leaves convertedMusicPath null, and the partial
                                // file is deleted so a later download does not reuse it.
                                if (convertedMusicPath == null) {
                                    fl.delete();
                                }
                            }
                        }
                    }

                    // Applies whatever convertedMusicPath holds when this runs, which is null if
                    // the write failed or the path was rejected. Like a local pick, it then opens
                    // the music-point panel.
                    @Override
                    public void onSuccess(ApiResponse response, final int what, int extra) {
                        // Returns early if the activity was torn down while downloading, since
                        // onDestroy sets the dialog and the editor to null.
                        if (isDestroyed() || loadingDialog == null || videoEditor == null) {
                            return;
                        }
                        // Turns the progress bar back on before dismissing, because the same
                        // dialog is reused for the save, which shows percentages.
                        loadingDialog.setShowProgress(true);
                        loadingDialog.dismiss();
                        videoEditor.setMusicPath(convertedMusicPath);
                        if (!isPaused()) {
                            videoEditor.play();
                        }
                        hasMusic = true;
                        applyMusic();
                    }

                    // On failure it only restores and closes the dialog; the track cleared in
                    // onPreExecute stays unset.
                    @Override
                    public void onFailure(ApiResponse response, int what, int extra) {
                        super.onFailure(response, what, extra);
                        if (isDestroyed() || loadingDialog == null) {
                            return;
                        }
                        loadingDialog.setShowProgress(true);
                        loadingDialog.dismiss();
                    }
                });
            } catch (Exception e) {
                return false;
            }
            return true;
        }
    }
}
