package com.transsion.magicmovie.listener;

/** Told when a loading dialog goes away. */
public interface LoadingDismissListener {
    void onLoadingDismissed();
}
