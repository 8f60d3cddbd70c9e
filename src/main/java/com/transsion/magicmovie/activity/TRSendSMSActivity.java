/*
 * Composes and sends an SMS to the phone number passed in the intent, showing the recipient's name
 * in the header. onCreate registers sendReceiver for the sent-status broadcast. When a SIM is
 * present, the send button calls sendSms and disables itself. sendSms splits the text into parts
 * and sends each part with the same pending broadcast; sendReceiver re-enables the button and
 * shows a toast, and it closes the screen on RESULT_OK. onDestroy unregisters the receiver.
 */
package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicshow.R;

import java.util.List;

public class TRSendSMSActivity extends TRBaseActivity implements View.OnClickListener {

    private EditText messageEdit;
    private TextView sendButton;
    private TextView toView;

    private String toUserName;
    private String toPhone;
    private Context context;

    /**
     * One action string serves both the PendingIntent sent with each part and the receiver's
     * filter, so the two must match.
     */
    private String sendAction = "SEND_SMS_ACTION";
    private String deliveredAction = "DELIVERED_SMS_ACTION";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_send_sms_activity);

        context = this.getApplicationContext();

        readIntentExtras();

        IntentFilter filter = new IntentFilter();
        filter.addAction(sendAction);
        // Stays registered for the whole life of the activity; onDestroy unregisters it.
        registerReceiver(sendReceiver, filter);

        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.send_sms);

        messageEdit = findViewById(R.id.etMessage);
        sendButton = findViewById(R.id.tvSend);
        toView = findViewById(R.id.tvSmsTo);
        toView.setText("TO: " + toUserName);

        // Places the cursor after any text already in the field.
        messageEdit.setSelection(messageEdit.getText().length());

        sendButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a SIM only a toast is shown and the button stays enabled.
                if (!DimenUtils.hasSimCard(TRSendSMSActivity.this)) {
                    ToastUtils.show(TRSendSMSActivity.this, getString(R.string.no_sim));
                } else {
                    sendSms();
                    sendButton.setEnabled(false);
                    sendButton.setAlpha(0.5f);
                }
            }
        });

    }

    /**
     * 发送短信
     */
    public void sendSms() {
        String messageText = messageEdit.getText().toString();

        Intent sendIntent = new Intent(sendAction);

        // Request code 0 and flags 0; the broadcast carries only the action, so the receiver tells
        // outcomes apart by result code alone.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, sendIntent, 0);

        SmsManager smsManager = SmsManager.getDefault();

        // divideMessage splits text too long for one SMS into several parts, which are sent one
        // after another.
        List<String> divideContents = smsManager.divideMessage(messageText);

        for (String text : divideContents) {
            // Each part reports through the same broadcast, so the first RESULT_OK received
            // finishes the activity; the null service centre means the default one is used.
            smsManager.sendTextMessage(toPhone, null, text, pendingIntent, null);
        }
    }

    /**
     * 短信发送的广播接收者
     */
    private BroadcastReceiver sendReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (sendAction.equals(action)) { // 发送短信返回结果

                // getResultCode is the status the SMS service set on the sent broadcast; every
                // non-OK code, generic failure included, re-enables the button for another try.
                switch (this.getResultCode()) {
                    case Activity.RESULT_OK:
                        sendButton.setEnabled(true);
                        sendButton.setAlpha(1);
                        Toast.makeText(TRSendSMSActivity.this.context, R.string.send_sms_success, Toast.LENGTH_SHORT).show();
                        TRSendSMSActivity.this.finish();
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    default:
                        sendButton.setEnabled(true);
                        sendButton.setAlpha(1);
                        Toast.makeText(TRSendSMSActivity.this.context, R.string.send_sms_failed, Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(sendReceiver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void readIntentExtras() {
        Intent intent = getIntent();

        // Either extra can still be null when absent; toPhone is passed straight to
        // sendTextMessage.
        if (intent != null) {
            toUserName = getIntent().getStringExtra("toUserName");
            toPhone = getIntent().getStringExtra("toPhone");
        }
    }


}
