package cb;

/** The answer to a request for write access to a file. */
public interface OperateCallback {
    void onOperateContinue();

    void onOperateCancel();
}
