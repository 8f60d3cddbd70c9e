/*
 * Drives an activity's system picture-in-picture mode for a media player. Given the video size, it
 * builds shared PictureInPictureParams whose aspect ratio comes from computeAspectRatio and whose
 * remote actions are previous, a caller-chosen control and next buttons; each button sends a
 * package-scoped "media_control" broadcast carrying a control_type integer. registerMediaReceiver
 * turns those broadcasts back into MediaControlListener callbacks, so it must run before the
 * buttons are tapped, and unregistering must happen on the same instance. enterPipIfSupported
 * checks the picture-in-picture app op first and, when it is not allowed, shows a dialog that
 * leads the user to the settings screen. Static helpers also build overlay window parameters and
 * hold weak references to an activity and an object.
 */
package com.transsion.playercommon.widgets;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.util.Rational;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import dialog.ConfirmDialog;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import res.R;

public class PipInPipView {
    public static int permissionRequestCode = 1234;
    public static int settingsRequestCode = 1240;
    /**
     * Shared by every instance and created on first use on API 26 and above; each call overwrites
     * its aspect ratio and action list, so the last caller's settings win.
     */
    public static PictureInPictureParams.Builder pipParamsBuilder;
    /**
     * Weak references, so holding the activity or object here does not keep it from being garbage
     * collected; both stay null until the matching setter runs and return to null after the clear
     * methods.
     */
    public static WeakReference<Activity> activityRef;
    public static WeakReference<Object> objectRef;
    /**
     * Non-null while a receiver registered by registerMediaReceiver is held; that method returns
     * early as long as it is set.
     */
    public BroadcastReceiver mediaReceiver;
    public View pipView;
    public WindowService service;

    /**
     * Callbacks fired by the receiver from registerMediaReceiver when a picture-in-picture button
     * is tapped.
     */
    public interface MediaControlListener {
        void onNext();

        void onPrevious();

        void onPlayPause();
    }

    public class WindowFrame extends FrameLayout {
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            return super.onTouchEvent(motionEvent);
        }

        protected WindowFrame() {
            super(null);
        }
    }

    public PipInPipView() {
        new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                PipInPipView.this.service = ((WindowService.LocalBinder) iBinder).getService();
                WindowManager windowManager = (WindowManager) PipInPipView.this.service.getSystemService("window");
                WindowManager.LayoutParams wmParams = PipInPipView.createLayoutParams(500, 300, 0, 0);
                ((ViewGroup) PipInPipView.this.pipView.getParent()).removeView(PipInPipView.this.pipView);
                windowManager.addView(PipInPipView.this.pipView, wmParams);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                PipInPipView.this.service = null;
            }
        };
    }

    /**
     * Reports whether the app holds the draw-over-other-apps permission that windows built by
     * createLayoutParams need.
     */
    public static boolean canDrawOverlays(Activity context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean isPipAllowed(Activity context) {
        // Reads the picture-in-picture app op for this app's own uid and package; only
        // MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
        AppOpsManager manager = (AppOpsManager) context.getSystemService("appops");
        return manager.checkOpNoThrow("android:picture_in_picture", context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static void clearObjectRef() {
        // Clears the referent and then drops the reference, so later reads see null rather than an
        // emptied WeakReference; a second call finds null and does nothing.
        if (objectRef != null) {
            objectRef.clear();
            objectRef = null;
        }
    }

    public static void clearActivityRef() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public static WindowManager.LayoutParams createLayoutParams(int width, int height, int x, int y) {
        WindowManager.LayoutParams params;
        Log.d("", "createLayoutParams width:" + width + ",height:" + height + ",paddingleft:" + x + ",paddingtop:" + y);
        // TYPE_APPLICATION_OVERLAY is the overlay type apps must use from API 26, with TYPE_PHONE
        // for older releases. NOT_FOCUSABLE leaves key input to the window behind, NOT_TOUCH_MODAL
        // passes touches outside the window through, and WATCH_OUTSIDE_TOUCH still reports those
        // as ACTION_OUTSIDE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
        }

        // With top-left gravity, x and y are pixel offsets from the screen's top-left corner, so
        // createLayoutParams(500, 300, 0, 0) places a 500 by 300 window in that corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = x;
        params.y = y;

        return params;
    }

    public static void openPipSettings(Activity activity) {
        // The package: URI points the settings screen at this app; the result returns to the
        // activity's onActivityResult with settingsRequestCode.
        Intent intent = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, settingsRequestCode);
    }

    public static void onAllowClicked(Activity activity, DialogInterface dialog, int which) {
        openPipSettings(activity);
    }

    public static void onCancelClicked(DialogInterface dialog, int which) {
    }

    public static void setObjectRef(Object object) {
        // Replaces any earlier reference without clearing it.
        objectRef = new WeakReference<>(object);
    }

    public static void setActivityRef(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static void showEnablePipDialog(Activity activity) {
        // The positive button opens the picture-in-picture settings through onAllowClicked; the
        // negative handler does nothing of its own.
        new ConfirmDialog.Builder(activity).setMessage(activity.getResources().getString(R.string.enable_system_pip_mode_text)).setPositiveButton(R.string.allow, (dialogInterface, which) -> PipInPipView.onAllowClicked(activity, dialogInterface, which)).setNegativeButton(R.string.cancel, (dialogInterface, which) -> onCancelClicked(dialogInterface, which)).setTitle(R.string.enable_pip_mode_title).create().show();
    }

    public final Rational computeAspectRatio(int width, int height) {
        // A zero height would divide by zero below, so a 16:9 ratio is returned instead.
        if (height == 0) {
            return new Rational(16, 9);
        }
        // width * 100 / height is integer division, so the ratio is truncated to two decimals
        // before Math.round sees it: 1920x1080 gives 192000 / 1080 = 177, so 1.77.
        float origin_rate = (float) (Math.round(width * 100 / height) / 100.0);
        Log.d("", "updateVideoRate origin_rate:" + origin_rate);
        // Clamp the ratio into the range picture-in-picture accepts
        if (origin_rate < 0.41841) {
            height = (int) (width / 0.41841f);
        } else if (origin_rate > 2.39) {
            width = (int) (height * 2.39f);
        }
        return new Rational(width, height);
    }

    /**
     * Keeps the previous and next buttons in the action list.
     */
    public void setPipActions(Activity activity, @DrawableRes int iconId, String controlDes, int controlType, int requestCode, int videoWidth, int videoHeigth, boolean previousIsEnable, boolean subsequentIsEnable) {
        setPipActions(activity, iconId, controlDes, controlType, requestCode, videoWidth, videoHeigth, previousIsEnable, subsequentIsEnable, true);
    }

    /**
     * Stores the ratio and buttons on the activity for its current or next picture-in-picture
     * window without entering the mode; below API 26 it does nothing. An exception from
     * setPictureInPictureParams is logged and not rethrown.
     */
    public void setPipActions(Activity activity, @DrawableRes int iconId, String controlDes, int controlType, int requestCode, int videoWidth, int videoHeigth, boolean previousIsEnable, boolean subsequentIsEnable, boolean canPlayPre) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pipParamsBuilder == null) {
                pipParamsBuilder = new PictureInPictureParams.Builder();
            }
            pipParamsBuilder.setAspectRatio(computeAspectRatio(videoWidth, videoHeigth));
            ArrayList<RemoteAction> actions = new ArrayList<>();
            if (canPlayPre) {
                // Previous and next use request codes 4 and 3. PendingIntent.getBroadcast treats
                // intents that differ only in extras as the same, and without FLAG_UPDATE_CURRENT
                // it keeps the first extras, so the caller's requestCode must differ from 3 and 4
                // or the middle button would send the wrong control_type.
                Intent previousIntent = new Intent("media_control").setPackage(activity.getPackageName()).putExtra("control_type", 3);
                PendingIntent previousPendingIntent = PendingIntent.getBroadcast(activity, 4, previousIntent, PendingIntent.FLAG_MUTABLE);
                RemoteAction previousAction = new RemoteAction(Icon.createWithResource(activity, R.drawable.ic_floating_previous), "", "", previousPendingIntent);
                previousAction.setEnabled(previousIsEnable);
                actions.add(previousAction);
            }
            // The receiver maps control_type 1 or 2 to onPlayPause; passing 3 or 4 here would act
            // as previous or next, and any other value is ignored there.
            Intent intent = new Intent("media_control").setPackage(activity.getPackageName()).putExtra("control_type", controlType);
            PendingIntent controlPendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, PendingIntent.FLAG_MUTABLE);
            actions.add(new RemoteAction(Icon.createWithResource(activity, iconId), controlDes, controlDes, controlPendingIntent));

            if (canPlayPre) {
                Intent nextIntent = new Intent("media_control").setPackage(activity.getPackageName()).putExtra("control_type", 4);
                PendingIntent nextPendingIntent = PendingIntent.getBroadcast(activity, 3, nextIntent, PendingIntent.FLAG_MUTABLE);
                RemoteAction nextAction = new RemoteAction(Icon.createWithResource(activity, R.drawable.ic_floating_next), "", "", nextPendingIntent);
                nextAction.setEnabled(subsequentIsEnable);
                actions.add(nextAction);
            }

            // Replaces any earlier action list; with canPlayPre false the window shows only the
            // middle button.
            pipParamsBuilder.setActions(actions);
            try {
                activity.setPictureInPictureParams(pipParamsBuilder.build());
            } catch (Exception e) {
                LogUtils.eTag("", "updatePictureInPictureActions " + e.getMessage());
            }
        }
    }


    /**
     * Same ratio and button setup as setPipActions, but asks the system to enter
     * picture-in-picture now; an exception from enterPictureInPictureMode is logged and not
     * rethrown.
     */
    public void enterPipWithActions(Activity activity, @DrawableRes int iconId, String controlDes, int controlType, int requestCode, int videoWidth, int videoHeigth, boolean previousIsEnable, boolean subsequentIsEnable, boolean canPlayPre) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pipParamsBuilder == null) {
                pipParamsBuilder = new PictureInPictureParams.Builder();
            }
            pipParamsBuilder.setAspectRatio(computeAspectRatio(videoWidth, videoHeigth));
            ArrayList<RemoteAction> actions = new ArrayList<>();
            if (canPlayPre) {
                Intent previousIntent = new Intent("media_control").setPackage(activity.getPackageName()).putExtra("control_type", 3);
                PendingIntent previousPendingIntent = PendingIntent.getBroadcast(activity, 4, previousIntent, PendingIntent.FLAG_MUTABLE);
                RemoteAction previousAction = new RemoteAction(Icon.createWithResource(activity, R.drawable.ic_floating_previous), "", "", previousPendingIntent);
                previousAction.setEnabled(previousIsEnable);
                actions.add(previousAction);
            }
            Intent intent = new Intent("media_control").setPackage(activity.getPackageName()).putExtra("control_type", controlType);
            PendingIntent controlPendingIntent = PendingIntent.getBroadcast(activity, requestCode, intent, PendingIntent.FLAG_MUTABLE);
            actions.add(new RemoteAction(Icon.createWithResource(activity, iconId), controlDes, controlDes, controlPendingIntent));
            if (canPlayPre) {
                Intent nextIntent = new Intent("media_control").setPackage(activity.getPackageName()).putExtra("control_type", 4);
                PendingIntent nextPendingIntent = PendingIntent.getBroadcast(activity, 3, nextIntent, PendingIntent.FLAG_MUTABLE);
                RemoteAction nextAction = new RemoteAction(Icon.createWithResource(activity, R.drawable.ic_floating_next), "", "", nextPendingIntent);
                nextAction.setEnabled(subsequentIsEnable);
                actions.add(nextAction);
            }

            pipParamsBuilder.setActions(actions);
            try {
                activity.enterPictureInPictureMode(pipParamsBuilder.build());
            } catch (Exception e) {
                LogUtils.eTag("", "updatePictureInPictureActions " + e.getMessage());
            }
        }
    }

    public void registerMediaReceiver(Activity activity, final MediaControlListener listener) {
        // A second call while registered is ignored, even with a different listener, so the first
        // listener stays in use until unregisterMediaReceiver runs.
        if (this.mediaReceiver != null) {
            return;
        }
        this.mediaReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && "media_control".equals(intent.getAction())) {
                    // A missing extra reads as 0. Types 1 and 2 both map to onPlayPause, 3 to
                    // onPrevious and 4 to onNext; any other value, or a null listener, leads to no
                    // call. Exceptions thrown by the listener are caught here.
                    int controlType = intent.getIntExtra("control_type", 0);
                    try {
                        LogUtils.iTag("", "controlType:" + controlType);
                        if (controlType != 1 && controlType != 2) {
                            if (controlType != 3) {
                                if (controlType == 4 && listener != null) {
                                    listener.onNext();
                                }
                            } else if (listener != null) {
                                listener.onPrevious();
                            }
                        } else if (listener != null) {
                            listener.onPlayPause();
                        }
                    } catch (Exception e) {
                        Log.e("", "");
                    }
                }
            }
        };
        // From API 33 an app-only broadcast receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(this.mediaReceiver, new IntentFilter("media_control"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(this.mediaReceiver, new IntentFilter("media_control"));
        }
    }

    public void unregisterMediaReceiver(Activity activity) {
        // If unregisterReceiver throws, for example because the receiver is no longer registered,
        // the exception is swallowed and mediaReceiver keeps its value, so registerMediaReceiver
        // keeps returning early.
        try {
            if (this.mediaReceiver != null) {
                activity.unregisterReceiver(this.mediaReceiver);
                this.mediaReceiver = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Enters with previous and next buttons shown, under the same app-op check.
     */
    public void enterPip(Activity activity, @DrawableRes int iconId, String controlDes, int controlType, int requestCode, int videoWidth, int videoHeigth, boolean previousIsEnable, boolean subsequentIsEnable) {
        enterPipIfSupported(activity, iconId, controlDes, controlType, requestCode, videoWidth, videoHeigth, previousIsEnable, subsequentIsEnable, true);
    }

    /**
     * Below API 26 nothing happens. When the app op is not allowed the activity stays as it is and
     * the enable dialog is shown instead, so a caller can return from here without any mode
     * change.
     */
    public void enterPipIfSupported(Activity activity, @DrawableRes int iconId, String controlDes, int controlType, int requestCode, int videoWidth, int videoHeigth, boolean previousIsEnable, boolean subsequentIsEnable, boolean canPlayPre) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
            if (isPipAllowed(activity)) {
                enterPipWithActions(activity, iconId, controlDes, controlType, requestCode, videoWidth, videoHeigth, previousIsEnable, subsequentIsEnable, canPlayPre);
            } else {
                showEnablePipDialog(activity);
            }
        }
    }
}
