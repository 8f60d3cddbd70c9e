/*
 * Builds JsParam payloads, each a numeric type plus a parameter map: type 1 carries VIP and
 * account details, type 2 a status result and type 4 login details. The account fields come from
 * TokenProvider and SignedInAccount.
 */
package app.eq.params;

import com.blankj.utilcode.util.b_2;
import com.transsion.playercommon.vishaweb.jsdata.JsParam;

import region.RegionInfo;

import java.util.HashMap;
import java.util.Map;

import account.TokenProvider;

public class JsParamBuilder {
    public static JsParam buildVipParam(int vipId, long vipCardId) {
        JsParam param = new JsParam();
        param.setType(1);

        Map<String, Object> params = new HashMap<>();
        // -1 means no card, and then the vip_card_id key is left out.
        if (vipCardId != -1) {
            params.put("vip_card_id", vipCardId);
        }
        params.put("vip_id", vipId);
        // The token sent is the prefix and suffix from TokenProvider joined without a separator.
        params.put("token", TokenProvider.getInstance().getTokenPrefix() + TokenProvider.getInstance().getTokenSuffix());
        params.put("openId", com.transsion.palmsdk.SignedInAccount.openId());
        params.put("avatarUrl", com.transsion.palmsdk.SignedInAccount.avatarUrl());
        params.put("version", b_2.d());
        params.put("countryCode", RegionInfo.getCountryCode());
        params.put("feature", 11);
        param.setParams(params);

        return param;
    }

    public static JsParam buildStatusParam(int status, int code, String msg) {
       JsParam param = new JsParam();
       param.setType(2);

       HashMap<String, Object> params = new HashMap<>();
       params.put("status", status);
       // The message goes under the "content" key.
       params.put("content", msg);
       params.put("code", code);
       param.setParams(params);

       return param;
    }

    public static JsParam buildLoginParam() {
        JsParam param = new JsParam();
        param.setType(4);

        Map<String, Object> params = new HashMap<>();
        params.put("token", TokenProvider.getInstance().getTokenPrefix() + TokenProvider.getInstance().getTokenSuffix());
        params.put("openId", com.transsion.palmsdk.SignedInAccount.openId());
        params.put("avatarUrl", com.transsion.palmsdk.SignedInAccount.avatarUrl());
        params.put("version", b_2.d());
        // The same account fields as buildVipParam, but without the country code or the VIP keys.
        params.put("feature", 11);
        param.setParams(params);

        return param;
    }
}
