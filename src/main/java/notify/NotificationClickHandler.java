package notify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.transsion.json.JsonUtils;
import com.transsion.push.PushManager;
import com.transsion.push.bean.PushMessage;

/**
 * A tapped push notification: the click is tracked by the message's id, and its link opens, or
 * the app when it has none.
 */
public final class NotificationClickHandler {
    private NotificationClickHandler() {
    }

    public static void handleClick(Context context, Intent intent) {
        String data = intent.getStringExtra("message");
        PushMessage message = TextUtils.isEmpty(data) ? new PushMessage() : JsonUtils.fromJson(data, PushMessage.class);
        PushManager.getInstance().trackClick(message.messageId);
        Intent target = TextUtils.isEmpty(message.link)
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(message.link));
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        }
    }
}
