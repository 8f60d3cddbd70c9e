/*
 * Collects a new password and hands it to SetPwdPresenter on submit. onCreate copies the intent
 * extras into the presenter's fields before any tap can reach it. The presenter answers through
 * the view methods: a failed check shows a toast, and a change returns the phone and e-mail with
 * RESULT_OK and closes the screen.
 */
package com.transsion.xuanniao.account.pwd.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;

import app.pwdpresenter.SetPwdPresenter;
import app.pwdpresenter.SetPwdView;
import res.StringRes;

/**
 * Sets a new password: for the signed-in user, or (reset mode, with the extras "phone" or
 * "email", "ticket" and "verificationCode") for a forgotten one; the account goes back as the
 * result.
 */
public class SetPwdActivity extends BaseActivity implements SetPwdView {
    public SetPwdPresenter presenter;
    public EditText passwordEdit;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SetPwdPresenter();
        presenter.view = this;
        presenter.resetMode = getBooleanParam("resetMode");
        // Statistics are on only outside reset mode. With no "resetMode" extra, the mode is off
        // and statistics are on.
        presenter.statsEnabled = !presenter.resetMode;
        // Each missing extra leaves its field null.
        presenter.phone = getStringParam("phone");
        presenter.email = getStringParam("email");
        presenter.ticket = getStringParam("ticket");
        presenter.verificationCode = getStringParam("verificationCode");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        passwordEdit = new EditText(this);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(passwordEdit);
        submitButton = new Button(this);
        submitButton.setText(StringRes.xn_dialog_set_pwd);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitPassword();
            }
        });
        layout.addView(submitButton);
        setContentView(layout);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super, as on the other screens.
        presenter.release();
        super.onDestroy();
    }

    /** The new password typed. */
    @Override
    public String getPhone() {
        return passwordEdit.getText().toString();
    }

    @Override
    public void onAccountCheckFailed() {
        showToast(getString(StringRes.xn_account_pwd_error));
    }

    @Override
    public void onPwdChanged() {
        Intent data = new Intent();
        // These are the values received as extras, so the caller gets back the account it sent,
        // with null for the one it left out.
        data.putExtra("phone", presenter.phone);
        data.putExtra("email", presenter.email);
        setResult(RESULT_OK, data);
        finish();
    }
}
