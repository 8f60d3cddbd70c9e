/*
 * Lays out a calling-code label and a phone-number field side by side, with the field taking a
 * phone keyboard. A tap on the label is forwarded to the country-click listener; setCc changes the
 * code shown.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A phone number with its calling code; a tap on the code asks for a country.
 */
public class PhoneInput extends LinearLayout {
    public final TextView ccText;
    public final EditText editText;
    public CountryClickListener countryClickListener;
    public InputCallback inputCallback;

    public PhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ccText = new TextView(context);
        ccText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (countryClickListener != null) countryClickListener.onCountrySelectRequested();
            }
        });
        addView(ccText);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        // Zero width with weight 1 makes the field take all the row space left after the label.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setCc(String cc) {
        ccText.setText(cc);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setCountryClickListener(CountryClickListener listener) {
        countryClickListener = listener;
    }

    public void setInputCallback(InputCallback callback) {
        inputCallback = callback;
    }

    public interface CountryClickListener {
        void onCountrySelectRequested();
    }

    /**
     * Declares no methods. setInputCallback only stores it.
     */
    public interface InputCallback {
    }
}
