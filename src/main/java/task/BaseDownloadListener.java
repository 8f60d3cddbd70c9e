package task;

import com.lzy.okgo.model.Progress;

import java.io.File;

/** Told of one download's start, progress, end, error and removal; registered under its tag. */
public abstract class BaseDownloadListener {
    public final Object tag;

    public BaseDownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress, boolean manual);
}
