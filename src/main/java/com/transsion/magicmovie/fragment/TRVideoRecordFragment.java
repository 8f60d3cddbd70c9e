/*
 * Runs a segmented camera recording screen: holding the record button records one section,
 * releasing it ends that section, cancel deletes the last section, and done joins the sections and
 * opens the edit screen with the resulting file path. Recorder work such as resume, pause, camera
 * switch and destroy is posted to one static background handler thread shared by every instance
 * and created on the first onCreate. Recorder callbacks reach views through runOnUiThread or
 * postToUi. The idle flag keeps saves from overlapping, stopRequested marks a camera switch in
 * progress, and recorderReady holds back section starts until the recorder reports onReady.
 */
package com.transsion.magicmovie.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.transsion.components.log.AppLogger;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.FileUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.activity.TRVideoEditActivity;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.config.SpeedConfig;
import com.transsion.magicmovie.dialog.TRLoadingDialog;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.record.VideoRecorder;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicmovie.utils.ViewUtils;
import com.transsion.magicmovie.view.TRSectionProgressBar;
import com.transsion.magicmovie.view.TRStartRecordButton;
import com.transsion.magicshow.R;

import java.util.HashMap;
import java.util.Map;

public class TRVideoRecordFragment extends TRBaseFragment implements View.OnClickListener {
    /**
     * Static, so one worker thread serves every instance of this fragment and outlives onDestroy;
     * initHandler only builds it while handler is null.
     */
    private static Handler handler;
    private static HandlerThread handlerThread;
    private GLSurfaceView recordView;

    private PLRecordSetting recordSetting;
    private VideoRecorder recorder;
    private Context context;
    private ViewGroup rootView;
    private TRSectionProgressBar progressBar;
    private TRStartRecordButton recordButton;
    private ImageView cancelButton;
    private ImageView doneButton;
    private ImageView switchCameraButton;
    private ImageView flashButton;
    private boolean flashOn;
    private ImageView backButton;
    private TRLoadingDialog loadingDialog;
    private ViewGroup cameraLayout;
    private ViewGroup speedLayout;

    private TextView superSlowText;
    private TextView slowText;
    private TextView normalText;
    private TextView fastText;
    private TextView superFastText;
    private TextView selectedSpeedView;
    /**
     * Set by toggleCamera and cleared by onReady and onError; while it is true, onError skips its
     * pause/resume recovery and onLongPress will not begin a section.
     */
    private boolean stopRequested;
    /**
     * True when no save is running; saveVideo only acts while it is true, then clears it until a
     * save callback, an exception, a resume runnable or onStop sets it back.
     */
    private boolean idle = true;
    /**
     * Set when done is clicked; the save callbacks subtract it from the current time to report
     * LoadingTime.
     */
    private long startTime = 0L;
    /**
     * Set only by onReady, and cleared in onPause and onDestroy, so a long press after a pause
     * starts nothing until the recorder reports ready again.
     */
    private boolean recorderReady = false;

    /**
     * Multiplies the remaining record time in speedClickListener and is passed to both the
     * recorder and the progress bar.
     */
    private double speedFactor;

    /**
     * The switch runs on the worker thread, and only while the fragment is added, not detached,
     * and the handler exists.
     */
    DebouncedClickListener switchCameraListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            ViewUtils.clickFeedback(v);
            if (isAdded() && !isDetached() && handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        toggleCamera();
                    }
                });
            }
        }
    };

    private final VideoRecorder.RecordCallback recorderCallback = new VideoRecorder.RecordCallback() {
        @Override
        public void onReady() {
            recorderReady = true;
            stopRequested = false;
        }

        // Recovery needs all four: no camera switch pending, error code 4, a handler, and not a
        // monkey test run. It pauses and resumes the recorder on the worker thread. stopRequested
        // is then cleared either way, so the next error is judged afresh.
        @Override
        public void onError(int errorCode) {
            super.onError(errorCode);
            if (!stopRequested
                    && errorCode == 4
                    && handler != null
                    && ActivityManager.isUserAMonkey() == false) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recorder != null) {
                            try {
                                recorder.pause();
                                recorder.resume();
                                idle = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            stopRequested = false;
            // 发生错误后，重新打开预览
            Log.e("trrecord", "onError i " + errorCode);
        }

        @Override
        public void onRecordStarted() {
            progressBar.setCurrentState(TRSectionProgressBar.State.START);
        }

        @Override
        public void onRecordStopped() {
            progressBar.setCurrentState(TRSectionProgressBar.State.PAUSE);
        }

        // The controls are refreshed from the bar's last breakpoint time, not from totalDuration.
        // For example, at 4800 ms the done button stays hidden, and at 5000 ms it appears.
        @Override
        public void onSectionIncreased(final long duration, final long totalDuration, final int totalSize) {
            super.onSectionIncreased(duration, totalDuration, totalSize);
            progressBar.addBreakPoint(duration, totalDuration);
            updateControls(totalSize, progressBar.getLastBreakPointTime());
        }

        // After a section is removed, the bar marks its breakpoint, the controls are recomputed
        // and the record button accepts long presses again.
        @Override
        public void onSectionDecreased(final long duration, final long totalDuration, final int totalSize) {
            super.onSectionDecreased(duration, totalDuration, totalSize);
            progressBar.markBreakPoint();
            updateControls(totalSize, progressBar.getLastBreakPointTime());
            recordButton.enableLongPress();

        }

        // Posted to the UI thread before touching the record button.
        @Override
        public void onRecordCompleted() {
            postToUi(new Runnable() {
                @Override
                public void run() {
                    recordButton.finishLongPress();
                }
            });
        }

    };

    /**
     * Every result below only acts while idle is false and a dialog exists, so a result arriving
     * after onStop or a resume has reset idle is dropped.
     */
    private final VideoRecorder.ProcessCallback saveCallback
            = new VideoRecorder.ProcessCallback() {
        @Override
        public void onProgressUpdate(float percent) {
        }

        @Override
        public void onSaveCanceled() {
            // Like the other save callbacks, this one touches the dialog through postToUi.
            postToUi(new Runnable() {
                @Override
                public void run() {
                    if (!idle) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            idle = true;
                        }
                    }
                }
            });
        }

        // The toast text is the failure string followed by the numeric code; the same text is
        // reported as FailInfo, along with the milliseconds since done was clicked.
        @Override
        public void onSaveFailed(final int errorCode) {
            postToUi(new Runnable() {
                @Override
                public void run() {
                    if (!idle) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            final String toastText = getString(R.string.video_connect_failed) + errorCode;
                            ToastUtils.show(context, toastText, Toast.LENGTH_SHORT);
                            idle = true;
                            Map<String, String> params = new HashMap<>();
                            params.put("LoadingTime",
                                    String.valueOf(System.currentTimeMillis() - startTime));
                            params.put("FailInfo", toastText);
                            EventTracker.getInstance().trackRecordFailed(params);

                        }
                    }
                }
            });
        }

        // Opens the edit screen with request code 100, passing the file as MP4_PATH and forwarding
        // postTagId and postTagName only when the launching intent has postTagId. idle stays false
        // after success until onStop or a resume runnable resets it; on an exception it is reset
        // at once.
        @Override
        public void onSaveSuccess(final String path) {
            postToUi(new Runnable() {
                @Override
                public void run() {
                    if (!idle) {
                        if (loadingDialog != null) {
                            try {
                                loadingDialog.dismiss();
                                Intent intent = new Intent(getActivity(), TRVideoEditActivity.class);
                                intent.putExtra("MP4_PATH", path);
                                if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().hasExtra("postTagId")) {
                                    intent.putExtra("postTagId", getActivity().getIntent().getIntExtra("postTagId", -1));
                                    intent.putExtra("postTagName", getActivity().getIntent().getStringExtra("postTagName"));
                                }
                                startActivityForResult(intent, 100);
                                Map<String, String> params = new HashMap<>();
                                params.put("LoadingTime",
                                        String.valueOf(System.currentTimeMillis() - startTime));
                                EventTracker.getInstance().trackRecordLoaded(params);
                            } catch (Exception e) {
                                AppLogger.logException(e);
                                idle = true;
                            }

                        }
                    }
                }
            });
        }
    };

    private final TRStartRecordButton.OnLongTouchListener touchListener
            = new TRStartRecordButton.OnLongTouchListener() {
        // The press disables done and cancel so a save or delete cannot start while the button is
        // held.
        @Override
        public void onPressDown() {
            doneButton.setEnabled(false);
            cancelButton.setEnabled(false);
            setDataLoaded(true);
        }

        @Override
        public void onLongPress() {
            // Both a pending camera switch and an unready recorder block the start; the UI only
            // switches to recording mode if beginSection reports success.
            if (!stopRequested && recorderReady) {
                if (recorder.beginSection()) {
                    setRecordingUi(true);
                    EventTracker.getInstance().trackStartRecord();
                }
            }
        }

        // endSection and the UI reset run on every release, including releases where no section
        // was begun.
        @Override
        public void onPressUp() {
            doneButton.setEnabled(true);
            cancelButton.setEnabled(true);
            setDataLoaded(false);
            recorder.endSection();
            setRecordingUi(false);
            Map<String, String> params = new HashMap<>();
            params.put("VideoDuration", String.valueOf(progressBar.getLastBreakPointTime()));
            EventTracker.getInstance().trackStopRecord(params);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the handler here ensures it exists before onResume posts the recorder resume.
        initHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventTracker.getInstance().trackPageEnter();
        context = getContext();
        recordSetting = new PLRecordSetting();
        // The 15000 ms cap matches the progress bar total set below. The output file is named from
        // the current milliseconds inside the cache directory.
        recordSetting.setMaxRecordDuration(15000L);
        recordSetting.setVideoCacheDir(FileUtils.getVideoCacheDir());
        recordSetting.setVideoFilepath(FileUtils.getVideoCacheDir() + System.currentTimeMillis() + ".mp4");

        rootView = (ViewGroup) inflater.inflate(R.layout.tr_video_record, container, false);
        // Index 2 pairs with normalText being the initially selected speed view below.
        speedFactor = SpeedConfig.SPEEDS[2];
        cameraLayout = (ViewGroup) rootView.findViewById(R.id.layouCaramer);
        speedLayout = (ViewGroup) rootView.findViewById(R.id.layoutSpeed);
        recordView = (GLSurfaceView) rootView.findViewById(R.id.viewReocrd);
        recordButton = (TRStartRecordButton) rootView.findViewById(R.id.imgStartRecord);
        cancelButton = (ImageView) rootView.findViewById(R.id.imgCancel);
        doneButton = (ImageView) rootView.findViewById(R.id.imgDone);
        backButton = (ImageView) rootView.findViewById(R.id.back_img);

        superSlowText = (TextView) rootView.findViewById(R.id.super_slow_speed_text);
        superSlowText.setOnClickListener(speedClickListener);
        slowText = (TextView) rootView.findViewById(R.id.slow_speed_text);
        slowText.setOnClickListener(speedClickListener);
        normalText = (TextView) rootView.findViewById(R.id.normal_speed_text);
        normalText.setOnClickListener(speedClickListener);
        fastText = (TextView) rootView.findViewById(R.id.fast_speed_text);
        fastText.setOnClickListener(speedClickListener);
        superFastText = (TextView) rootView.findViewById(R.id.super_fast_speed_text);
        superFastText.setOnClickListener(speedClickListener);
        selectedSpeedView = normalText;

        switchCameraButton = (ImageView) rootView.findViewById(R.id.switch_camera);
        flashButton = (ImageView) rootView.findViewById(R.id.switch_flash);
        progressBar = (TRSectionProgressBar) rootView.findViewById(R.id.recordProgressbar);
        // The 5000 ms first point matches the threshold updateControls uses to show the done
        // button.
        progressBar.setFirstPointTime(5000L);
        progressBar.setTotalTime(context, 15000L);

        recordButton.setOnLongTouchListener(touchListener);

        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(switchCameraListener);
        flashButton.setOnClickListener(this);
        recordButton.enableLongPress();
        // The recorder is initialised with the GL view and settings before the callback is
        // attached and the controls are set for zero sections.
        recorder = new VideoRecorder(1);
        recorder.init(getActivity().getApplicationContext(), recordView, recordSetting);
        recorder.setRecordCallback(recorderCallback);
        updateControls(0, 0L);
        // On a fresh view the bar holds no time, so the speed choices start visible.
        speedLayout.setVisibility(progressBar.getLastBreakPointTime() > 0L ? View.INVISIBLE : View.VISIBLE);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When permissions still have to be requested, resuming is left to
        // onRequestPermissionsResult; otherwise the recorder resumes on the worker thread and idle
        // is reset.
        if (PermissionUtils.shouldRequestPermissions((TRBaseActivity) context, handler)) {
            ActivityCompat.requestPermissions(
                    (Activity) context,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                    0
            );
        } else {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        recorder.resume();
                        idle = true;
                    }
                });
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The recorder is resumed only if every permission was granted; otherwise it stays paused.
        if (DimenUtils.isAllGranted(grantResults)) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        recorder.resume();
                        idle = true;
                    }
                });
            }
        }
    }

    /**
     * Views are reset at once while the pause is queued on the worker thread; recorderReady is
     * cleared right away so no section can start before the next onReady.
     */
    @Override
    public void onPause() {
        super.onPause();
        setDataLoaded(false);
        setRecordingUi(false);
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    recorder.pause();
                }
            });
        }
        recorderReady = false;
    }

    /**
     * Ends any long press still held before the base class decides the back action.
     */
    @Override
    public boolean isBackHandled() {
        if (recordButton != null) {
            recordButton.finishLongPress();
        }
        return super.isBackHandled();
    }

    /**
     * Destroy is queued on the shared worker thread, which keeps running afterwards; the listener
     * is detached and the GL view reference dropped on the calling thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    recorder.destroy();
                }
            });
        }
        if (recordButton != null) {
            recordButton.setOnLongTouchListener(null);
        }
        if (recordView != null) {
            recordView.destroyDrawingCache();
            recordView = null;
        }
        recorderReady = false;
    }

    /**
     * Runs on the UI thread and is skipped when the fragment has no activity. For example, with 2
     * sections and 6200 ms, cancel is shown, the speed choices are hidden and done is shown; with
     * 0 sections, cancel is hidden and the speed choices are shown again.
     */
    private void updateControls(final int totalSize, final long totalDuration) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cancelButton.setVisibility(totalSize > 0 ? View.VISIBLE : View.INVISIBLE);
                    speedLayout.setVisibility(totalSize > 0 ? View.INVISIBLE : View.VISIBLE);
                    doneButton.setVisibility(totalDuration < 5000L ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * Camera switching is disabled while recording. Stopping restores the camera controls but not
     * the speed choices, which updateControls shows only when no section exists.
     */
    private void setRecordingUi(final boolean start) {
        switchCameraButton.setEnabled(!start);
        setDataLoaded(start);
        if (start) {
            cameraLayout.setVisibility(View.INVISIBLE);
            speedLayout.setVisibility(View.INVISIBLE);
        } else {
            cameraLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Locking on the class means two fragments created at once still build only one thread; 9 is a
     * Java Thread priority in the range 1 to 10.
     */
    private void initHandler() {
        synchronized (TRVideoRecordFragment.class) {
            if (handler == null) {
                handlerThread = new HandlerThread("camera_work");
                handlerThread.setPriority(9);
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

    /**
     * Only a failure is reported here; a successful delete arrives through onSectionDecreased.
     */
    public void deleteLastClip() {
        if (!recorder.deleteLastSection()) {
            ToastUtils.show(context, getString(R.string.video_cancel_delete_failed), Toast.LENGTH_SHORT);
        }
    }

    /**
     * The idle guard stops a second click from starting another concat while one is running; the
     * dialog is built once and reused on later saves.
     */
    public void saveVideo() {
        if (idle) {
            idle = false;
            if (loadingDialog == null) {
                loadingDialog = new TRLoadingDialog();
                loadingDialog.setCancelableOnTouch(true);
            }
            loadingDialog.setText(getResources().getString(R.string.loadmore_runing));
            loadingDialog.show(getActivity().getSupportFragmentManager(), "d");
            recorder.concatSections(saveCallback);
        }
    }

    /**
     * The long press is ended before the activity finishes.
     */
    public void exitRecording() {
        recordButton.finishLongPress();
        getActivity().finish();
    }

    /**
     * Runs on the worker thread; stopRequested is raised first so onError skips recovery and no
     * section starts during the switch.
     */
    public void toggleCamera() {
        stopRequested = true;
        recorder.switchCamera();
    }

    /**
     * The flag is flipped locally and then sent to the recorder, so the button toggles between
     * states regardless of the recorder's reported state.
     */
    public void toggleFlash() {
        flashOn = !flashOn;
        recorder.setFlashEnabled(flashOn);
        if(flashOn) {
            EventTracker.getInstance().trackFlashOn();
        } else {
            EventTracker.getInstance().trackFlashOff();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCancel:
                ViewUtils.clickFeedback(view);
                EventTracker.getInstance().trackBack();
                deleteLastClip();
                break;
            case R.id.imgDone:
                // The timestamp is taken even when saveVideo does nothing because a save is
                // already running.
                startTime = System.currentTimeMillis();
                ViewUtils.clickFeedback(view);
                EventTracker.getInstance().trackDone();
                saveVideo();
                break;
            case R.id.back_img:
                ViewUtils.clickFeedback(view);
                exitRecording();
                // The back event is tracked after finish has been requested on the activity.
                EventTracker.getInstance().trackBack();
                break;
            case R.id.switch_flash:
                ViewUtils.clickFeedback(view);
                toggleFlash();
                break;
            default:
                break;
        }
    }

    /**
     * Each choice sets speedFactor from its fixed index in SpeedConfig.SPEEDS and marks the view
     * as selected; the duration and speed updates below also run for unmatched ids.
     */
    private final View.OnClickListener speedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.super_slow_speed_text:
                    speedFactor = SpeedConfig.SPEEDS[0];
                    selectSpeedView(v);
                    EventTracker.getInstance().trackSuperSlowSpeed();
                    break;
                case R.id.slow_speed_text:
                    speedFactor = SpeedConfig.SPEEDS[1];
                    selectSpeedView(v);
                    EventTracker.getInstance().trackSlowSpeed();
                    break;
                case R.id.normal_speed_text:
                    speedFactor = SpeedConfig.SPEEDS[2];
                    selectSpeedView(v);
                    EventTracker.getInstance().trackNormalSpeed();
                    break;
                case R.id.fast_speed_text:
                    speedFactor = SpeedConfig.SPEEDS[3];
                    selectSpeedView(v);
                    EventTracker.getInstance().trackFastSpeed();
                    break;
                case R.id.super_fast_speed_text:
                    speedFactor = SpeedConfig.SPEEDS[4];
                    selectSpeedView(v);
                    EventTracker.getInstance().trackSuperFastSpeed();
                    break;
                default:
                    break;
            }
            // The new cap is the recorded time plus the remaining time scaled by the factor. For
            // example, with 6000 ms recorded, 9000 ms left and a factor of 2, the cap is 6000 +
            // 18000 = 24000 ms.
            recordSetting.setMaxRecordDuration((long)(progressBar.getLastRecordPointTime() + progressBar.getLeftTime() * speedFactor));
            recorder.setSpeed(speedFactor);
            progressBar.setSpeed(speedFactor);
        }
    };

    /**
     * Does nothing when the context is gone or the tapped view is already selected; otherwise it
     * moves the highlight colours from the old view to the new one.
     */
    private void selectSpeedView(View view) {
        if (context == null || selectedSpeedView == null) {
            return;
        }
        if (view.getId() != selectedSpeedView.getId()) {
            selectedSpeedView.setTextColor(ContextCompat.getColor(context, R.color.color_FAFAFA));
            selectedSpeedView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            TextView textView = (TextView) view;
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_44444));
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.tag_yellow));
            selectedSpeedView = textView;
        }

    }

    /**
     * Resetting idle here makes any late save callback a no-op and lets a new save start when the
     * screen returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        idle = true;

    }
}
