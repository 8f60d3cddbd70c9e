/*
 * Gives a web page the signed-in user's bearer token as a prefix and a suffix; both are empty
 * strings when no token is available.
 */
package account;

import android.text.TextUtils;

import com.transsion.palmsdk.PalmID;
import com.transsion.palmsdk.account.XNManager;

/**
 * The signed-in user's access token for web pages: the scheme and the token.
 */
public class TokenProvider {
    private static final TokenProvider INSTANCE = new TokenProvider();

    public static TokenProvider getInstance() {
        return INSTANCE;
    }

    public String getTokenPrefix() {
        // Calls getTokenSuffix anew, so "Bearer " is returned only when a token is present at that
        // moment.
        return TextUtils.isEmpty(getTokenSuffix()) ? "" : "Bearer ";
    }

    public String getTokenSuffix() {
        // Without an app context XNManager is never asked, and the suffix is empty.
        String token = PalmID.getAppContext() == null ? null : XNManager.getInstance().getToken(PalmID.getAppContext());
        return token == null ? "" : token;
    }
}
