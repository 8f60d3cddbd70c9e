/*
 * Runs the sign-in screen: a phone-number and password form, third-party sign-in buttons, a
 * country-code picker, and links to the sign-up and password-reset screens. Form input is checked
 * and handed to LoginManager, which reports back through loginCallback; that callback logs
 * analytics, shows errors and closes the screen with RESULT_OK on success. A bus event of type 118
 * triggers a token-based sign-in through AccountApi, whose httpCallback routes its outcome into
 * the same loginCallback. The loading view's visibility acts as a shared busy flag: while it is
 * visible, only the back button reacts.
 */
package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.AccountApi;
import com.transsion.components.callback.HttpCallback;
import com.transsion.components.entry.CountryEntry;
import com.transsion.components.http.HttpResponse;
import com.transsion.components.http.RequestManager;
import com.transsion.components.log.AppLogger;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.KeyboardUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.adapter.ThirdLoginAdapter;
import com.transsion.magicmovie.analytics.AnalyticsHelper;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.listener.NoDoubleClickListener;
import com.transsion.magicmovie.manager.LoginManager;
import com.transsion.magicmovie.manager.LoginTokenManager;
import com.transsion.magicmovie.manager.TRLinearLayoutManager;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.view.SpaceItemDecoration;
import com.transsion.magicshow.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */

public class TRLoginActivity extends TRBaseActivity implements View.OnClickListener {
    private RecyclerView thirdLoginList;            // 第三方登录列表
    private ThirdLoginAdapter thirdLoginAdapter;
    private View loadingView;                  // 加载进度
    private EditText userEdit;               // 电话号码或者邮箱
    private EditText passwordEdit;            // 密码
    private LoginManager loginManager;             // 登录操作
    private Context appContext;
    private CountryEntry countryCode;                 // 国家号码
    private TextView loginButton;                // loginBtn

    /**
     * Receives every login outcome from LoginManager and from httpCallback. Success and failure
     * first log analytics by loginType, then update the UI. Only types 2 and 3 attach the entered
     * user text to the analytics map.
     */
    private LoginManager.LoginCallback loginCallback = new LoginManager.LoginCallback() {
        /**
         * 登录成功
         *
         * @param loginType 登录类型
         */
        @Override
        public void onLoginSuccess(int loginType) {
            if (loginType == 4) {
                AnalyticsHelper.getInstance().logLoginType4Success();
            } else if (loginType == 6) {
                AnalyticsHelper.getInstance().logLoginType6Success();
            } else if (loginType == 8) {
                AnalyticsHelper.getInstance().logLoginType8Success();
            } else if (loginType == 2) {
                Map<String, String> map = new HashMap<>();
                map.put("UserEmail", userEdit.getText().toString());
                AnalyticsHelper.getInstance().logEmailLoginSuccess(map);
            } else if (loginType == 3) {
                Map<String, String> map = new HashMap<>();
                map.put("UserPhone", userEdit.getText().toString());
                AnalyticsHelper.getInstance().logPhoneLoginSuccess(map);
            }
            // Hides the loader before closing, so the button and loading state are reset even
            // though finish follows.
            showLoading(false);
            setResult(Activity.RESULT_OK);
            finish();
        }

        /**
         * 登录失败
         *
         * @param errorCode 错误类型
         * @param errMsg    错误信息
         * @param code      服务器返回的错误码
         * @param loginType 登录类型
         */
        @Override
        public void onLoginFailed(int errorCode, String errMsg, int code, int loginType) {
            // The loader is cleared first so the form becomes usable again whatever the failure
            // kind.
            AppLogger.logDebug(loginType + "-loginError code = " + errorCode + " ; errMsg = " + errMsg + " ;" + code);
            showLoading(false);
            if (loginType == 4) {
                AnalyticsHelper.getInstance().logLoginType4Failure();
            } else if (loginType == 6) {
                AnalyticsHelper.getInstance().logLoginType6Failure();
            } else if (loginType == 8) {
                AnalyticsHelper.getInstance().logLoginType8Failure();
            } else if (loginType == 2) {
                Map<String, String> map = new HashMap<>();
                map.put("UserEmail", userEdit.getText().toString());
                map.put("TudcErrorCode", "code:" + code + "; " + errMsg);
                AnalyticsHelper.getInstance().logEmailLoginFailure(map);
            } else if (loginType == 3) {
                Map<String, String> map = new HashMap<>();
                map.put("UserPhone", userEdit.getText().toString());
                map.put("TudcErrorCode", "code:" + code + "; " + errMsg);
                AnalyticsHelper.getInstance().logPhoneLoginFailure(map);
            }
            // Only errorCode 1004 carries a server code worth mapping to a field error. 0 gets a
            // generic toast, for example when httpCallback fails and passes (0, "http error", 0,
            // 8). Any other errorCode shows nothing beyond the log line.
            if (errorCode == 1004) {
                handleLoginError(code);  // 处理具体错误
            } else if (errorCode == 0) {
                ToastUtils.showToast(appContext, appContext.getString(R.string.login_fail));
            }
        }

        /**
         * 开始登录
         */
        @Override
        public void onLoginStart(int loginType, String userAvatar, String phoneCCode) {
            showLoading(true);
        }

        /**
         * 没有登录选择
         *
         * @param errorCode 错误码
         * @param loginType 登录类型
         * @param errorMsg  信息
         */
        @Override
        public void onLoginCancel(int errorCode, int loginType, String errorMsg) {
            // A cancel only hides the loader. A toast appears only for loginType 1; the other
            // types end silently.
            showLoading(false);
            if (loginType == 1) {
                ToastUtils.showToast(appContext, appContext.getString(R.string.login_fail));
            }
        }
    };

    /**
     * Maps adapter positions to providers: 0 is Facebook and 1 is Google, and any other position
     * does nothing.
     */
    private ThirdLoginAdapter.OnItemClickListener itemClickListener = new ThirdLoginAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Skips the click when there is no network or when the device reports an automated
            // monkey test run.
            if (!checkNetwork() || ActivityManager.isUserAMonkey()) {
                return;
            }

            switch (position) {
                case 0:
                    loginManager.loginWithFacebook(TRLoginActivity.this);
                    break;
                case 1:
                    loginManager.loginWithGoogle(TRLoginActivity.this);
                    // Only the Google branch shows the loader from here. The Facebook branch
                    // leaves that to the callback's onLoginStart.
                    showLoading(true);
                    break;
            }
        }
    };

    /**
     * All button clicks go through this listener, with 800 passed to NoDoubleClickListener.
     */
    private NoDoubleClickListener clickListener = new NoDoubleClickListener(800) {
        @Override
        public void onNoDoubleClick(View view) {
            // 加载中只响应返回键
            if (view.getId() != R.id.iv_back
                    && (loadingView == null || loadingView.getVisibility() == View.VISIBLE)) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.tvLoginbtn:
                    login();
                    break;
                case R.id.tvCountryCode:
                    // Request code 1009 is matched in onActivityResult to read the chosen country
                    // code from the "cc" extra.
                    startActivityForResult(new Intent(TRLoginActivity.this, TRCountryPickerActivity.class), 1009);
                    break;
                case R.id.tvSignUp:
                    Intent intent = new Intent(TRLoginActivity.this, TRVerifyActivity.class);
                    intent.putExtra("from", TRVerifyActivity.FROM_SIGN_UP);
                    // Request code 1008: a successful sign-up returns RESULT_OK, and this screen
                    // then finishes too.
                    startActivityForResult(intent, 1008);
                    break;
                case R.id.resetPassword:
                    intent = new Intent(TRLoginActivity.this, TRVerifyActivity.class);
                    intent.putExtra("from", TRVerifyActivity.FROM_RESET_PASSWORD);
                    startActivity(intent);
                    break;
            }
        }
    };
    private TextView countryCodeView;
    /**
     * Set from the "loginout" extra. finish uses it to decide whether to reopen the main screen.
     */
    private boolean isLoginOut;  // loginout
    /**
     * Tracks the eye toggle. It starts false, matching a masked password field.
     */
    private boolean passwordVisible;
    private ImageView passwordDeleteView;
    private ImageView passwordEyeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, passing the status bar colour.
        setStatusBarStyle(true, android.support.v4.content.ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        isLoginOut = getIntent().getBooleanExtra("loginout", false);
        setContentView(R.layout.tr_login_activity);
        // Registers for bus events handled in handleEvent. onDestroy unregisters, so the two calls
        // must stay paired.
        EventBus.getInstance().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        appContext = getApplicationContext();
        // Starts with the default country, so login can proceed without a picker visit. It is
        // replaced only by a successful pick.
        countryCode = CountryEntry.getDefault(appContext);
        loginManager = new LoginManager(this, loginCallback);
        thirdLoginList = (RecyclerView) findViewById(R.id.layout3rdLogin);
        userEdit = (EditText) findViewById(R.id.etUser);             // 电话号码或者邮箱
        passwordEdit = (EditText) findViewById(R.id.etPassword);     // 密码
        passwordDeleteView = (ImageView) findViewById(R.id.pwdDelete);
        passwordEyeView = (ImageView) findViewById(R.id.pwdEye);
        countryCodeView = (TextView) findViewById(R.id.tvCountryCode);   // 国家号码
        loadingView = findViewById(R.id.loading);                   // 加载进度
        loginButton = (TextView) findViewById(R.id.tvLoginbtn);        // loginBtn
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.login);
        KeyboardUtils.hideSoftInput(userEdit, getApplicationContext());
        TRLinearLayoutManager linearLayoutManager = new TRLinearLayoutManager(getApplicationContext());     // 第三方登录布局manager
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so provider icons line up in a row
        // spaced by a 24dp decoration.
        linearLayoutManager.setOrientation(0);
        SpaceItemDecoration di = new SpaceItemDecoration(DimenUtils.dp2px(getApplicationContext(), 24.0f));
        thirdLoginList.addItemDecoration(di);
        thirdLoginList.setLayoutManager(linearLayoutManager);
        thirdLoginAdapter = new ThirdLoginAdapter(appContext);
        thirdLoginAdapter.setOnItemClickListener(itemClickListener);
        thirdLoginList.setAdapter(thirdLoginAdapter);
        countryCodeView.setOnClickListener(clickListener);
        loginButton.setOnClickListener(clickListener);
        findViewById(R.id.tvSignUp).setOnClickListener(clickListener);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.resetPassword).setOnClickListener(clickListener);
        // Root, password row and country-name row use the activity's own onClick, not the
        // debounced listener, so they keep working while loading.
        findViewById(R.id.layoutLoginRoot).setOnClickListener(this);
        findViewById(R.id.layoutPassword).setOnClickListener(this);
        findViewById(R.id.layoutCCName).setOnClickListener(this);
        passwordDeleteView.setOnClickListener(this);
        passwordEyeView.setOnClickListener(this);
        initListeners();
        // Runs after the views are found, because both helpers return early on null views. This
        // call sets the initial label and button state.
        showCountryEntry();
        updateLoginButton();
    }

    /**
     * 设置国家
     */
    private void showCountryEntry() {
        // Renders the code with a leading plus, e.g. code 234 becomes "+234".
        if (countryCode != null && countryCodeView != null) {
            countryCodeView.setText("+" + countryCode.getCode());
        }
    }

    /**
     * 是否能进行登录操作
     */
    private void updateLoginButton() {
        // The button is enabled only when both fields hold text. Otherwise it is dimmed to 0.6
        // alpha and disabled. Both text watchers call this on every change.
        if (loginButton != null) {
            if (userEdit != null && passwordEdit != null && !StringUtils2.isEmpty(userEdit.getText())
                    && !StringUtils2.isEmpty(passwordEdit.getText())) {
                loginButton.setAlpha(1.0f);
                loginButton.setEnabled(true);
            } else {
                loginButton.setAlpha(0.6f);
                loginButton.setEnabled(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to LoginManager first, whatever the request code, so
        // third-party sign-in flows receive their results before this screen's own handling.
        loginManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (1008 == requestCode && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (1009 == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("cc")) {
                // -1 is only the fallback when the extra lacks an int. If no country matches the
                // code, the current selection is kept unchanged.
                CountryEntry selected = CountryEntry.findByCode(appContext, data.getIntExtra("cc", -1));
                if (selected != null) {
                    countryCode = selected;
                    showCountryEntry();
                    if (userEdit != null) {
                        // Clears an earlier phone-format error, since the new country may make the
                        // number valid.
                        userEdit.setError(null);
                    }
                }
            }
        } else if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            // RESULT_OK on 1014 also closes this screen, like a completed sign-up.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases LoginManager, unregisters from the bus, clears the CountryEntry cache and drops
        // both callback references.
        loginManager.release();
        EventBus.getInstance().unregister(this);
        super.onDestroy();
        CountryEntry.clearCache();
        httpCallback = null;
        loginCallback = null;
    }

    /* 登录错误码处理 */
    private void handleLoginError(int code) {
        // Only the three listed server codes react. Any other code leaves the form as is, with no
        // toast.
        boolean showToast = false;
        switch (code) {
            case 130001: // “用户不存在”
                userEdit.requestFocus();
                userEdit.setError(appContext.getString(R.string.user_not_exist));
                showToast = false;
                break;
            // 130003 gets a generic toast rather than a field error.
            case 130003:
                showToast = true;
                break;
            case 132001: // “密码错误”
                showToast = false;
                passwordEdit.requestFocus();
                passwordEdit.setError(appContext.getString(R.string.password_error));
                break;
        }
        if (showToast) {
            ToastUtils.showToast(appContext, getString(R.string.login_fail));
        }
    }

    /* 登录入口 */
    private void login() {
        // Does nothing without network. Otherwise it validates the input, starts a phone login
        // using the selected country's numeric code, and shows the loader.
        if (checkNetwork()) {
            String phoneOrEmaile = userEdit.getText().toString();
            String password = passwordEdit.getText().toString();
            if (checkInput(phoneOrEmaile, password)) { // 校验密码和电话输入合法
                loginManager.loginByPhone(countryCode.getCode(), phoneOrEmaile, password); // 进行电话登录
                showLoading(true); // 显示进度条
            }
        }
    }

    /**
     * 确认电话号码和密码的合法性
     */
    private boolean checkInput(String phoneOrEmaile, String password) {
        // Checks run in order, and the first failure focuses its field and returns false. Only
        // input that LoginManager classifies as account type 3 passes, which is the same value
        // analytics treats as phone login. For example, text of another account type fails with
        // phone_format_error.
        if (countryCode == null) { // 国家号码
            ToastUtils.showToast(appContext, getString(R.string.select_cc));
            return false;
        } else if (StringUtils2.isEmpty(phoneOrEmaile)) {
            userEdit.requestFocus();
            userEdit.setError(getString(R.string.username_empty));   // 用户名为空
            return false;
        } else if (StringUtils2.isEmpty(password)) {
            passwordEdit.requestFocus();
            passwordEdit.setError(getString(R.string.password_empty));  // 密码为空
            return false;
        } else if (loginManager.getAccountType(phoneOrEmaile) != 3) {
            userEdit.requestFocus();
            userEdit.setError(getString(R.string.phone_format_error));
            return false;
        }
        return true;
    }

    /**
     * Also drives the click guard through loadingView's visibility. Hiding the loader re-enables
     * the button at full alpha even if a field is empty, until the next text change calls
     * updateLoginButton.
     */
    public void showLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        loginButton.setEnabled(!show);
        loginButton.setAlpha(show ? 0.5f : 1.0f);
    }

    @Override
    public void finish() {
        // Drops both callbacks so later responses have no target through these fields.
        httpCallback = null;
        loginCallback = null;
        if (RequestManager.handler != null) {
            // Clears every pending message on RequestManager's static handler, not only those from
            // this screen, then cancels the requests tagged with this activity.
            RequestManager.handler.removeCallbacksAndMessages(null);
            RequestManager.cancelRequests(this);
        }
        // A screen opened with "loginout" that closes while nobody is logged in reopens the main
        // activity instead of leaving the user with no screen.
        if ((isLoginOut && !UserManager.isLogin())) {
            startMainActivity();
        }
        super.finish();
    }

    /**
     * 事件总线回调
     */
    @Subscribe
    public void handleEvent(BusEvent event) {
        if (event != null) {
            // Type 118 starts a sign-in with the stored token. Its result arrives in httpCallback.
            // Type 111 closes the screen unless it is already destroyed.
            if (event.getType() == 118) {
                showLoading(true);
                AccountApi.login(appContext, LoginTokenManager.getInstance().getToken(), httpCallback);
            } else if (event.getType() == 111 && !isDestroyed()) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While loading, the first back press only hides the loader and does not cancel anything
        // in this method. A second press leaves the screen.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            showLoading(false);
        } else {
            super.onBackPressed();
        }
    }

    private void startMainActivity() {
        // Built from the application instance, not this activity. The "loginout" flag tells the
        // main screen the user arrived from a sign-out path.
        Intent intent = new Intent(TRApplication.getInstance(), TRMainActivity.class);
        intent.putExtra("loginout", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutLoginRoot:
                if (userEdit != null) {
                    // Tapping empty space hides the keyboard. The name and password rows instead
                    // focus their field and open the keyboard.
                    KeyboardUtils.hideSoftInput(userEdit, getApplicationContext());
                }
                break;
            case R.id.layoutCCName:
                if (userEdit != null) {
                    userEdit.requestFocus();
                    KeyboardUtils.showSoftInput(userEdit, getApplicationContext());
                }
                break;
            case R.id.layoutPassword:
                if (passwordEdit != null) {
                    passwordEdit.requestFocus();
                    KeyboardUtils.showSoftInput(passwordEdit, getApplicationContext());
                }
                break;
            case R.id.pwdDelete:
                passwordEdit.setText("");
                break;
            case R.id.pwdEye:
                if (passwordEdit != null && passwordEyeView != null) {
                    passwordEdit.requestFocus();
                    if (passwordVisible) {
                        passwordVisible = false;
                        // Switches between masked and visible password input and swaps the eye
                        // icon to match. It then moves the cursor to the end, so toggling does not
                        // leave it mid-text.
                        passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        passwordEdit.setSelection(passwordEdit.getText().length());
                        passwordEyeView.setImageResource(R.drawable.tr_eye_off);
                    } else {
                        passwordVisible = true;
                        passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        passwordEdit.setSelection(passwordEdit.getText().length());
                        passwordEyeView.setImageResource(R.drawable.tr_eye_on);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置输入框监听器
     */
    private void initListeners() {
        userEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the user field clears any error on the password field, and refreshes
                // the button state.
                passwordEdit.setError(null);
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, the delete icon shows only if the password has text. Losing
                // focus leaves the icon as it was.
                if (hasFocus && passwordDeleteView != null) {
                    if (passwordEdit != null && passwordEdit.getText().length() > 0) {
                        passwordDeleteView.setVisibility(View.VISIBLE);
                    } else {
                        passwordDeleteView.setVisibility(View.GONE);
                    }
                }
            }
        });
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the delete icon in step with the text: shown when the password is
                // non-empty, hidden when empty.
                if (passwordEdit != null && passwordEdit.getText().length() > 0) {
                    passwordDeleteView.setVisibility(View.VISIBLE);
                } else {
                    passwordDeleteView.setVisibility(View.GONE);
                }
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Handles the token login started by bus event 118.
     */
    private HttpCallback httpCallback = new HttpCallback() { // 重新登录请求回调
        @Override
        public void onSuccess(HttpResponse data) {
            super.onSuccess(data);
            showLoading(false);
            setResult(Activity.RESULT_OK);
            // Stores the response's "data" object as type-8 login info. It then runs the shared
            // success path, which logs type-8 success, sets RESULT_OK and finishes, so finish is
            // reached through that path as well.
            UserManager.saveLoginInfo(8, data.getJson().optJSONObject("data"));
            loginCallback.onLoginSuccess(8);
            finish();
        }

        @Override
        public void onFailure(HttpResponse data) {
            super.onFailure(data);
            showLoading(false);
            // Reports as errorCode 0 with loginType 8, so the failure path logs type-8 failure and
            // shows the generic login_fail toast.
            loginCallback.onLoginFailed(0, "http error", 0, 8);
        }
    };
}
