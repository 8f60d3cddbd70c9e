/*
 * Shows the account id editing dialog. The first call builds it and later calls only re-show it.
 * The typed id is checked on every edit. Confirm is enabled only when
 * AccountUtils.checkPasswordStrength returns -1 and the text differs from both the original and
 * current ids. Confirming hands the text to the activity reached through the listener, which must
 * be an AccountIdConfirmBridge. It then opens a ConfirmDialogBuilder with a ProfileUpdateListener
 * and dismisses the dialog held by the activity's accountIdDialog.
 */
package account.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import app.account.AccountUtils;
import app.dialog.ConfirmDialogBuilder;
import app.loading.AppDialog;
import app.seltalio.SeltaLioTracker;
import app.res.LayoutIdRes;
import app.res.StringRes;
import app.res.StyleRes;
import app.res.ViewIdRes;
import app.widget.DebouncedClickListener;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.comm.widget.AccountIdInput;
import com.transsion.xuanniao.account.comm.widget.FormatView;

import java.util.ArrayList;

public class AccountIdDialogController {
    public AppDialog dialog;
    public AccountIdInput accountIdInput;
    public FormatView formatView;
    public Button confirmButton;
    public AccountIdListener listener;
    /**
     * Typing exactly this value clears every error mark and keeps confirm off. While it is null
     * that branch never matches, since String.equals(null) is false.
     */
    public String originalAccountId;
    /**
     * Refreshed on every call, even when the dialog is only re-shown. An edited input equal to it
     * keeps confirm disabled.
     */
    public String currentAccountId;

    public void show(Context context, String accountId) {
        this.currentAccountId = accountId;
        // Built once only. Later calls keep whatever text was typed and just show a hidden dialog
        // again.
        if (dialog == null) {
            dialog = new AppDialog.Builder(context, StyleRes.AccountIdDialogTheme)
                    .setContentLayout(LayoutIdRes.xn_edit_account_id)
                    .setTitle(context.getString(StringRes.xn_modify_account_id))
                    .setPositiveButton(context.getString(StringRes.xn_confirm), null)
                    .setNegativeButton(context.getString(StringRes.xn_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            SeltaLioTracker.from(context).trackModifyIdClick("cancel");
                        }
                    }).create();
            // Bring up the keyboard on the id field once the dialog is visible.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                // Reads accountIdInput, which is assigned only after dialog.show() returns, so
                // focusing depends on this callback arriving after that assignment.
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    accountIdInput.getEdit().setFocusable(true);
                    accountIdInput.getEdit().setFocusableInTouchMode(true);
                    accountIdInput.getEdit().requestFocus();
                    ((InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(accountIdInput.getEdit(), InputMethodManager.SHOW_IMPLICIT);
                }
            });
            // The button and content views are looked up only after show(), and all later setup is
            // applied to those displayed views.
            dialog.show();
            confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            accountIdInput = (AccountIdInput) dialog.findViewById(ViewIdRes.accountIdInput);
            formatView = (FormatView) dialog.findViewById(ViewIdRes.formatView);
            // Registered before setText below, so the prefilled id also passes through the
            // watcher.
            accountIdInput.editText.addTextChangedListener(new AccountIdTextWatcher());
            // Five rule lines, each prefixed with the xn_don string, are handed to formatView.
            ArrayList<String> formats = new ArrayList<>();
            int bullet = StringRes.xn_don;
            formats.add(context.getString(bullet) + context.getString(StringRes.xn_account_id_format_list_1));
            formats.add(context.getString(bullet) + context.getString(StringRes.xn_account_id_format_list_2));
            formats.add(context.getString(bullet) + context.getString(StringRes.xn_account_id_format_list_3));
            formats.add(context.getString(bullet) + context.getString(StringRes.xn_account_id_format_list_4));
            formats.add(context.getString(bullet) + context.getString(StringRes.xn_account_id_format_list_5));
            formatView.setFormats(formats);
            formatView.setTextStyle(StyleRes.font_black_14_t65);
            formatView.setTextStyleError(StyleRes.font_error_14);
            accountIdInput.setText(accountId);
            // Marks rule errors for the prefilled id at once, before any typing.
            int res = AccountUtils.checkPasswordStrength(accountId);
            formatView.setError(res);
            // Forced off after the watcher has handled the prefilled text, so the unchanged id
            // cannot be confirmed until it is edited.
            confirmButton.setEnabled(false);
            ((TextView) dialog.findViewById(ViewIdRes.note)).setText(context.getString(StringRes.xn_account_note_1));
            confirmButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    SeltaLioTracker.from(context).trackModifyIdClick("confirm");
                    // Copied to a local so the null check and the casts use one instance. With no
                    // listener set, a click only records the tracking event.
                    AccountIdListener current = listener;
                    if (current != null) {
                        String text = accountIdInput.getText();
                        PersonInfoActivity activity = ((AccountIdConfirmBridge) current).activity;
                        // The new id is stored on the presenter before the verification dialog
                        // opens.
                        activity.presenter.accountId = text;
                        SeltaLioTracker.from(activity).trackVerifyStart("CI");
                        // Attached and shown first, and only then given its ProfileUpdateListener.
                        ConfirmDialogBuilder request = new ConfirmDialogBuilder();
                        request.attach(activity);
                        request.show();
                        request.listener = new ProfileUpdateListener(activity, request);
                        // Closes the dialog through the activity's accountIdDialog controller. The
                        // null and isShowing checks skip it when that dialog was never built or is
                        // already closed.
                        AccountIdDialogController owner = ((AccountIdConfirmBridge) current).activity.accountIdDialog;
                        if (owner.dialog != null && owner.dialog.isShowing()) {
                            owner.dialog.dismiss();
                        }
                    }
                }
            });
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public class AccountIdTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Retyping the original id clears all error marks with setError(0) and keeps confirm
            // off.
            if (accountIdInput.getText().equals(AccountIdDialogController.this.originalAccountId)) {
                formatView.setError(0);
                confirmButton.setEnabled(false);
            } else {
                String input = accountIdInput.getText();
                int res = AccountUtils.checkPasswordStrength(input);
                formatView.setError(res);

                // For example, a result of 2 shows that error and disables confirm. Retyping the
                // current id disables confirm even when the result is -1.
                if (res != -1 || TextUtils.equals(input, AccountIdDialogController.this.currentAccountId)) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
            }
        }
    }

    public interface AccountIdListener {
    }
}
