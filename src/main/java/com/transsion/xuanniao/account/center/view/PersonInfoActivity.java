package com.transsion.xuanniao.account.center.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;

import account.ui.AccountIdDialogController;
import app.account.PersonInfoPresenter;
import app.token.TokenStore;

/**
 * The signed-in user's profile: name, signature, gender, birthday, avatar and account id, each
 * edited in its dialog.
 */
public class PersonInfoActivity extends BaseActivity {
    public PersonInfoPresenter presenter;
    public AccountIdDialogController accountIdDialog = new AccountIdDialogController();
    public AccountRes account;
    public TextView nameRow;
    public TextView signatureRow;
    public TextView genderRow;
    public TextView birthdayRow;
    public TextView avatarRow;
    public TextView accountIdRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PersonInfoPresenter();
        presenter.attach(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        PersonInfoActivity$ItemClickListener listener = new PersonInfoActivity$ItemClickListener(this);
        nameRow = row(layout, listener);
        signatureRow = row(layout, listener);
        genderRow = row(layout, listener);
        birthdayRow = row(layout, listener);
        avatarRow = row(layout, listener);
        accountIdRow = row(layout, listener);
        setContentView(layout);
        AccountRes stored = TokenStore.SingletonHolder.instance.getAccountInfo(this);
        showAccount(stored != null ? stored : new AccountRes());
    }

    TextView row(LinearLayout layout, PersonInfoActivity$ItemClickListener listener) {
        TextView row = new TextView(this);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        layout.addView(row);
        return row;
    }

    public void showAccount(AccountRes account) {
        this.account = account;
        nameRow.setText(account.nickname);
        signatureRow.setText(account.signature);
        genderRow.setText(String.valueOf(account.getGender()));
        birthdayRow.setText(account.birthday);
        avatarRow.setText(account.avatarUrl);
        accountIdRow.setText(account.username);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
