/*
 * Sends params as a query string to the token endpoint with no extra headers and passes the raw
 * reply string to the callback.
 */
package account;

import com.transsion.palmsdk.exception.PalmServerException;

import java.util.Map;

public class TokenRequestTask implements Runnable {
    public final AccountApi client;
    public final Map<String, String> params;
    public final ResultCallback<String> callback;

    public TokenRequestTask(AccountApi client, Map<String, String> params, ResultCallback<String> callback) {
        this.client = client;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Server error codes pass through to onError unchanged; network and other failures are
     * reported as 40103.
     */
    @Override
    public void run() {
        try {
            String response = AccountApi.doGet(client, client.getBaseUrl() + "/client/token",
                    null, params);
            callback.onSuccess(response);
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
