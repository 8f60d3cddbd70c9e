package app.task;

import android.os.Handler;
import android.os.Looper;

import executor.BackgroundExecutor;

/** Runs a job on the thread pool and hands its result to the main thread. */
public class AsyncTask {
    public interface Job<T> {
        T doInBackground();

        default void onResult(T result) {
        }
    }

    public static <T> void execute(Job<T> job) {
        BackgroundExecutor.execute(() -> {
            T result = job.doInBackground();
            new Handler(Looper.getMainLooper()).post(() -> job.onResult(result));
        });
    }
}
