package api;

/** Told whether a downloaded file was deleted (reason 3: no path or it failed, 4: no such file). */
public interface DeleteCallback {
    void onDeleteSuccess(String path);

    void onDeleteFailed(int reason, String path);
}
