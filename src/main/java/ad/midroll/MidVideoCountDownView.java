/*
 * Shows a countdown badge in the top-right corner of a parent view while a mid-roll ad plays, and
 * calls onCountdownFinished when the count reaches zero. startCountDown attaches the inflated
 * badge to the parent on the UI thread and starts a Timer. Every second the Timer runs TickTask on
 * its own thread, which calls checkCountdownFinished. While seconds remain, that method posts
 * message 301 to a main-looper WeakHandler, which redraws the number and decrements it. At zero
 * the timers are cancelled, the badge is removed, and the subclass hook runs on the UI thread.
 * Both TickTask and WeakHandler hold the view weakly, and context must be an Activity because it
 * is cast for runOnUiThread.
 */
package ad.midroll;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DensityUtils;
import uiutil.ThreadUtils;
import uiutil.ViewUtils;

import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.ads.api.AdBase;
import com.teltenix.ads.api.render.AdWidgetInfo;

import res.IdRes2;
import res.LayoutRes;
import res.StringRes;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 中插广告的右上角视图控制
 */
public abstract class MidVideoCountDownView {

    /**
     * 倒计时
     */
    public long remainingSeconds = 0;
    /**
     * 是否显示广告
     */
    public boolean adShowing = false;

    /**
     * Bound to the main looper, so message 301 updates countdownText on the UI thread even though
     * ticks come from the Timer thread.
     */
    public Handler handler;

    /**
     * 是否正在以秒为单位倒数
     */
    public boolean running = false;

    /**
     * Cast to Activity in startCountDown and checkCountdownFinished, so any other Context type
     * fails with a ClassCastException there.
     */
    public Context context;

    /**
     * Created again on each start; every stop path cancels it, purges it and sets it to null, so
     * at most one ticking timer exists.
     */
    public Timer countDownTimer;

    public TextView countdownText;

    /**
     * Badge inflated in the constructor and attached to parentView only while a countdown runs.
     */
    public View prepareView;

    /**
     * Optional; when set, it receives AD_COUNTDOWN_NOTIFY once per successful startCountDown.
     */
    public AdBase adListener;

    /**
     * Passed to the listener inside AdWidgetInfo to identify which ad is counting down.
     */
    public String adId;

    /**
     * Container that receives prepareView with right/top gravity; startCountDown assumes it
     * accepts FrameLayout.LayoutParams.
     */
    public ViewGroup parentView;


    public MidVideoCountDownView(Context context, ViewGroup parentView, @NonNull String adId) {
        // Gives the handler only a weak reference to this view, so pending messages do not keep a
        // discarded view alive.
        handler = new WeakHandler(Looper.getMainLooper(), this);
        this.parentView = parentView;
        this.context = context;
        this.adId = adId;
        // Inflated with a null root, so the badge has no layout params until startCountDown
        // supplies them when adding it.
        prepareView = LayoutInflater.from(context).inflate(LayoutRes.mgmi_pacth_ad_prepare_layout, null);
        countdownText = (TextView) prepareView.findViewById(IdRes2.prepare_ad_countdown);
        running = false;
        // Starts as showing, so the first startCountDown attaches the badge unless
        // setAdShowing(false) is called first.
        adShowing = true;
    }

    /**
     * Forwards message 301 to tickCountdown on the main thread, and ignores messages once the
     * owning view has been collected.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<MidVideoCountDownView> owner;

        public WeakHandler(Looper l, MidVideoCountDownView view) {
            super(l);
            owner = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The referent can be cleared by garbage collection between posting and delivery, so
            // each message rechecks it.
            if (owner == null || owner.get() == null) {
                return;
            }

            switch (msg.what) {
                case 301:
                    MidVideoCountDownView.tickCountdown(owner.get());
                    break;
                default:
                    break;

            }

        }
    }

    public void showPrepareView() {
        if (prepareView != null) {
            prepareView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing while running is true, so a second call cannot reset the count or start a
     * second timer. For example, startCountDown(3) shows "3", then ticks at 500, 1500 and 2500 ms
     * show 3, 2, 1, and the tick at 3500 ms finishes.
     */
    public void startCountDown(int second) {

        if (running) {
            return;
        }

        SourceKitLogger.log("MidVideoCountDownView", "MidVideoCountDownView start");
        running = true;
        remainingSeconds = second;
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.rightMargin = params.topMargin = DensityUtils.dpToPx(context, 10.0F);
        // Shows the starting value at once, because the first timer tick is not due for another
        // 500 ms.
        countdownText.setText(String.valueOf(remainingSeconds));
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MidVideoCountDownView.isAdShowing(MidVideoCountDownView.this)) {
                    // Removing before adding lets a restart re-attach the badge with fresh params
                    // instead of adding it to the parent twice.
                    ViewUtils.removeView(MidVideoCountDownView.getParentView(MidVideoCountDownView.this),
                            MidVideoCountDownView.getPrepareView(MidVideoCountDownView.this));
                    ViewUtils.addView(MidVideoCountDownView.getParentView(MidVideoCountDownView.this),
                            MidVideoCountDownView.getPrepareView(MidVideoCountDownView.this), params);
                }
            }
        });
        // Defensive cleanup of any leftover timer, such as one started by startTimer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.purge();
            countDownTimer = null;
        }
        countDownTimer = new Timer("mgmiad");
        TickTask countDownTask = new TickTask(MidVideoCountDownView.this);
        // First tick after 500 ms, then every 1000 ms; each tick moves the count down by one.
        countDownTimer.schedule(countDownTask, 500, 1000);
        if (adListener != null) {
            adListener.onAdEvent(AdBase.AdEvent.AD_COUNTDOWN_NOTIFY, new AdWidgetInfo(adId));
        }
    }

    public void hidePrepareView() {
        if (prepareView != null) {
            prepareView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike cancelTimers, this also clears running so startCountDown can be used again, but it
     * leaves the badge attached and remainingSeconds unchanged.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.purge();
            countDownTimer = null;
        }
        running = false;
        // Drops text updates already queued by ticks, so the number stops changing immediately.
        handler.removeMessages(301);
    }

    /**
     * Stops ticking without clearing running and swallows any Throwable; it is called from the
     * Timer thread when the count hits zero.
     */
    public void cancelTimers() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.purge();
                countDownTimer = null;
            }
            handler.removeMessages(301);
        } catch (Throwable t) {

        }
    }

    /**
     * 停止当前定时器，重新开定时器
     */
    public void startTimer() {

        // Replaces the timer without resetting remainingSeconds or running, so ticking resumes
        // from the current count and the badge is left as it is.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.purge();
            countDownTimer = null;
        }

        countDownTimer = new Timer("mgmiad");
        TickTask countDownTask = new TickTask(MidVideoCountDownView.this);
        countDownTimer.schedule(countDownTask, 500, 1000);

    }

    /**
     * Runs on the Timer's background thread, holds its view weakly, and only checks for
     * completion; text updates go through the handler.
     */
    public static class TickTask extends TimerTask {
        public WeakReference<MidVideoCountDownView> owner;

        public TickTask(MidVideoCountDownView owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            if (owner == null) {
                return;
            }
            MidVideoCountDownView countDownView = owner.get();
            if (countDownView != null) {
                // Goes through the static helper so the task does not reach into view instance
                // fields directly.
                MidVideoCountDownView.checkCountdown(countDownView);
            }
        }
    }


    /**
     * Runs on the main thread through message 301. It shows the current value and then decrements
     * it, so the number displayed is always the value before that tick's decrement.
     */
    public final void updateCountdownText() {
        if (adShowing) {
            context.getResources().getString(StringRes.mgmi_ad_mid_wait);
            countdownText.setText(String.valueOf(remainingSeconds));
        }
        // Decrements even when the ad is not showing, so hiding the ad does not pause the count.
        remainingSeconds--;
    }

    public final void checkCountdownFinished() {
        // Also catches a start value of zero or less: startCountDown(0) finishes at the first tick
        // without the text ever updating.
        if (remainingSeconds <= 0) {
            running = false;
            // Called from inside the running TimerTask; cancelling a Timer from its own task lets
            // the current run finish and schedules no more.
            cancelTimers();
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both references are rechecked on the UI thread before the badge is removed.
                    if (getParentView(MidVideoCountDownView.this) != null && getPrepareView(MidVideoCountDownView.this) != null) {
                        if (MidVideoCountDownView.isAdShowing(MidVideoCountDownView.this)) {
                            ViewUtils.removeView(MidVideoCountDownView.getParentView(MidVideoCountDownView.this),
                                    MidVideoCountDownView.getPrepareView(MidVideoCountDownView.this));
                        }
                    }
                    // Runs even if the badge could not be removed, so subclasses are always told
                    // when the count hits zero.
                    onCountdownFinished();
                }
            });
        } else {
            // Posts the redraw to the main thread instead of touching the TextView from the Timer
            // thread.
            handler.sendEmptyMessage(301);
        }
    }

    /**
     * Static bridges used by the nested handler, the timer task and the anonymous runnables to
     * reach instance state.
     */
    public static void tickCountdown(MidVideoCountDownView view) {
        view.updateCountdownText();
    }

    public static boolean isAdShowing(MidVideoCountDownView view) {
        return view.adShowing;
    }

    public static ViewGroup getParentView(MidVideoCountDownView view) {
        return view.parentView;
    }

    public static View getPrepareView(MidVideoCountDownView view) {
        return view.prepareView;
    }

    public static void checkCountdown(MidVideoCountDownView view) {
        view.checkCountdownFinished();
    }

    public void setAdListener(AdBase adListener) {
        this.adListener = adListener;
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    /**
     * Subclass hook, called once on the UI thread after the count reaches zero and the badge has
     * been removed.
     */
    public abstract void onCountdownFinished();


    public boolean isRunning() {
        return this.running;
    }

    /**
     * Unlike hidePrepareView, this posts the change to the main thread, so it can be called from
     * any thread; failures are swallowed.
     */
    public void hidePrepareViewAsync() {
        try {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.setVisibility(getPrepareView(MidVideoCountDownView.this), View.GONE);
                }
            });
        } catch (Throwable t) {

        }
    }
}
