/*
 * Handles the reply to the auth-token request started from PalmAuthActivity2. On success it packs
 * the stored account profile and the returned token fields into a Bundle, hands that to the
 * activity's authRequest and closes the activity. On failure it passes the error code to
 * onAuthError. Both outcomes send one sdk_auth_result event with the appid and a success or
 * failure flag. retryRequest reissues the request with the ticket kept from construction.
 */
package app.accountui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.transsion.xuanniao.account.auth.data.AuthTokenRes;
import com.transsion.xuanniao.account.auth.view.PalmAuthActivity2;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AccountRes;

import org.json.JSONException;
import org.json.JSONObject;

import common.HtmlUtils;
import net.HttpCallback;
import tracking.EventReporter;
import app.token.TokenStore;

public class AuthTokenCallback extends HttpCallback {

    public final PalmAuthActivity2 activity;
    /**
     * Kept only so that retryRequest can repeat the request with the same ticket.
     */
    public final String ticket;

    public AuthTokenCallback(PalmAuthActivity2 activity, Context mContext, Class responseClass, String ticket) {
        super(mContext, responseClass);
        this.activity = activity;
        this.ticket = ticket;
    }

    @Override
    public void onSuccess(int code, Object response, String message) {
        AuthTokenRes tokenRes = ((AuthTokenRes) response);
        Bundle bundle = null;
        // Any exception in this block, including one from TokenStore or setResult, becomes
        // onAuthError with code 40104 plus a failure event. On that path finish() is not reached.
        try {
            AccountRes accountRes = TokenStore.SingletonHolder.instance.getAccountInfo(activity);

            bundle = new Bundle();
            try {
                // user info
                if (accountRes != null) {
                    JSONObject userinfo = new JSONObject()
                            .put("nickName", accountRes.nickname)
                            .put("userName", accountRes.username)
                            .put("avatarUrl", accountRes.avatarUrl);
                    bundle.putString("user_info", userinfo.toString());
                    // linked_id holds the hash of the account id string as decimal text, not the
                    // id itself. A null xuanniaoId would throw and fall to the 40104 path.
                    bundle.putString("linked_id", String.valueOf(accountRes.xuanniaoId.hashCode()));
                    bundle.putString("linked_pkg", activity.getPackageName());
                    bundle.putString("linked_bd", HtmlUtils.getBd());
                }
                // token info
                JSONObject tokenInfo = new JSONObject()
                        .put("access_token", tokenRes.accessToken)
                        .put("refresh_token", tokenRes.refreshToken)
                        .put("expires_in", tokenRes.expiresIn)
                        .put("open_id", tokenRes.openId);
                bundle.putString("token_info", tokenInfo.toString());
            } catch (JSONException e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
            }

            Bundle bundleReport = new Bundle();
            bundleReport.putString("appid", this.activity.authRequest.getAuthParam().getAppid());
            bundleReport.putString("version", "2.0.0.37");
            bundleReport.putString("ti_s_result", "success");
            new EventReporter("sdk_auth_result", 7710).withParams(bundleReport, null).report();

            activity.authRequest.setResult(bundle);
            activity.finish();
        } catch (Exception e) {
            activity.onAuthError(40104, e.getMessage());
            Bundle bundleReport = new Bundle();
            bundleReport.putString("appid", this.activity.authRequest.getAuthParam().getAppid());
            bundleReport.putString("version", "2.0.0.37");
            bundleReport.putString("ti_s_result", "failure");
            bundleReport.putInt("errcode", 40104);
            new EventReporter("sdk_auth_result", 7710).withParams(bundleReport, null).report();
        }
    }

    @Override
    public void onFailure(BaseData baseData, String message) {
        // The server's code and message are passed on unchanged, and the same code is recorded as
        // errcode in the report.
        activity.onAuthError(baseData.code, baseData.message);
        Bundle bundleReport = new Bundle();
        bundleReport.putString("appid", this.activity.authRequest.getAuthParam().getAppid());
        bundleReport.putString("version", "2.0.0.37");
        bundleReport.putString("ti_s_result", "failure");
        bundleReport.putInt("errcode", baseData.code);
        new EventReporter("sdk_auth_result", 7710).withParams(bundleReport, null).report();
    }

    @Override
    public void retryRequest() {
        PalmAuthActivity2.requestAuthToken(activity, ticket);
    }

}
