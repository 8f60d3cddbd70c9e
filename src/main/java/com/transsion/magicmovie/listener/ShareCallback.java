package com.transsion.magicmovie.listener;

import com.transsion.magicmovie.dialog.ShareDialog;

/** What a {@link ShareDialog} tells its screen; each step is optional. */
public class ShareCallback {

    /** The dialog's window exists; the listener closes it. */
    public void onDialogCreated(ShareDialog.ShareDialogListener dialog) {
    }

    public void onDialogShown(ShareDialog.ShareDialogListener dialog) {
    }

    public void onShareSelected(ShareDialog.ShareDialogListener dialog) {
    }
}
