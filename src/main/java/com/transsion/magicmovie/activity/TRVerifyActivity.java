/*
 * Collects a country code, phone number and image captcha, then asks the server to send a
 * verification code for either sign-up or password reset, chosen by the "from" extra. onCreate
 * wires the views and requests a captcha at once. The captcha callback stores the image id and
 * shows the decoded image, and that id goes out with the typed answer when send is tapped. A
 * success reply opens the sign-up or reset screen; any other reply shows an error and fetches a
 * fresh captcha. Results from those screens and from the country picker come back through
 * onActivityResult, which either finishes this screen or resets the captcha and unlocks the
 * inputs.
 */
package com.transsion.magicmovie.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.transsion.components.api.AccountApi;
import com.transsion.components.callback.RequestCallback;
import com.transsion.components.entry.CountryEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.BitmapUtils;
import com.transsion.components.utils.KeyboardUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.listener.OnViewClickListener;
import com.transsion.magicshow.R;

import org.json.JSONObject;

public class TRVerifyActivity extends TRBaseActivity implements View.OnClickListener {

    /**
     * Mode values, also passed unchanged to sendVerifyCode as the request mode; any "from" value
     * other than 3 gets the sign-up title, while navigation after a successful send happens only
     * for 1 or 3.
     */
    public static int modeSignUp = 1;
    public static int modeResetPassword = 3;
    /** The "from" extra values that the login screen starts this screen with. */
    public static final int FROM_SIGN_UP = modeSignUp;
    public static final int FROM_RESET_PASSWORD = modeResetPassword;
    private Context context;
    private EditText phoneEdit;
    private EditText captchaEdit;
    private ImageView captchaImage;
    private TextView countryCodeView;
    private TextView sendButton;

    /**
     * Id of the captcha image now shown, set by captchaCallback; it stays null until the first
     * captcha reply arrives, and sendCode sends whatever it holds at that moment.
     */
    private String captchaId;
    /**
     * Starts as CountryEntry.getDefault and is replaced only by a non-null pick from the country
     * picker; validateInput refuses to send while it is null.
     */
    private CountryEntry countryCode;

    /**
     * Read once in onCreate from the "from" extra; a missing extra means sign-up.
     */
    private int mode;

    /**
     * Routes taps on the country code, send button, back arrow and captcha image, where tapping
     * the image asks for a new captcha; request code 1009 is what onActivityResult matches to read
     * the picked country.
     */
    private OnViewClickListener clickListener = new OnViewClickListener() {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.tvCountryCode:
                    Intent intent = new Intent(
                            TRVerifyActivity.this, TRCountryPickerActivity.class);
                    startActivityForResult(intent, 1009);
                    break;

                case R.id.tvSend:
                    sendCode();
                    break;

                case R.id.iv_back:
                    finish();
                    break;

                case R.id.imgCaptchaNumber:
                    loadCaptcha();
                    break;
            }
        }
    };

    /**
     * Only onSuccess acts: a reply with code 1000 stores the image id and shows the Base64-decoded
     * image, while failures and other codes leave the previous captcha in place.
     */
    private RequestCallback captchaCallback = new RequestCallback() {
        @Override
        public void onFailure(ApiResponse response) {

        }

        @Override
        public void onUiSuccess(ApiResponse response) {

        }

        @Override
        public void onSuccess(ApiResponse response) {
            if (response != null && response.getBody() != null) {
                int code = response.getBody().optInt("code");
                JSONObject data = response.getBody().optJSONObject("data");

                if (code == 1000) {
                    captchaId = data.optString("imageId");
                    // Decoding runs on the callback's thread and only the view update is posted to
                    // the UI thread; if decoding gives null the old image stays, though captchaId
                    // is updated either way.
                    final Bitmap bitmap = BitmapUtils.decodeBase64(data.optString("imageContent"));

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                captchaImage.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        }
    };

    /**
     * Every reply re-enables the inputs through setLoading(false). On code 1000 the screen for the
     * current mode opens; on any other code the numeric errMsg picks a message in showErrorCode
     * and a new captcha is loaded for the next attempt.
     */
    private RequestCallback sendCallback = new RequestCallback() {
        @Override
        public void onFailure(ApiResponse response) {
            setLoading(false);

            if (response != null && response.getBody() == null) {
            }
        }

        @Override
        public void onUiSuccess(ApiResponse response) {
            setLoading(false);

            if (response != null && response.getBody() != null) {
                int code = response.getBody().optInt("code");
                int errMsg = response.getBody().optInt("errMsg");
                if (code == 1000) {
                    if (mode == modeResetPassword) {
                        startResetActivity();
                    } else if (mode == modeSignUp) {
                        startSignUpActivity();
                    }
                } else {
                    showErrorCode(errMsg);
                    loadCaptcha();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tr_verify_activity);
        context = getApplicationContext();
        mode = getIntent().getIntExtra("from", modeSignUp);

        final CountryEntry code = CountryEntry.getDefault(context);
        countryCode = code;

        countryCodeView = (TextView) findViewById(R.id.tvCountryCode);
        phoneEdit = (EditText) findViewById(R.id.etPhone);
        captchaEdit = (EditText) findViewById(R.id.etCaptchaNumber);
        captchaImage = (ImageView) findViewById(R.id.imgCaptchaNumber);
        sendButton = (TextView) findViewById(R.id.tvSend);
        countryCodeView.setOnClickListener(clickListener);
        captchaImage.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        if (mode == modeResetPassword) {
            ((TextView) findViewById(R.id.tv_title)).setText(R.string.retrieve_password);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(R.string.sign_up);
        }

        // These containers go to this activity's onClick rather than clickListener: the root hides
        // the keyboard, and the two rows focus their input field.
        findViewById(R.id.layoutVerifyRoot).setOnClickListener(this);
        findViewById(R.id.layoutCaptchaNumber).setOnClickListener(this);
        findViewById(R.id.layoutCCName).setOnClickListener(this);

        // The captcha request starts first, then the country label is filled and the send button
        // is disabled until both fields have text.
        loadCaptcha();
        updateCountryCode();
        updateSendButton();
        addTextWatchers();
    }

    private void loadCaptcha() {
        // A request goes out only while the network is available and context is set; otherwise
        // nothing is sent and the image stays as it is.
        if (!checkNetwork() || context == null) {
            return;
        }

        AccountApi.requestCaptcha(context, captchaCallback);
    }

    private void updateCountryCode() {
        // Does nothing when either is null, so the label keeps its previous text.
        if (countryCode == null || countryCodeView == null) {return;}
        countryCodeView.setText("+" + countryCode.getCode());
    }

    /**
     * The send button already requires non-blank fields, but validation is repeated here with
     * stricter phone rules. Inputs are locked by setLoading(true) before the request and unlocked
     * by sendCallback.
     */
    private void sendCode() {
        if (!checkNetwork()) {
            return;
        }

        // cc is null only when no country is set, and validateInput then rejects the send, so a
        // request always carries a code.
        String cc = countryCode == null ? null : String.valueOf(countryCode.getCode());
        String phone = phoneEdit.getText().toString();
        String captchaContent = captchaEdit.getText().toString();

        if (!validateInput(phone, captchaContent)) {
            return;
        }

        setLoading(true);
        AccountApi.sendVerifyCode(getApplicationContext(),
                mode, cc, phone, captchaId, captchaContent, sendCallback);
    }

    /**
     * Passes the phone and country code to the reset screen; request code 1007 is matched in
     * onActivityResult.
     */
    private void startResetActivity() {
        Intent intent = new Intent(this, TRResetActivity.class);
        intent.putExtra("usePhone", true);
        intent.putExtra("username", phoneEdit.getText().toString());
        intent.putExtra("cc", String.valueOf(countryCode.getCode()));

        startActivityForResult(intent, 1007);
    }

    /**
     * Hands over the captcha id and typed answer along with phone and country code, so the sign-up
     * screen gets the same captcha the code request used; countryCode is non-null here because
     * sending required it.
     */
    private void startSignUpActivity() {
        Intent intent = new Intent(this, TRSignUpActivity.class);
        intent.putExtra("cc", String.valueOf(countryCode.getCode()));
        intent.putExtra("userPhone", phoneEdit.getText().toString());
        intent.putExtra("captchaId", captchaId);
        intent.putExtra("captchaContent", captchaEdit.getText().toString());

        startActivityForResult(intent, 1008);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful sign-up is reported upward with RESULT_OK before finishing, while a
        // successful reset finishes without setting a result. Any other result clears the captcha
        // answer, loads a new image and unlocks the inputs. updateSendButton runs after
        // setLoading(false), so the button ends up disabled again because the cleared captcha
        // field is blank.
        if (requestCode == 1008) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else {
                captchaEdit.setText("");
                loadCaptcha();
                setLoading(false);
                updateSendButton();
            }
        } else if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                finish();
            } else {
                captchaEdit.setText("");
                loadCaptcha();
                setLoading(false);
                updateSendButton();
            }
        } else if (1009 == requestCode) {
            // The picker returns the dialing code as an int extra; a code CountryEntry.fromCode
            // cannot resolve leaves the current country unchanged. Clearing the phone error drops
            // a format error raised under the previous country.
            if (resultCode == RESULT_OK && data != null && data.hasExtra("cc")) {
                int _cc = data.getIntExtra("cc", -1);
                CountryEntry tmpCc = CountryEntry.fromCode(context, _cc);
                if (tmpCc != null) {
                    countryCode = tmpCc;
                    updateCountryCode();
                    if (phoneEdit != null) {
                        phoneEdit.setError(null);
                    }
                }
            }
        }
    }

    /**
     * Checks in order and stops at the first problem, focusing the offending field and setting its
     * error; only a missing country is shown as a toast.
     */
    private boolean validateInput(String phone, String catpchaContent) {
        if (countryCode == null) {
            ToastUtils.showToast(context, getString(R.string.select_cc));
            return false;
        } else if (StringUtils2.isBlank(phone)) {
            phoneEdit.requestFocus();
            phoneEdit.setError(getString(R.string.phone_empty));
            return false;
        } else if (!phone.matches("^[0-9]*[1-9][0-9]*$") || phone.length() < 6) {
            phoneEdit.requestFocus();
            phoneEdit.setError(getString(R.string.phone_format_error));
            return false;
        } else if (StringUtils2.isBlank(catpchaContent)) {
            captchaEdit.requestFocus();
            captchaEdit.setError(getString(R.string.captcha_empty));
            return false;
        }

        return true;
    }

    /**
     * Maps server error numbers to messages: the two phone numbers become toasts, the captcha
     * numbers become an error on the captcha field, and unknown numbers show nothing.
     */
    private void showErrorCode(int code) {
        switch (code) {
            case 131001:
                Toast.makeText(context, R.string.phone_format_error, Toast.LENGTH_SHORT).show();
                break;
            case 131002:
                Toast.makeText(context, R.string.phone_exists, Toast.LENGTH_SHORT).show();
                break;
            case 199001:
                if (captchaEdit != null) {
                    captchaEdit.requestFocus();
                    captchaEdit.setError(context.getString(R.string.captcha_error));
                }
                break;
            case 199004:
            case 199005:
                if (captchaEdit != null) {
                    captchaEdit.requestFocus();
                    captchaEdit.setError(context.getString(R.string.captcha_invalid));
                }
                break;
        }
    }

    /**
     * Disables the send button, both inputs and the captcha image while a request runs, so the
     * captcha cannot be refreshed mid-request. Passing false re-enables the button whatever the
     * fields hold; callers that need the emptiness rule call updateSendButton afterwards.
     */
    public void setLoading(boolean isLoading) {
        if (sendButton != null) {
            sendButton.setEnabled(!isLoading);
            sendButton.setAlpha(isLoading ? 0.6f : 1f);
        }

        if (phoneEdit != null) {
            phoneEdit.setEnabled(!isLoading);
        }

        if (captchaEdit != null) {
            captchaEdit.setEnabled(!isLoading);
        }

        if (captchaImage != null) {
            captchaImage.setEnabled(!isLoading);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutVerifyRoot:
                if (phoneEdit != null) {
                    KeyboardUtils.hideKeyboard(phoneEdit, getApplicationContext());
                }
                break;

            case R.id.layoutCCName:
                if (phoneEdit != null) {
                    phoneEdit.requestFocus();
                    KeyboardUtils.showKeyboard(phoneEdit, getApplicationContext());
                }
                break;

            case R.id.layoutCaptchaNumber:
                if (captchaEdit != null) {
                    captchaEdit.requestFocus();
                    KeyboardUtils.showKeyboard(captchaEdit, getApplicationContext());
                }
                break;
        }
    }

    /**
     * Both watchers re-check the send button on every edit, which keeps it enabled only while
     * phone and captcha are both non-blank.
     */
    private void addTextWatchers() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        captchaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Uses the same 0.6 alpha as setLoading for the disabled look. Only blankness is checked here;
     * format errors surface when send is tapped.
     */
    private void updateSendButton() {
        if (sendButton == null) {
            return;
        }

        if (phoneEdit != null && captchaEdit != null &&
                !StringUtils2.isBlank(phoneEdit.getText())
                && !StringUtils2.isBlank(captchaEdit.getText())) {
            sendButton.setEnabled(true);
            sendButton.setAlpha(1f);
        } else {
            sendButton.setEnabled(false);
            sendButton.setAlpha(0.6f);
        }
    }
}
