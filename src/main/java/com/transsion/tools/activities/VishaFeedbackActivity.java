/*
 * Screen where the user types feedback and sends it. Input is capped at 1000 characters, and a
 * live counter shows the current length. On submit, an empty text is rejected. Otherwise the
 * package name and version name are appended, the text is wrapped in a FeedbackRequest and sent on
 * an IO thread through RxJava. The result comes back on the main thread, which shows a toast and
 * closes the screen on success.
 */
package com.transsion.tools.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.transsion.playercommon.activities.BasePermissionActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import feedback.FeedbackSender;

import model.FeedbackRequest;

import res.R;

import tools.ToastHelper;

public class VishaFeedbackActivity extends BasePermissionActivity {
    public TextView lengthText;
    public EditText detailInput;
    public ImageView backButton;
    public Button submitButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        submitButton = findViewById(R.id.dialog_feedback_submit);
        detailInput = findViewById(R.id.dialog_feedback_detail);
        backButton = findViewById(R.id.local_fm_feedback_back);
        lengthText = findViewById(R.id.dialog_feedback_current_length);
        // Both init methods dereference the view fields, so they must run after the findViewById
        // calls.
        initInputViews();
        initClickListeners();
    }

    public final void initInputViews() {
        lengthText.setText(String.valueOf(0));
        // The filter truncates anything beyond 1000 characters, so the counter never passes 1000
        // and the tip fires exactly at the limit.
        detailInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(1000)
        });
        detailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole current text, not just the changed span.
                int mLength = s.toString().length();
                lengthText.setText(String.valueOf(mLength));
                if (mLength == 1000) {
                    ToastHelper.show(R.string.reached_max_length_tip);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null or empty input becomes "" and is rejected with a toast, so no request is
                // sent.
                String detail = TextUtils.isEmpty(detailInput.getText()) ? "" : detailInput.getText().toString();
                if (TextUtils.isEmpty(detail)) {
                    ToastHelper.show(R.string.feedback_empty);
                    return;
                }
                String versionCode = getAppVersionName(getApplicationContext());
                String packageName = getApplicationContext().getPackageName();
                // Example: "bad audio" with package a.b and version 1.0 becomes "bad audio\n
                // packageName= a.b versionName= 1.0".
                detail = new StringBuilder().append(detail)
                        .append("\n")
                        .append(" packageName=")
                        .append(" ")
                        .append(packageName)
                        .append(" versionName=")
                        .append(" ")
                        .append(versionCode).toString();
                FeedbackRequest feedbackRequest = new FeedbackRequest(detail, 1);
                submitFeedback(feedbackRequest);
            }
        });
    }


    @SuppressLint("CheckResult")
    public final void submitFeedback(FeedbackRequest feedbackRequest) {
        // Emits the activity once, applies the base class lifecycle transformer, then runs the
        // send in map. subscribeOn puts the send on the IO scheduler and observeOn delivers the
        // result on the main thread. Any exception from the send reaches the error consumer, which
        // shows the failure toast.
        Observable.just(this)
                .compose(bindToLifecycle())
                .map(feedbackActivity -> submitFeedbackRequest(feedbackRequest, feedbackActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackResult, throwable -> ToastHelper.show(R.string.feedback_failure));
    }

    /**
     * The activity argument is not used. The Boolean comes straight from the sender, and its
     * exceptions propagate into the Rx error path.
     */
    public static Boolean submitFeedbackRequest(FeedbackRequest feedbackRequest, VishaFeedbackActivity ignore) throws Exception {
        return FeedbackSender.send(feedbackRequest);
    }

    private void onFeedbackResult(Boolean result) throws Exception {
        // On success the screen closes after the toast. On false it stays open so the text can be
        // sent again.
        if (result) {
            ToastHelper.show(R.string.feedback_success);
            onBackPressed();
        } else {
            ToastHelper.show(R.string.feedback_failure);
        }
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            String packageName = context.getPackageName();
            // Looks up this app's own package info with no extra flags. If the package is not
            // found, the stack trace is printed and the initial value is returned.
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
