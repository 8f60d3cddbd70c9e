/*
 * Reports a task's start and completion, each with string and integer values from the caller.
 */
package task;

public interface TaskCallback {

    void onComplete(String result, int status, String message, int completed);

    void onStart(String result, int length, String url, int chunkX);
}
