package support;

import android.content.Context;

import com.transsion.security.api.hap.TranStoreManagerLite;

/**
 * The account provider's store: the same secure store TokenStore keeps the tokens and account in.
 */
public class PrefsStore {
    public final TranStoreManagerLite store;

    PrefsStore(Context context) {
        store = TranStoreManagerLite.b.a(context);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }
}
