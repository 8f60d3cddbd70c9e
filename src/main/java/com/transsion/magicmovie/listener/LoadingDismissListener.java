package com.transsion.magicmovie.listener;

/** Told when a loading dialog closes, however it closes. */
public abstract class LoadingDismissListener {
    public abstract void onDismiss();

    public void onLoadingDismissed() {
        onDismiss();
    }
}
