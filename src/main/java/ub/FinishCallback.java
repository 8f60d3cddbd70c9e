package ub;

/** Told when a download task has ended, whatever the outcome. */
public interface FinishCallback {
    void onTaskFinished();
}
