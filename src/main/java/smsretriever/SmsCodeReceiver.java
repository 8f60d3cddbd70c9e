/*
 * Accepts only SMS Retriever broadcasts whose status is SUCCESS, reads the message text and posts
 * the matched code to the default EventBus. Every other case returns without posting anything.
 */
package smsretriever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.transsion.xuanniao.account.model.data.SmsCodeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The verification SMS that the SMS Retriever hands over: its code (the first run of 4 to 8
 * digits) goes to the login screen as an SmsCodeEvent.
 */
public class SmsCodeReceiver extends BroadcastReceiver {
    /**
     * The lookarounds stop a match inside a longer digit run. "PIN 2468, ref 12" yields 2468,
     * while "123456789" yields nothing because no 4 to 8 digit piece of it has non-digits on both
     * sides.
     */
    static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action reaching this receiver is ignored before the extras are read.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // A missing status, or any code other than SUCCESS such as TIMEOUT, ends handling here.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) return;
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        // A null message becomes an empty string, so find fails and no event is posted.
        Matcher m = CODE.matcher(message == null ? "" : message);
        if (m.find()) {
            EventBus.getDefault().post(new SmsCodeEvent(m.group()));
        }
    }
}
