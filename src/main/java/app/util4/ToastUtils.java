/*
 * Shows custom-layout toasts from the application context, either centered or near the bottom, and
 * skips a message that equals the one still held in lastMessage. When the calling thread has no
 * Looper, each show posts itself to the main looper. Otherwise it inflates the layout, shows the
 * toast, records the text with rememberMessage and starts a dismissAfter timer that clears
 * lastMessage again. On N_MR1 the toast's internal handler is replaced through ToastHook with a
 * SafeHandler whose dispatch catches exceptions. The resource and short/long variants route into
 * showCenter or showBottom.
 */
package app.util4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.context.AppContextHolder;

import com.cyvenor.ssp.R;

import java.lang.reflect.Field;

public class ToastUtils {

    @Nullable
    public static Toast currentToast;
    /**
     * While this holds a message, showing the same text again is skipped, so repeated calls within
     * the toast's lifetime do not stack.
     */
    @Nullable
    public static String lastMessage;

    @Nullable
    public static Looper ensureLooper() {
        // Returns the current thread's Looper, preparing one if the thread has none; the result is
        // null only if preparation throws.
        Looper mainLooper = Looper.myLooper();
        if (mainLooper != null) {
            return mainLooper;
        }
        try {
            Looper.prepare();
            return Looper.myLooper();
        } catch (Exception e) {
            e.printStackTrace();
            // No Looper could be prepared for the current thread.
            return null;
        }
    }

    public static String rememberMessage(String message) {
        ToastUtils.lastMessage = message;
        return message;
    }

    @SuppressLint("InflateParams")
    public static void showResText(int resId, int duration, boolean center) {
        // If the resource cannot be resolved, msg stays null, and the show methods then return at
        // once because empty text is rejected.
        String msg = null;
        try {
            msg = AppContextHolder.getAppContext().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (center) {
            showCenter(msg, duration);
        } else {
            showBottom(msg, duration);
        }
    }

    public static void dismissAfter(long duration) {
        if (duration <= 0) return;
        // Using duration as both the total time and the tick interval makes onFinish fire once
        // after duration milliseconds, and onFinish forgets the remembered message. The timer runs
        // on the calling thread's Looper.
        new CountDownTimer(duration, duration) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                rememberMessage(null);
            }
        }.start();
    }

    @SuppressLint("InflateParams")
    public static void showCenter(@Nullable String msg, int duration) {
        if (TextUtils.isEmpty(msg) || TextUtils.equals(msg, lastMessage)) {
            return;
        }
        Context context = AppContextHolder.getAppContext();
        // The posted call re-enters this method on the main thread with the same arguments, and
        // the checks run again there.
        if (Looper.myLooper() == null) {
            // A thread without a Looper hands the toast to the main thread.
            new Handler(Looper.getMainLooper()).post(() -> showCenter(msg, duration));
            return;
        }
        if (ensureLooper() == null) return;
        View added = LayoutInflater.from(context).inflate(R.layout.toast_center_black, null);
        TextView tvToast = added.findViewById(R.id.tvToast);
        tvToast.setText(msg);
        currentToast = new Toast(context);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setDuration(duration);
        currentToast.setView(added);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastHook.hookHandler(currentToast);
        }
        currentToast.show();
        rememberMessage(msg);
        // LENGTH_SHORT and LENGTH_LONG map to 2000 and 3500 ms before the message is forgotten.
        // Any other value is taken as milliseconds, so 5000 clears lastMessage after five seconds.
        if (duration == Toast.LENGTH_SHORT) {
            dismissAfter(2000);
        } else if (duration == Toast.LENGTH_LONG) {
            ToastUtils.dismissAfter(3500);
        } else {
            ToastUtils.dismissAfter(duration);
        }
    }

    @SuppressLint("InflateParams")
    public static void showBottom(@Nullable String msg, int duration) {
        if (TextUtils.isEmpty(msg) || TextUtils.equals(msg, lastMessage)) {
            return;
        }
        Context context = AppContextHolder.getAppContext();
        if (Looper.myLooper() == null) {
            // A thread without a Looper hands the toast to the main thread.
            new Handler(Looper.getMainLooper()).post(() -> showBottom(msg, duration));
            return;
        }
        if (ensureLooper() == null) return;
        View added = LayoutInflater.from(context).inflate(R.layout.toast_black, null);
        TextView tvToast = added.findViewById(R.id.tvToast);
        tvToast.setText(msg);
        currentToast = new Toast(context);
        // The toast sits 300 px above the bottom edge.
        currentToast.setGravity(Gravity.BOTTOM, 0, 300);
        currentToast.setDuration(duration);
        currentToast.setView(added);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastHook.hookHandler(currentToast);
        }
        currentToast.show();
        rememberMessage(msg);
        if (duration == Toast.LENGTH_SHORT) {
            dismissAfter(2000);
        } else if (duration == Toast.LENGTH_LONG) {
            ToastUtils.dismissAfter(3500);
        } else {
            ToastUtils.dismissAfter(duration);
        }
    }

    public static void showResShort(final int resId) {
        showResText(resId, Toast.LENGTH_SHORT, false);
    }

    public static void showShort(String msg) {
        showBottom(msg, Toast.LENGTH_SHORT);
    }

    public static void showResLong(int resId) {
        showResText(resId, Toast.LENGTH_LONG, false);
    }

    public static void showLong(String msg) {
        showBottom(msg, Toast.LENGTH_LONG);
    }

    public static void showWithDuration(String msg, int duration) {
        showBottom(msg, duration);
    }

    public static class ToastHook {
        public static Field tnField = null;
        public static Field handlerField = null;

        static {
            try {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void hookHandler(Toast st) {
            // The existing handler becomes the wrapper's target, so it still handles messages, but
            // dispatch now runs inside a try block.
            try {
                Object tn = tnField.get(st);
                Handler preHandler = (Handler) handlerField.get(tn);
                Handler handler = new SafeHandler(preHandler);
                handlerField.set(tn, handler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static class SafeHandler extends Handler {
            public Handler target;

            public SafeHandler(Handler target) {
                this.target = target;
            }

            /**
             * Exceptions raised while dispatching, including those from target.handleMessage, are
             * printed and discarded instead of reaching the looper.
             */
            @Override
            public void dispatchMessage(Message msg) {
                try {
                    super.dispatchMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleMessage(Message msg) {
                target.handleMessage(msg);
            }
        }

    }
}
