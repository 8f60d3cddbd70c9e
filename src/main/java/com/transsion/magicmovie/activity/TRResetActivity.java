/*
 * Lets a user set a new password with a captcha code for the account named in the intent extras.
 * onCreate wires the views, disables confirm through updateSubmitState, and bindListeners keeps
 * that state in step with the two fields. Confirm runs attemptReset, which checks the network and
 * validateInputs, dims the button with setSubmitLoading and calls ApiClient.resetPassword.
 * requestCallback then either returns RESULT_OK and closes, or maps the server's error code to a
 * field error through showServerError. Back and confirm go through the debounced listener, while
 * taps on the layouts and the icon buttons go through onClick.
 */
package com.transsion.magicmovie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.TouchUtils;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicshow.R;

public class TRResetActivity extends TRBaseActivity implements View.OnClickListener {

    /**
     * Inclusive bounds checked in validateInputs: 6 or 20 characters pass, 5 or 21 fail.
     */
    private int minPasswordLength = 6;
    private int maxPasswordLength = 20;

    private String username;
    /**
     * Defaults to true when the extra is absent; it picks 3 or 2 as the second argument to
     * resetPassword.
     */
    private boolean usePhone;
    private String countryCode;

    /**
     * Whether the password is shown as plain text; starts false and only the eye button flips it.
     */
    private boolean passwordVisible;
    private ImageView pwdDeleteView;
    private EditText captchaEdit;
    private EditText passwordEdit;
    private ImageView pwdEyeView;
    private View confirmView;
    /**
     * Application context set in onCreate; showServerError and validateInputs read strings from
     * it, so it must be set before any click can arrive.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.tr_reset_activity);

        readIntentExtras();

        context = this.getApplicationContext();

        captchaEdit = findViewById(R.id.etCaptchaCode);
        passwordEdit = findViewById(R.id.etNewPassword);

        pwdDeleteView = findViewById(R.id.pwdDelete);
        pwdEyeView = findViewById(R.id.pwdEye);

        confirmView = findViewById(R.id.tvConfirm);

        confirmView.setOnClickListener(clickListener);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.retrieve_password);

        // The root and row layouts are clickable so that a tap outside the fields hides the
        // keyboard and a tap on a row focuses its field.
        findViewById(R.id.layoutResetRoot).setOnClickListener(this);
        findViewById(R.id.layoutNewPassword).setOnClickListener(this);
        findViewById(R.id.layoutCaptcha).setOnClickListener(this);
        pwdEyeView.setOnClickListener(this);
        pwdDeleteView.setOnClickListener(this);

        // 初始化提交按钮状态
        updateSubmitState();

        bindListeners();

    }

    /**
     * 读取从前一个 activity 传递过来的用户数据
     */
    private void readIntentExtras() {
        Intent intent = this.getIntent();

        username = intent.getStringExtra("username");
        countryCode = intent.getStringExtra("cc");
        usePhone = intent.getBooleanExtra("usePhone", true);
    }

    /**
     * Codes not listed here produce no feedback at all; the matched field also takes focus so its
     * error popup is visible.
     */
    private void showServerError(int code) {
        switch (code) {
            case 199001: // 验证码错误
                captchaEdit.requestFocus();
                captchaEdit.setError(context.getString(R.string.captcha_error));
                break;
            case 199004:
            case 199005: // 验证码失效
                captchaEdit.requestFocus();
                captchaEdit.setError(context.getString(R.string.captcha_invalid));
                break;
            case 132001: // 密码格式错误
                passwordEdit.requestFocus();
                passwordEdit.setError(context.getString(R.string.password_format_error));
                break;
        }
    }

    /**
     * 尝试重置密码
     */
    private void attemptReset() {

        // Nothing is sent while checkNetwork() returns false.
        if (!checkNetwork()) {
            return;
        }

        // 读取输入数据
        String password = passwordEdit.getText().toString();
        String captcha = captchaEdit.getText().toString();

        // Validation runs only after the network check passes, so an offline user sees no field
        // errors.
        boolean passed = validateInputs(password, captcha);
        if (!passed) {
            return;
        }

        // 显示加载状态视图
        setSubmitLoading(true);

        // 发起网络请求, 进行用户重置密码
        ApiClient.resetPassword(this.getApplicationContext(),
                usePhone ? 3 : 2, countryCode, username, password, captcha, requestCallback);
    }

    /**
     * 检测输入数据
     *
     * @param password 密码
     * @param captcha  验证码
     * @return false - 数据检验失败; true - 数据检验通过
     */
    private boolean validateInputs(String password, String captcha) {
        // password field is empty
        if (StringUtils2.isEmpty(password)) {
            // Checks stop at the first failure, so only one field shows an error at a time, and
            // the password is checked before the captcha.
            passwordEdit.requestFocus();
            passwordEdit.setError(getString(R.string.password_empty));
            return false;
        } else if (password.length() < minPasswordLength || password.length() > maxPasswordLength) {
            // invalid password is shorter than 6 chars or long than 20 chars
            passwordEdit.requestFocus();
            passwordEdit.setError(context.getString(R.string.password_format_error));
            return false;
        }

        if (StringUtils2.isEmpty(captcha)) {
            captchaEdit.requestFocus();
            captchaEdit.setError(getString(R.string.captcha_empty));
            return false;
        }

        return true;
    }

    /**
     * Dims the button to 0.5 while a request is pending; calling it with false re-enables the
     * button even if a field has since been emptied, until the next text change runs
     * updateSubmitState.
     */
    public void setSubmitLoading(boolean loading) {
        if (confirmView != null) {
            confirmView.setEnabled(!loading);
            confirmView.setAlpha(loading ? 0.5f : 1.0f);
        }
    }

    /**
     * 点击事件分发
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener(800) {
        @Override
        public void onSingleClick(View view) {

            // Only back and confirm are wired to this listener in onCreate; every other clickable
            // view goes to onClick.
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tvConfirm:
                    attemptReset();
                    break;
            }

        }
    };

    /**
     * 操作事件分发
     */
    @Override
    public void onClick(View v) {
        // Handles the taps that are not debounced: hiding or showing the keyboard, clearing the
        // password and toggling whether it is shown.
        switch (v.getId()) {
            case R.id.layoutResetRoot:
                if (passwordEdit != null) {
                    TouchUtils.hideKeyboard(passwordEdit, getApplicationContext());
                }
                break;
            case R.id.pwdDelete:
                // Clearing the text fires the password TextWatcher, which hides this delete icon
                // and disables confirm.
                passwordEdit.setText("");
                break;
            case R.id.layoutNewPassword:
                if (passwordEdit != null) {
                    passwordEdit.requestFocus();
                    TouchUtils.showKeyboard(passwordEdit, getApplicationContext());
                }
                break;
            case R.id.layoutCaptcha:
                if (captchaEdit != null) {
                    captchaEdit.requestFocus();
                    TouchUtils.showKeyboard(captchaEdit, getApplicationContext());
                }
                break;
            case R.id.pwdEye:
                if (passwordEdit != null && pwdEyeView != null) {
                    passwordEdit.requestFocus();
                    if (passwordVisible) { // 密码可见，需要隐藏
                        passwordVisible = false;
                        // 以密码方式显示
                        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // Changing the input type can move the cursor, so it is put back at the
                        // end of the text.
                        passwordEdit.setSelection(passwordEdit.getText().length());
                        pwdEyeView.setImageResource(R.drawable.tr_eye_off);
                    } else { // 密码不可见，需要显示
                        passwordVisible = true;
                        // 以普通文本方式显示
                        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        passwordEdit.setSelection(passwordEdit.getText().length());

                        pwdEyeView.setImageResource(R.drawable.tr_eye_on);
                    }
                }
                break;
        }
    }

    /**
     * 为关注的视图注册监听器
     */
    private void bindListeners() {
        // Only onTextChanged does work here; any captcha edit recomputes whether confirm is
        // enabled.
        captchaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only gaining focus updates the delete icon; losing focus leaves it as it was.
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (pwdDeleteView != null) {
                        if (passwordEdit != null && passwordEdit.getText().length() > 0) {
                            pwdDeleteView.setVisibility(View.VISIBLE);
                        } else {
                            pwdDeleteView.setVisibility(View.GONE);
                        }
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
                // The delete icon is visible exactly while the field holds text, e.g. after one
                // typed character.
                if (passwordEdit != null && passwordEdit.getText().length() > 0) {
                    pwdDeleteView.setVisibility(View.VISIBLE);
                } else {
                    pwdDeleteView.setVisibility(View.GONE);
                }

                // 更新提交按钮状态
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables confirm only when both fields are non-empty; the 0.6 alpha used here is a little
     * brighter than the 0.5 shown while a request is loading.
     */
    private void updateSubmitState() {
        // 密码不为空，验证码不为空，则启用提交按钮
        if (confirmView != null) {
            boolean enable = !(passwordEdit == null || captchaEdit == null) &&
                    !(StringUtils2.isEmpty(passwordEdit.getText()) || StringUtils2.isEmpty(captchaEdit.getText()));

            confirmView.setAlpha(enable ? 1.0f : 0.6f);

            confirmView.setEnabled(enable);
        }
    }

    /**
     * 设置服务器响应信息的回调监听
     */
    private ApiCallback requestCallback = new ApiCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
            // 停止显示提交按钮加载状态
            setSubmitLoading(false);

            // Loading is cleared before this check, so an empty body still re-enables the button
            // but shows nothing.
            if (response == null || response.getBody() == null) {
                return;
            }

            // The outcome comes from the body's own "code" field, while errMsg is read as an int
            // holding a more specific code for showServerError, e.g. code 1004 with errMsg 199001
            // marks the captcha as wrong.
            int code = response.getBody().optInt("code");
            int msg = response.getBody().optInt("errMsg");
            response.getBody().optJSONObject("data");

            if (code == 1000) { // 服务端操作成功

                // 返回上层
                setResult(-1);
                // The -1 result set just before this is Activity.RESULT_OK, so the caller learns
                // the reset succeeded before this screen closes.
                finish();

            } else if (code == 1004) {
                // Any code other than 1000 or 1004 is ignored and leaves the form as it was.
                showServerError(msg);
            }
        }

        @Override
        public void onFailure(ApiResponse response) {
            // 停止显示提交按钮加载状态
            setSubmitLoading(false);

            if (response != null && response.getBody() == null) {
            }
        }
    };

}
