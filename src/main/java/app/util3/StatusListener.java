/*
 * Status callbacks where only onError is required; the others are empty defaults.
 */
package app.util3;

public interface StatusListener {
    //接收数字状态码
    default void onStatus(int status) {
    }

    default void onMessage(String message) {
    }

    void onError(String error);

    // 开始：
    default void onStart() {
    }

}
