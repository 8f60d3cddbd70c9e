/*
 * A modal loading dialog that the user cannot cancel, built with its Builder. setMessage inflates
 * one of two layouts, sets the text, dot colour, background and animation, and passes the loading
 * view to the dialog. dismiss can then call p() on that view and drop the reference. Call
 * setMessage or setMessageId before show, or the dialog is shown without this content.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.transsion.widgetslib.view.OSLoadingView;

import util.OSDeviceUtils;

import res.ColorRes2;
import res.OsDrawableRes;
import res.OsIdRes;
import res.OsLayoutRes;
import res.OsStringRes;
import res.OsStyleRes;

public class LoadingDialog extends Dialog {

    public OSLoadingView loadingView;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The reference is cleared after p() is called, so a second dismiss skips this block.
        if (loadingView != null) {
            loadingView.p();
            loadingView = null;
        }
    }

    public static class Builder {

        public Context context;
        public View contentView;

        public LoadingDialog dialog;
        public OSLoadingView loadingView;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int style) {
            this.context = context;
            // A style below 16777216, including the 0 passed by the one-argument constructor,
            // falls back to OS_Dialog_Loading; any other value is used as given.
            dialog = new LoadingDialog(context, style < 16777216 ? OsStyleRes.OS_Dialog_Loading : style);
            // Neither the back key nor a touch outside closes the dialog; only dismiss does.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A title is set only when this device flag is on.
            if (OSDeviceUtils.showDialogTitle) {
                dialog.setTitle(context.getString(OsStringRes.os_string_fold_dialog_title_verify));
            }
        }

        public Builder setMessage(String message, boolean isIMSStyle) {
            contentView = LayoutInflater.from(context).inflate(isIMSStyle ? OsLayoutRes.os_dialog_loading_mask :
                    OsLayoutRes.os_dialog_loading, null, true);
            loadingView = contentView.findViewById(OsIdRes.osLoading);
            // The dialog receives the same view so that its dismiss can reach it.
            dialog.loadingView = loadingView;
            ((TextView) contentView.findViewById(OsIdRes.messageTv)).setText(message);
            if (this.loadingView != null) {
                // The mask style gets the white colour resource, and the plain style gets the
                // library's dot colour.
                this.loadingView.setDotColor(isIMSStyle ? android.R.color.white : ColorRes2.os_loading_view_dot_color);
            }
            dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setBackgroundDrawableResource(isIMSStyle ? OsDrawableRes.os_loading_dialog_ims_bg : OsDrawableRes.os_loading_dialog_bg);
            dialog.getWindow().setWindowAnimations(OsStyleRes.OsInputDialogAnimStyle);
            return this;
        }

        public Builder setMessageId(int messageId, boolean isIMSStyle) {
            return this.setMessage(context.getResources().getString(messageId), isIMSStyle);
        }

        public LoadingDialog show() {
            // The dialog is created in the constructor, so it is null here only if the field was
            // changed from outside.
            if (dialog != null) {
                dialog.show();
            }
            return dialog;
        }
    }
}
