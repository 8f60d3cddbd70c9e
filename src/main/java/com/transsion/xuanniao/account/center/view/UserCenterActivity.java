/*
 * Builds a vertical screen in code with three parts: a text showing the stored account's nickname
 * and e-mail or phone, a button to the address list, and a button to password change. Each tap
 * starts a new activity. The text opens the profile screen, and the password button opens the
 * current-password check first.
 */
package com.transsion.xuanniao.account.center.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.pwd.view.VerifyPwdActivity;

import app.token.TokenStore;
import res.StringRes;

/**
 * The signed-in user's centre: who is signed in (a tap opens the profile), the addresses, and
 * changing the password.
 */
public class UserCenterActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // 24 dp converted to pixels for this density.
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        AccountRes account = TokenStore.SingletonHolder.instance.getAccountInfo(this);
        // With no stored account the text stays empty, but a tap still opens the profile. The
        // phone is shown only when the e-mail is null.
        if (account != null) {
            text.setText(account.nickname + "\n" + (account.email != null ? account.email : account.phone));
        }
        Button changePassword = new Button(this);
        changePassword.setText(StringRes.xn_dialog_set_pwd);
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, VerifyPwdActivity.class));
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, PersonInfoActivity.class));
            }
        });
        Button addresses = new Button(this);
        addresses.setText(StringRes.xn_my_address);
        addresses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserCenterActivity.this, MyAddressActivity.class));
            }
        });
        // The password button is built first but added last, so it sits below the address button.
        layout.addView(addresses);
        layout.addView(changePassword);
        setContentView(layout);
    }
}
