/*
 * Shows the signed-in user's profile as six caption-and-value rows and opens an editor when a
 * value is tapped. onCreate attaches a presenter, builds the rows with one shared click listener,
 * then fills them from the account held by the token store. showAccount also keeps that account in
 * a field, which the click listener reads for each editor's starting value. The presenter is
 * released in onDestroy.
 */
package com.transsion.xuanniao.account.center.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;

import account.ui.AccountIdDialogController;
import app.account.PersonInfoPresenter;
import app.token.TokenStore;
import res.StringRes;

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
        nameRow = row(layout, listener, StringRes.xn_nickname_label);
        signatureRow = row(layout, listener, StringRes.xn_signature);
        genderRow = row(layout, listener, StringRes.xn_gender);
        birthdayRow = row(layout, listener, StringRes.xn_birthday);
        avatarRow = row(layout, listener, StringRes.xn_change_avatar);
        accountIdRow = row(layout, listener, StringRes.xn_account_id);
        setContentView(layout);
        // With no stored account an empty AccountRes is shown, so every row is blank and gender
        // reads as nothing, because getGender gives -1.
        AccountRes stored = TokenStore.SingletonHolder.instance.getAccountInfo(this);
        showAccount(stored != null ? stored : new AccountRes());
    }

    /** A caption, then the tappable value under it. */
    TextView row(LinearLayout layout, PersonInfoActivity$ItemClickListener listener, int caption) {
        TextView label = new TextView(this);
        // 16 dp in pixels, rounded: at density 2.625 that is 42.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, 0);
        label.setText(caption);
        layout.addView(label);
        TextView row = new TextView(this);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        layout.addView(row);
        return row;
    }

    /**
     * Replaces the held account and rewrites every row. The rows must already exist, so this can
     * only run once onCreate has built them.
     */
    public void showAccount(AccountRes account) {
        this.account = account;
        nameRow.setText(account.nickname);
        signatureRow.setText(account.signature);
        genderRow.setText(genderName(account.getGender()));
        birthdayRow.setText(account.birthday);
        avatarRow.setText(account.avatarUrl);
        accountIdRow.setText(account.username);
    }

    /** The word for a stored gender: 1 male, 2 female, 0 not said; nothing when unset. */
    public String genderName(int gender) {
        int[] names = {StringRes.xn_secrecy, StringRes.xn_man, StringRes.xn_female};
        // The bounds check keeps -1 from getGender, and any code above 2, from indexing outside
        // the array.
        return gender >= 0 && gender < names.length ? getString(names[gender]) : "";
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super, so it drops this view as the screen ends.
        presenter.release();
        super.onDestroy();
    }
}
