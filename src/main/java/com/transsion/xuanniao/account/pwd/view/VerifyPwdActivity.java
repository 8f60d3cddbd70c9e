/*
 * Asks for the current password and passes the check to VerifyPwdPresenter. On open it restarts
 * the presenter's countdown from a time kept in the "AccountPrefs" preferences, using 0 when none
 * is stored. While the countdown shows, the confirm button is off and a tip gives the time left.
 * Success opens SetPwdActivity and closes this screen.
 */
package com.transsion.xuanniao.account.pwd.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;

import app.account.AccountUtils;
import app.pwdpresenter.VerifyPwdPresenter;
import app.pwdpresenter.VerifyPwdView;
import res.StringRes;

/**
 * Asks for the current password before it can be changed; then opens the set-password screen.
 */
public class VerifyPwdActivity extends BaseActivity implements VerifyPwdView {
    public VerifyPwdPresenter presenter;
    public EditText passwordEdit;
    public Button nextButton;
    public TextView tipsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new VerifyPwdPresenter();
        presenter.view = this;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        passwordEdit = new EditText(this);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(passwordEdit);
        tipsText = new TextView(this);
        layout.addView(tipsText);
        nextButton = new Button(this);
        nextButton.setText(StringRes.xn_confirm);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.verifyPassword();
            }
        });
        layout.addView(nextButton);
        setContentView(layout);
        presenter.startCountdown(getApplicationContext().getSharedPreferences("AccountPrefs", MODE_PRIVATE).getLong("key_verify_pwd_limit", 0));
    }

    @Override
    public void onDestroy() {
        // Stops the countdown if one exists, then drops the view.
        if (presenter.countdownTimer != null) presenter.countdownTimer.stop();
        presenter.release();
        super.onDestroy();
    }

    /** The typed current password. */
    @Override
    public String getAccountKey() {
        return passwordEdit.getText().toString();
    }

    @Override
    public void onLimitExceeded() {
        showToast(getString(StringRes.xn_frequent_operation));
    }

    @Override
    public void onCountdown(boolean show, long millisUntilFinished) {
        // show true disables the button and fills the tip with the formatted time left. show false
        // enables the button and clears the tip.
        nextButton.setEnabled(!show);
        tipsText.setText(show ? formatString(StringRes.xn_pwd_limit, AccountUtils.formatDuration(millisUntilFinished)) : "");
    }

    @Override
    public void onSuccess() {
        // No extras are sent, so SetPwdActivity runs outside reset mode. finish removes this
        // screen so Back does not return to it.
        startActivity(new Intent(this, SetPwdActivity.class));
        finish();
    }
}
