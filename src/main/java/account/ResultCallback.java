/*
 * Receives the outcome of an asynchronous account request: either a value, or an error code with
 * its message.
 */
package account;

public interface ResultCallback<T> {
    void onSuccess(T t);
    void onError(int code, String error);
}
