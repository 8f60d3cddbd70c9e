package task;

import android.os.Handler;
import android.os.Looper;

import executor.BackgroundExecutor;

/**
 * Runs a callback's call() off the main thread and hands its result to onResult() on the main
 * thread.
 */
public class BackgroundTask {

    public interface Callback<T> {
        T call();

        default void onResult(T result) {
        }
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <T> void run(final Callback<T> callback) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final T result = callback.call();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }
}
