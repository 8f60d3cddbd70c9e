package com.transsion.playercommon.activities;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

/**
 * A screen that is only a bottom sheet over the previous one: subclasses put their view in
 * initContent / initContentView; closing the sheet closes the screen. With isPermissionRequired
 * the storage permission is asked for first.
 */
public class RxPermissionOSBottomSheetDialog extends BaseActivity {
    public Dialog sheet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isPermissionRequired() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        initContent();
    }

    public boolean isPermissionRequired() {
        return false;
    }

    public void initContent() {
        initContentView();
    }

    public void initContentView() {
    }

    public Dialog setSheetContent(View view) {
        return showBottomSheet(view);
    }

    /** Shows the view as a sheet along the bottom edge; the screen ends with the sheet. */
    public Dialog showBottomSheet(View view) {
        sheet = new Dialog(this);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet.setContentView(view);
        Window window = sheet.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        sheet.setOnDismissListener(dialog -> finish());
        sheet.show();
        return sheet;
    }

    public void dismissSheet() {
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        } else {
            finish();
        }
    }

    public void dismissDialog() {
        dismissSheet();
    }
}
