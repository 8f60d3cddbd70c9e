package com.transsion.magicmovie.listener;

/** Told when a loading dialog goes away: onLoadingDismissed hands on to onDismiss. */
public abstract class LoadingDismissListener {

    public void onLoadingDismissed() {
        onDismiss();
    }

    public void onDismiss() {
    }
}
