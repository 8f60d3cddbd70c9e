/*
 * Runs the second step of phone sign-up. The phone number, country code and captcha id and content
 * arrive as intent extras, and the user types a password and the received captcha code. Text
 * watchers keep the submit button and the password delete icon in step with the input. submit
 * checks the network and validateInputs, then calls ApiClient.signUp with signUpCallback while
 * setLoading locks the form. Code 1000 saves the user and returns RESULT_OK, and other codes reach
 * showError or a toast. The params map is shared: submit fills in the phone and country, and the
 * callback adds the error code before handing the map to EventTracker.
 */
package com.transsion.magicmovie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.RequestCallback;
import com.transsion.components.entry.CountryEntry;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.Response;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.components.utils.TouchUtils;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.utils.PasswordInputFilter;
import com.transsion.magicshow.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TRSignUpActivity extends TRBaseActivity implements View.OnClickListener {

    /**
     * False means the password is currently masked; each eye tap flips it together with the input
     * type and the icon.
     */
    private boolean passwordVisible;
    private Context appContext;
    private TextView signUpButton;
    private EditText passwordEdit;
    private EditText captchaEdit;
    private ImageView pwdDeleteButton;
    private ImageView pwdEyeButton;
    private String userPhone;
    private String countryCode;
    /**
     * Both captcha values come from the intent and are passed unchanged to ApiClient.signUp along
     * with the typed captcha code.
     */
    private String captchaId;
    private String captchaContent;
    /**
     * Analytics payload reused across attempts: each submit overwrites UserPhone and Country, and
     * each failed response overwrites TudcErrorCode.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Inclusive bounds checked by validateInputs; the LengthFilter in onCreate uses its own
     * literal 20.
     */
    private int minPasswordLength = 6;
    private int maxPasswordLength = 20;

    /**
     * Handles taps on the form layouts, the submit button and back. Tapping a row focuses its
     * field and opens the keyboard, and tapping the root hides the keyboard.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener(800) {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.layoutPassword:
                    if (passwordEdit != null) {
                        passwordEdit.requestFocus();
                        TouchUtils.showSoftInput(passwordEdit, getApplicationContext());
                    }
                    break;
                case R.id.layoutCaptcha:
                    if (captchaEdit != null) {
                        captchaEdit.requestFocus();
                        TouchUtils.showSoftInput(captchaEdit, getApplicationContext());
                    }
                    break;
                case R.id.layoutSignupRoot:
                    if (passwordEdit != null) {
                        TouchUtils.hideSoftInput(passwordEdit, getApplicationContext());
                    }
                    break;

                case R.id.tvSignUpBtn:
                    submit();
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs once per sign-up request; setLoading(false) comes first so the form unlocks on every
     * outcome.
     */
    private RequestCallback signUpCallback = new RequestCallback() {
        @Override
        public void onSuccess(Response response) {
            setLoading(false);
            if (response != null && response.getJson() != null){
                // optInt returns 0 for a missing or non-numeric value, so a body without a code
                // lands in the generic toast branch.
                int code = response.getJson().optInt("code");
                // The server's detail code is read from errMsg as a number; when it is absent it
                // is 0 and showError shows nothing.
                int tudcCode = response.getJson().optInt("errMsg");
                JSONObject data = response.getJson().optJSONObject("data");
                // 1000 is success: the data object is stored through UserManager, and RESULT_OK
                // tells the caller that sign-up finished.
                if (code == 1000){
                    UserManager.saveUser(3, data);
                    EventTracker.getInstance().trackSignUpSuccess(params);
                    setResult(RESULT_OK);
                    finish();
                } else if (code == 1004){
                    String message =response.getJson().optString("data");
                    showError(tudcCode, message);
                } else {
                    ToastUtils.show(appContext, appContext.getString(R.string.register_fail));
                }
                // Every non-success code is recorded, for example as 'code: 1004; tudcCode:
                // 132001'.
                if (code != 1000){
                    params.put("TudcErrorCode", "code: " + code + "; tudcCode: " + tudcCode);
                    EventTracker.getInstance().trackSignUpFailure(params);
                }
            }
        }

        @Override
        public void onFailure(Response response) {
            setLoading(false);
            EventTracker.getInstance().trackSignUpFailure(params);
            ToastUtils.show(appContext, appContext.getString(R.string.register_fail));
            if (response != null && response.getJson() == null){
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        captchaId = getIntent().getStringExtra("captchaId");
        captchaContent = getIntent().getStringExtra("captchaContent");
        // Pan mode shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.tr_signup_activity);
        countryCode = getIntent().getStringExtra("cc");
        userPhone = getIntent().getStringExtra("userPhone");
        appContext = getApplicationContext();
        captchaEdit = (EditText) findViewById(R.id.etCaptchaCode);
        passwordEdit = (EditText) findViewById(R.id.etPassword);
        signUpButton = (TextView) findViewById(R.id.tvSignUpBtn);
        pwdDeleteButton = (ImageView) findViewById(R.id.pwdDelete);
        pwdEyeButton = (ImageView) findViewById(R.id.pwdEye);
        PasswordInputFilter pwdInput = new PasswordInputFilter();
        // Caps typed or pasted input at 20 characters, alongside PasswordInputFilter.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(20);
        passwordEdit.setFilters(new InputFilter[]{pwdInput,lengthFilter});

        signUpButton.setOnClickListener(clickListener);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        ((TextView)findViewById(R.id.tv_title)).setText(R.string.sign_up);
        findViewById(R.id.layoutSignupRoot).setOnClickListener(clickListener);
        findViewById(R.id.layoutPassword).setOnClickListener(clickListener);
        findViewById(R.id.layoutCaptcha).setOnClickListener(clickListener);
        findViewById(R.id.layoutCaptchaNumber).setOnClickListener(clickListener);
        // The eye and delete icons use this activity's onClick, while the layout taps go through
        // clickListener.
        pwdEyeButton.setOnClickListener(this);
        pwdDeleteButton.setOnClickListener(this);
        // Both fields start empty, so this leaves the button disabled at 0.6 alpha until text
        // arrives.
        updateSubmitState();
        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1009 is looked at; any other result returns immediately.
        if (1009 != requestCode) {
            return;
        }
        if (resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("cc") && CountryEntry.findByCode(appContext, data.getIntExtra("cc", -1)) != null) {

            }
        }
    }

    /**
     * Maps the server's detail code to feedback. 131001 and 131002 show a toast about the phone,
     * and 132001 marks the password field. The 199xxx codes mark the captcha field only when
     * message contains PHONE_CAPTCHA_VERIFY and otherwise show a toast. Any other code shows
     * nothing.
     */
    private void showError(int errorCode, String message) {
        switch (errorCode) {
            case 131001:
                Toast.makeText(appContext, R.string.phone_format_error, Toast
                        .LENGTH_SHORT).show();
                break;
            case 131002:
                Toast.makeText(appContext, R.string.phone_exists, Toast
                        .LENGTH_SHORT).show();
                break;
            case 132001:
                passwordEdit.requestFocus();
                passwordEdit.setError(appContext.getString(R.string.password_format_error));
                break;
            case 199004:
            case 199005:
                if (message != null && message.contains("PHONE_CAPTCHA_VERIFY")){
                    if (captchaEdit != null) {
                        captchaEdit.requestFocus();
                        captchaEdit.setError(appContext.getString(R.string.captcha_invalid));
                    }
                } else {
                    Toast.makeText(appContext, R.string.captcha_error, Toast
                            .LENGTH_SHORT).show();
                }
                break;
            case 199001:
                if (message != null && message.contains("PHONE_CAPTCHA_VERIFY")){
                    captchaEdit.requestFocus();
                    captchaEdit.setError(appContext.getString(R.string.captcha_error));
                } else {
                    Toast.makeText(appContext, R.string.captcha_error, Toast
                            .LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Phone and country go into params before validation, so any later failure event carries them.
     * Nothing is sent while checkNetwork is false or a check fails.
     */
    private void submit() {
        if (!checkNetwork()) {
            return;
        }
        String password = passwordEdit.getText().toString();
        String captchaCode = captchaEdit.getText().toString();
        params.put("UserPhone", userPhone);
        params.put("Country", countryCode);
        if (validateInputs(userPhone,password, captchaContent, captchaCode)) {
            setLoading(true);
            ApiClient.signUp(appContext,countryCode, userPhone, password,
                    captchaId, captchaContent, captchaCode, signUpCallback);
        }
    }

    /**
     * Checks run in order and only the first failure is reported: as a toast for the phone, and as
     * a field error for the password and captcha. The phone must be all digits, contain at least
     * one non-zero digit and be at least 6 long, so '000000' and '12345' fail while '012345'
     * passes. Password length is read from the field, so with the 20-character filter a short
     * entry like 'abc12' is the usual failure.
     */
    private boolean validateInputs(String phone, String password, String captchaId, String captchaCode) {
        boolean valid = false;
        if (StringUtils2.isEmpty(phone)) {
            Toast.makeText(appContext, R.string.phone_empty, Toast.LENGTH_SHORT).show();
        } else if (!phone.matches("^[0-9]*[1-9][0-9]*$") || phone.length() < 6) {
            Toast.makeText(appContext, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
        } else if (StringUtils2.isEmpty(password)) {
            passwordEdit.setError(getString(R.string.password_empty));
        } else if (passwordEdit.length() < minPasswordLength || passwordEdit.length() > maxPasswordLength) {
            passwordEdit.setError(appContext.getString(R.string.password_format_error));
        } else if (StringUtils2.isEmpty(captchaCode)) {
            captchaEdit.setError(getString(R.string.captcha_empty));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Locks the form while a request is in flight: true disables the button at 0.6 alpha and both
     * fields, and false re-enables them all.
     */
    public void setLoading(boolean loading) {
        if (signUpButton != null){
            signUpButton.setEnabled(!loading);
            signUpButton.setAlpha(loading ? 0.6f : 1f);
        }
        if (passwordEdit != null){
            passwordEdit.setEnabled(!loading);
        }
        if (captchaEdit != null){
            captchaEdit.setEnabled(!loading);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the field only drops this activity's reference; the assignment does not affect
        // the callback object already handed to ApiClient.signUp.
        signUpCallback = null;
    }

    @Override
    protected void onDestroy() {
        ActivityTracker.remove(this);
        super.onDestroy();
    }

    private void initListeners() {
        // Every captcha edit re-evaluates whether submit may be enabled.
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
        // On gaining focus the delete icon shows only for non-empty text; losing focus leaves the
        // icon as it was.
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && pwdDeleteButton != null) {
                    if (passwordEdit != null && passwordEdit.getText().length() > 0) {
                        pwdDeleteButton.setVisibility(View.VISIBLE);
                    } else {
                        pwdDeleteButton.setVisibility(View.GONE);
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
                // Each password edit toggles the delete icon by content, regardless of focus, then
                // refreshes the submit state.
                if (passwordEdit != null && passwordEdit.getText().length() > 0) {
                    pwdDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    pwdDeleteButton.setVisibility(View.GONE);
                }
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Only emptiness is checked here; the length and format rules wait for validateInputs on
     * submit.
     */
    private void updateSubmitState() {
        if (signUpButton != null) {
            if (passwordEdit != null && !StringUtils2.isEmpty(passwordEdit.getText())
                    && captchaEdit != null && !StringUtils2.isEmpty(captchaEdit.getText())){
                signUpButton.setAlpha(1f);
                signUpButton.setEnabled(true);
            } else {
                signUpButton.setAlpha(0.6f);
                signUpButton.setEnabled(false);
            }
        }
    }

    /**
     * Of the ids below, onCreate registers this listener only on pwdDelete and pwdEye.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutResetRoot:
                if (passwordEdit != null) {
                    TouchUtils.hideSoftInput(passwordEdit, getApplicationContext());
                }
                break;
            case R.id.layoutNewPassword:
                if (passwordEdit != null) {
                    passwordEdit.requestFocus();
                    TouchUtils.showSoftInput(passwordEdit, getApplicationContext());
                }
                break;
            case R.id.layoutCaptcha:
                if (captchaEdit != null) {
                    captchaEdit.requestFocus();
                    TouchUtils.showSoftInput(captchaEdit, getApplicationContext());
                }
                break;
            case R.id.pwdDelete:
                // Clearing fires the password watcher, which hides this icon and disables submit.
                passwordEdit.setText("");
                break;

            case R.id.pwdEye:
                if (passwordEdit != null && pwdEyeButton != null) {
                    passwordEdit.requestFocus();
                    // setSelection places the cursor after the last character once the input type
                    // has changed. The masked state shows the eye-off icon, and the
                    // visible-password variation shows eye-on.
                    if (passwordVisible){
                        passwordVisible = false;
                        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        passwordEdit.setSelection(passwordEdit.getText().length());
                        pwdEyeButton.setImageResource(R.drawable.tr_eye_off);
                    } else {
                        passwordVisible = true;
                        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        passwordEdit.setSelection(passwordEdit.getText().length());
                        pwdEyeButton.setImageResource(R.drawable.tr_eye_on);
                    }
                }
                break;
            default:
                break;
        }
    }
}
