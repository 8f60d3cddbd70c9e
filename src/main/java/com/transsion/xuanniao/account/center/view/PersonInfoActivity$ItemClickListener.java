/*
 * Turns a tap on a profile row into the editor for that field. The tapped view is matched by
 * identity against the rows the activity stored. Each text editor starts from the activity's
 * current account value and gets a callback that holds this listener, and through it the activity.
 * The birthday, avatar and account-id editors get the presenter, an upload listener or a confirm
 * bridge instead.
 */
package com.transsion.xuanniao.account.center.view;

import android.view.View;

import java.util.Calendar;

import account.ui.AccountIdConfirmBridge;
import account.ui.AvatarPickerDialog;
import account.ui.AvatarUploadListener;
import account.ui.BirthdayPicker;
import account.ui.LimitedInputPanel;
import account.ui.LimitedInputView;
import account.ui.ThreeWaySelector;
import app.res.StringRes;

/**
 * A tap on a profile row opens that row's editor.
 */
public class PersonInfoActivity$ItemClickListener implements View.OnClickListener {
    public final PersonInfoActivity this$0;

    public PersonInfoActivity$ItemClickListener(PersonInfoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        PersonInfoActivity activity = this$0;
        // A view that is none of the six rows falls through every branch and nothing opens.
        if (v == activity.nameRow) {
            new LimitedInputPanel().show(activity, "", activity.account.nickname,
                    new PersonInfoActivity$ItemClickListener$NameCallback(this));
        } else if (v == activity.signatureRow) {
            new LimitedInputView().show(activity, "", activity.account.signature,
                    new PersonInfoActivity$ItemClickListener$AutographCallback(this));
        } else if (v == activity.genderRow) {
            // The options are listed as male, female, not said (codes 1, 2, 0). The current choice
            // passed is the stored code, which is -1 when unset.
            new ThreeWaySelector().show(activity, "", new String[]{activity.genderName(1), activity.genderName(2), activity.genderName(0)}, activity.account.getGender(),
                    new PersonInfoActivity$ItemClickListener$GenderCallback(this));
        } else if (v == activity.birthdayRow) {
            new BirthdayPicker(activity.presenter).show(activity, Calendar.getInstance());
        } else if (v == activity.avatarRow) {
            new AvatarPickerDialog(activity, new AvatarUploadListener(activity)).show();
        } else if (v == activity.accountIdRow) {
            // The listener and the original id are set before show, so the dialog has both when it
            // opens.
            activity.accountIdDialog.listener = new AccountIdConfirmBridge(activity);
            activity.accountIdDialog.originalAccountId = activity.account.username;
            activity.accountIdDialog.show(activity, activity.account.username);
        }
    }
}
