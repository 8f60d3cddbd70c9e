/*
 * Fetches the authorize endpoint with a GET carrying the caller's headers and query params, then
 * hands the result or error to a callback.
 */
package account;

import com.transsion.palmsdk.exception.PalmServerException;

import java.util.Map;

public class AuthorizeTask implements Runnable {
    public final AccountApi client;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final ResultCallback<String> callback;

    public AuthorizeTask(AccountApi client, Map<String, String> headers, Map<String, String> params, ResultCallback<String> callback) {
        this.client = client;
        this.headers = headers;
        this.params = params;
        this.callback = callback;
    }

    /**
     * On a redirect with a code, the result is the code/state JSON that doGet builds. Server
     * errors keep their code, and any other failure becomes 40103.
     */
    @Override
    public void run() {
        try {
            String response = AccountApi.doGet(client, client.getBaseUrl() + "/oauth/authorize", headers, params);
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
