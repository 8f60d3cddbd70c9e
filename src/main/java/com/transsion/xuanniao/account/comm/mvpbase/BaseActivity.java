/*
 * Gives every account screen shared helpers for its view role: a toast, one reusable loading
 * dialog, intent extras, and closing the soft keyboard when a touch starts outside the focused
 * view. onCreate sets up XNManager with PalmID's auth parameters only when no provider is set yet,
 * so later screens reuse the first setup.
 */
package com.transsion.xuanniao.account.comm.mvpbase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.transsion.palmsdk.PalmID;
import com.transsion.palmsdk.account.XNManager;

import w.BaseView;

/**
 * Base of the account screens: toasts, a loading dialog, intent extras and hiding the keyboard
 * on a touch outside the inputs. The first account screen sets XNManager up as the auth service
 * does, so an expired token is refreshed from the screens too.
 */
public class BaseActivity extends Activity implements BaseView {
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (XNManager.getInstance().provider == null) {
            XNManager.getInstance().init(PalmID.getInstance(this).getAuthParam());
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String tips) {
        showLoadingDialog(tips);
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showLoadingDialog(String tips) {
        // The dialog is made once and reused. It cannot be cancelled by the user, so only
        // hideLoading closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(tips);
        // Showing is skipped while the activity is finishing, though the message is still updated.
        if (!isFinishing()) progressDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never made or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    public boolean getBooleanParam(String key) {
        // A missing intent and a missing extra both read as false. getStringParam gives null in
        // the same cases.
        return getIntent() != null && getIntent().getBooleanExtra(key, false);
    }

    public String getStringParam(String key) {
        return getIntent() != null ? getIntent().getStringExtra(key) : null;
    }

    public boolean isTouchInView(View view, MotionEvent ev) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        // Compares raw screen coordinates with the view's on-screen rectangle, edges included. A
        // view at (100, 200) sized 300 by 50 holds a touch at (250, 240) but not one at (250,
        // 260). A null or non-visible view counts as not touched.
        return x >= location[0] && x <= location[0] + view.getWidth() && y >= location[1] && y <= location[1] + view.getHeight();
    }

    public boolean shouldHideKeyboard(View v, MotionEvent ev) {
        return !isTouchInView(v, ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            // Only the start of a gesture is checked. When it lands outside the focused view, the
            // keyboard is hidden from that view's window.
            if (focus != null && shouldHideKeyboard(focus, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        // The event is always passed on, so the tap still reaches what it hit.
        return super.dispatchTouchEvent(ev);
    }
}
