package com.transsion.magicmovie.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.transsion.magicmovie.listener.ShareCallback;
import com.transsion.magicmovie.manager.AvatarStore;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicshow.R;

import java.io.File;

/**
 * The app's bottom popups, one kind per show type. Type 9 picks a picture for the avatar: the
 * camera writes it to the avatar file through the photo FileProvider (request 1003), or the
 * gallery returns one (1004); the popup stays open until the screen dismisses it.
 */
public class ShareDialog {
    public static final int TYPE_IMAGE_PICKER = 9;

    /** An open popup, as the screen that opened it holds it. */
    public interface ShareDialogListener {
        void dismiss();

        boolean isShowing();
    }

    private PopupWindow popup;
    private PopupWindow.OnDismissListener dismissListener;
    private ShareCallback shareCallback;

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setShareCallback(ShareCallback callback) {
        shareCallback = callback;
    }

    /** Opens the popup of the given type at the bottom of the anchor's window. */
    public void show(int type, final Activity activity, View anchor, Bundle extras, String title, String url,
                     int x, int y) {
        if (type != TYPE_IMAGE_PICKER) return;
        View content = LayoutInflater.from(activity).inflate(R.layout.tr_image_picker_popup, null);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setAnimationStyle(R.style.tr_PopupWindow_anim_style);
        popup.setOnDismissListener(dismissListener);
        final ShareDialogListener listener = new ShareDialogListener() {
            @Override
            public void dismiss() {
                if (popup != null) popup.dismiss();
            }

            @Override
            public boolean isShowing() {
                return popup != null && popup.isShowing();
            }
        };
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(AvatarStore.getInstance().getAvatarPath());
                Uri uri = FileProvider.getUriForFile(activity, PermissionUtils.getFileProviderAuthority(activity), file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivityForResult(intent, 1003);
            }
        });
        content.findViewById(R.id.tv_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, 1004);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
            }
        });
        if (shareCallback != null) shareCallback.onDialogCreated(listener);
        popup.showAtLocation(anchor, Gravity.BOTTOM, x, y);
        if (shareCallback != null) shareCallback.onDialogShown(listener);
    }
}
