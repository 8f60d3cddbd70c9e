/*
 * Pairs a numeric code field with a button that asks the listener for a code, then runs a
 * countdown on that button. The button starts disabled until setGetCodeEnable turns it on.
 * startTimer and restoreTimer disable it and show the seconds left; the end of the countdown
 * restores the label and enables it again. codeEnabled is true only between a start and its finish
 * or cancel.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The SMS-code field with its "get code" button, which waits a minute after each code sent.
 */
public class SmsCodeInput extends LinearLayout {
    public static final long WAIT_MILLIS = 60 * 1000;
    public final EditText editText;
    public final Button getCodeButton;
    /** True while a sent code is awaited. */
    public boolean codeEnabled;
    public SmsCodeListener smsCodeListener;
    public CountDownTimer timer;
    private String buttonText;

    public SmsCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        getCodeButton = new Button(context);
        buttonText = "Get code";
        getCodeButton.setText(buttonText);
        getCodeButton.setEnabled(false);
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smsCodeListener != null) smsCodeListener.onGetCode();
            }
        });
        addView(getCodeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEdit() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setGetCodeEnable(boolean enabled) {
        getCodeButton.setEnabled(enabled);
    }

    public void setSmsCodeListener(SmsCodeListener listener) {
        smsCodeListener = listener;
    }

    public void setEditFocus(View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public void startTimer() {
        startTimer(WAIT_MILLIS);
    }

    /**
     * Resumes the wait of a code sent at sentTime, if it has not run out.
     */
    public void restoreTimer(long sentTime) {
        long left = sentTime + WAIT_MILLIS - System.currentTimeMillis();
        // Example: a code sent 20 s ago leaves 40 000 ms, so the countdown resumes at 40 s. A
        // sentTime of 0, or one over a minute old, starts nothing.
        if (sentTime > 0 && left > 0) startTimer(left);
    }

    void startTimer(long millis) {
        // Cancelling first stops any earlier countdown from still writing to the button.
        cancelTimer();
        codeEnabled = true;
        getCodeButton.setEnabled(false);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Whole seconds, rounded down: 59 999 ms left shows "59s".
                getCodeButton.setText(String.valueOf(left / 1000) + "s");
            }

            @Override
            public void onFinish() {
                codeEnabled = false;
                getCodeButton.setText(buttonText);
                getCodeButton.setEnabled(true);
            }
        }.start();
    }

    /**
     * Resets the label and the flag but leaves the button's enabled state alone. After a cancel
     * mid-countdown the button stays disabled until setGetCodeEnable(true).
     */
    public void cancelTimer() {
        if (timer != null) timer.cancel();
        timer = null;
        codeEnabled = false;
        getCodeButton.setText(buttonText);
    }

    public interface SmsCodeListener {
        void onGetCode();
    }
}
