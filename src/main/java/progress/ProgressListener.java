/*
 * Callbacks for a transfer reported through okgo Progress objects, with T as the result type for
 * success.
 */
package progress;

import com.lzy.okgo.model.Progress;

public interface ProgressListener<T> {

    void onStart(Progress progress);

    void onUpdate(Progress progress);

    void onSuccess(T t, Progress progress);

    void onError(Progress progress);

    /**
     * The done flag arrives together with the final Progress.
     */
    void onFinish(Progress progress, boolean done);
}
