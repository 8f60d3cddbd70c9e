/*
 * Shows the screen after a login that reports previously linked third-party accounts. onCreate
 * reads a LoginRes from the "loginRes" extra, records a show event and lists each linked account's
 * display name. It also builds a three-line merge title. The OK button and the action bar's up
 * arrow both close the screen.
 */
package com.transsion.xuanniao.account.login.view;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.res.CountryFlagRes;
import app.res.LayoutIdRes;
import app.res.ViewIdRes;
import app.seltalio.SeltaLioTracker;
import common.HtmlUtils;
import app.widget.DebouncedClickListener;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;
import com.transsion.xuanniao.account.model.data.LoginRes;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginSuccessfullyActivity extends BaseActivity {
    public LoginRes loginRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIdRes.xn_activity_login_successfully);

        getActionBar().setTitle(HtmlUtils.format(getString(CountryFlagRes.xn_login_app)));

        getActionBar().setDisplayHomeAsUpEnabled(true);

        // If the extra is missing or holds another type, loginRes stays null and the account list
        // is skipped.
        Serializable serializable = getIntent().getSerializableExtra("loginRes");
        if (serializable instanceof LoginRes) {
            loginRes = (LoginRes) serializable;
        }
        SeltaLioTracker.getInstance(LoginSuccessfullyActivity.this).trackOldUserLoginSuccessShow();

        findViewById(ViewIdRes.okButton).setOnClickListener(new OkButtonListener());

        if (loginRes != null && loginRes.getLoginedThird() != null) {
            TextView oldAccounts = findViewById(ViewIdRes.oldAccounts);
            // Lets the text view scroll when the list is taller than the view.
            oldAccounts.setMovementMethod(ScrollingMovementMethod.getInstance());
            ArrayList<LoginRes.AuthorizeThird> tempList = loginRes.getLoginedThird();
            String sign = getString(CountryFlagRes.xn_midpoint);
            StringBuffer stringBuffer = new StringBuffer();
            // Each account adds the resource separator, its display name and a newline. Accounts A
            // and B give separator, A, newline, separator, B, newline.
            for (int i = 0; i < tempList.size(); i++) {
                stringBuffer.append(sign)
                        .append(tempList.get(i).displayName)
                        .append("\n");
            }
            oldAccounts.setText(stringBuffer.toString());
        }
        TextView mergeTitle = findViewById(ViewIdRes.mergeTitle);
        // Only the first string goes through HtmlUtils.format; the three parts are joined by
        // newlines.
        String titleText = HtmlUtils.format(getString(CountryFlagRes.xn_merge_title)) + "\n" + getString(CountryFlagRes.xn_merge_title_1) + "\n" + getString(CountryFlagRes.xn_merge_title_2);
        mergeTitle.setText(titleText);
    }

    /**
     * 添加actionbar回退的点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            LoginSuccessfullyActivity.this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the screen only when the click comes from the view with the OK button's id.
     */
    public class OkButtonListener extends DebouncedClickListener {

        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == ViewIdRes.okButton) {
                LoginSuccessfullyActivity.this.finish();
            }
        }
    }
}
