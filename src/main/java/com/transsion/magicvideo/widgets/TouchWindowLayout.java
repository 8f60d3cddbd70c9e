package com.transsion.magicvideo.widgets;

import android.net.Uri;

/** What the player's control layers (full screen, floating, in-window) tell their host. */
public interface TouchWindowLayout {

    /** Each layer calls the members for its own buttons; the others keep their empty bodies. */
    interface PlayClickListener {
        default void onBack() {
        }

        default void onSetting() {
        }

        default void onLock() {
        }

        default void onRotate() {
        }

        default void onPlayPause() {
        }

        default void onSpeed() {
        }

        default void onPrevious() {
        }

        default void onNext() {
        }

        default void onPip() {
        }

        default void onList() {
        }

        default void onScale() {
        }

        default void onError(Uri uri) {
        }

        default void onStart() {
        }

        default void onControlsHidden() {
        }

        default void onFullScreenClick() {
        }

        default void onPlayPauseClick() {
        }

        default void onSizeSetClick() {
        }

        default void onPreviousClick() {
        }

        default void onNextClick() {
        }

        default void onCloseClick() {
        }
    }
}
