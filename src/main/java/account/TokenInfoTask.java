/*
 * Sends params as a query string to the token endpoint with no extra headers and converts the
 * reply into a PalmTokenInfo for the callback.
 */
package account;

import com.transsion.palmsdk.data.PalmTokenInfo;
import com.transsion.palmsdk.exception.PalmServerException;

import java.util.Map;

public class TokenInfoTask implements Runnable {
    public final AccountApi client;
    public final Map<String, String> params;
    public final ResultCallback<PalmTokenInfo> callback;

    public TokenInfoTask(AccountApi client, Map<String, String> params, ResultCallback<PalmTokenInfo> callback) {
        this.client = client;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String response = AccountApi.doGet(client, client.getBaseUrl() + "/client/token",
                    null, params);
            // Any exception from building PalmTokenInfo, or from onSuccess, is caught below and
            // reported as 40103 unless it is a PalmServerException.
            PalmTokenInfo tokenInfo = new PalmTokenInfo(response);
            callback.onSuccess(tokenInfo);
        } catch (Exception e) {
            if (e instanceof PalmServerException) {
                PalmServerException serverException = (PalmServerException) e;
                callback.onError(serverException.errorCode, serverException.errorMessage);
            } else {
                callback.onError(40103, e.getMessage());
            }
        }
    }
}
