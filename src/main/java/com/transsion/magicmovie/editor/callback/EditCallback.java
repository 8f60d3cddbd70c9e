package com.transsion.magicmovie.editor.callback;

/** The outcome of an editor's save. */
public interface EditCallback {
    void onSaveSuccess(String path);

    void onProgress(float progress);

    void onCanceled();

    void onSaveFailed(int code);
}
