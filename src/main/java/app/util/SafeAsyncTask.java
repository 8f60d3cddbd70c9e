/*
 * Wraps AsyncTask so that the work is supplied as a Worker and its handling as a TaskCallback.
 * start picks the executor, and doInBackground runs the worker, storing any exception in error
 * instead of throwing it. The main-thread hooks forward start, progress, result, error and
 * cancellation to the callback. Because error lives on the instance, onPostExecute chooses onError
 * over onResult when it is set.
 */
package app.util;

import android.os.AsyncTask;

import com.renvivel.mgutil.SourceKitLogger;

public class SafeAsyncTask<Param, Progress, Result> extends AsyncTask<Param, Progress, Result> {

    public TaskCallback<Result, Progress> callback;

    public Worker<Param, Result> worker;
    public Exception error = null;


    public String tag;
    public int executorType;

    public SafeAsyncTask(TaskCallback<Result, Progress> callback,
            Worker<Param, Result> worker, String tag, int executorType) {
        this.callback = callback;
        this.worker = worker;
        this.tag = tag;
        this.executorType = executorType;
    }

    public void setCallbacks(TaskCallback<Result, Progress> callback,
            Worker<Param, Result> worker) {
        this.callback = callback;
        this.worker = worker;
    }

    /**
     * Cancels only when not already cancelled and swallows any exception, so repeated calls are
     * harmless.
     */
    public void cancelSafely(boolean interrupt) {
        SourceKitLogger.debug("mgmi", "cancelSafer");
        try {
            if (!this.isCancelled()) {
                super.cancel(interrupt);
            }
        } catch (Exception ignored) {
        }

    }

    public void start(Param... params) {
        // 1 表示在线程池中执行，其余使用默认的execute
        if (executorType == 1) {
            executeOnExecutor(ExecutorManager.getInstance().getCachedExecutor(), params);
        } else {
            execute(params);
        }
    }

    @Override
    public Result doInBackground(Param... params) {
        // Checked once before running, so cancellation during worker.run is not observed here.
        if (this.isCancelled()) {
            return null;
        }

        if (null == worker) {
            return null;
        }

        Result result = null;

        try {
            result = worker.run(params);
        } catch (Exception e) {
            // The exception is kept for onPostExecute instead of propagating, so the task
            // completes with a null result.
            error = e;
        }

        return result;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();

        if (null != callback) {
            callback.onCancel();
        }
    }

    @Override
    public void onPostExecute(Result result) {
        super.onPostExecute(result);

        if (null != callback) {
            if (error == null) {
                callback.onResult(result);
            } else {
                callback.onError(error);
                // Reset after reporting so that a stale exception is not delivered again.
                error = null;
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (null != callback) {
            callback.onStart();
        }
    }

    @Override
    public void onProgressUpdate(Progress... values) {
        super.onProgressUpdate(values);

        if (null != callback) {
            callback.onProgress(values);
        }
    }

    public interface Worker<Param, Result> {

        Result run(Param... params) throws Exception;

    }

    public interface TaskCallback<Result, Progress> {

        void onStart();

        void onError(Exception error);

        void onProgress(Progress... progress);

        void onResult(Result result);

        void onCancel();

    }

}
