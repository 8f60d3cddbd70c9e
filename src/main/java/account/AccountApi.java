/*
 * Sends HTTP requests to an account server and turns each reply into either a string result or a
 * thrown PalmServerException. The base URL comes from the configured environment and is passed
 * through GslbSdk. doGet and doPost share the same connection setup: a lazily built static SSL
 * socket factory, form content type, redirects left unfollowed, caller headers and 30-second
 * timeouts. A 301, 302 or 303 is not followed; its Location is parsed, and either a code/state
 * pair is returned as JSON or an error is thrown. sendAsync runs one of the two on the
 * TaskExecutor pool and reports the outcome to a ResultCallback.
 */
package account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.palm.PalmUtils;
import app.palm.TaskExecutor;
import config.EnvConfig;

import com.transsion.gslb.GslbSdk;
import com.transsion.palmsdk.exception.PalmServerException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class AccountApi {
    /**
     * Created on first call to getInstance and then reused.
     */
    public static AccountApi instance;
    /**
     * Shared by every HTTPS connection in doGet and doPost, and built on the first HTTPS request.
     * If SslHelper.createSslContext returns null it stays null, connections keep their default
     * socket factory and hostname verifier, and the next HTTPS request tries to build it again.
     */
    public static SSLSocketFactory sslSocketFactory;
    /**
     * Copied from EnvConfig when the instance is constructed and read by getBaseUrl: 1, 2 and 3
     * each pick their own host, and any other value, including 0, falls through to the last one.
     */
    public final int environment = EnvConfig.environment;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static AccountApi getInstance() {
        if (AccountApi.instance == null) {
            synchronized (AccountApi.class) {
                if (AccountApi.instance == null) {
                    AccountApi.instance = new AccountApi();
                }
            }
        }
        return AccountApi.instance;
    }

    /**
     * Callers get whatever GslbSdk.getDomain returns for the chosen URL, not the literal itself,
     * so every request path built on this goes through that lookup.
     */
    public String getBaseUrl() {
        String baseUrl;
        if (environment == 1) {
            baseUrl = "https://dev-account.example";
        } else if (environment == 2) {
            baseUrl = "https://test-account.example";
        } else if (environment == 3) {
            baseUrl = "https://pre-account.example";
        } else {
            baseUrl = "https://account.example";
        }
        return GslbSdk.getDomain(baseUrl, true);
    }

    /**
     * Returns the body on HTTP 200, a small code/state JSON on a redirect that carries a code, and
     * throws PalmServerException for every other server reply. Network failures are rethrown as
     * they are.
     */
    public static String doGet(AccountApi client, String url, Map<String, String> headers, Map<String, String> params) throws Exception {
        HttpURLConnection connection = null;
        try {
            // Null or empty params leave the URL untouched, so no bare "?" is appended.
            if (params != null && params.size() > 0) {
                url = url + "?" + PalmUtils.buildQueryString(params);
            }
            // The query may carry credentials, so only the part before it is logged
            int queryStart = url.indexOf('?');
            PalmUtils.logger.log("doGet url = " + (queryStart >= 0 ? url.substring(0, queryStart) : url));
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection instanceof HttpsURLConnection) {
                // Built once and cached in the static field, so later requests on any instance
                // reuse it.
                if (sslSocketFactory == null) {
                    SSLContext sslContext = SslHelper.createSslContext();
                    if (sslContext != null) {
                        sslSocketFactory = sslContext.getSocketFactory();
                    }
                }
                // Only when a factory exists are the custom factory and SslHelper.hostnameVerifier
                // installed together.
                if (sslSocketFactory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                    ((HttpsURLConnection) connection).setHostnameVerifier(SslHelper.hostnameVerifier);
                }
            }
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("accept", "*/*");
            // The redirect must stay unfollowed so that its Location header can be read below;
            // following it would lose the code and state.
            connection.setInstanceFollowRedirects(false);
            // TextUtils.isEmpty is true for both null and "", so entries with a missing key or
            // value are skipped. A caller header with the same name replaces the Content-Type or
            // accept set above.
            if (headers != null && headers.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }
            connection.setRequestMethod("GET");
            // 30 * 1000 ms gives 30 seconds each for reading and for connecting.
            connection.setReadTimeout(30 * 1000);
            connection.setConnectTimeout(30 * 1000);
            connection.setDoInput(true);
            // This call sends the request. A DNS failure or timeout throws here and goes to the
            // catch block below.
            int responseCode = connection.getResponseCode();
            PalmUtils.logger.log("doGet responseCode = " + responseCode);
            if (responseCode != HttpURLConnection.HTTP_OK) {
                String errorMessage = "unknown server error";
                int errorCode = responseCode;
                // Only 301, 302 and 303 are handled as redirects; any other non-200 status goes to
                // the error-body branch.
                if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                        || responseCode == HttpURLConnection.HTTP_SEE_OTHER) {
                    // The redirect target carries either the code and state or an error
                    String callbackUrl = connection.getHeaderField("Location");
                    // A null result, for example from an unparseable Location, ends in error 40104
                    // with the default message.
                    Bundle bundle = PalmUtils.parseCallbackUrl(callbackUrl);
                    if (bundle != null) {
                        String code = bundle.getString("code", null);
                        String state = bundle.getString("state", null);
                        // Example: code "abc" with state "xyz" returns
                        // {"code":"abc","state":"xyz"}. If state is null, JSONObject.put drops the
                        // key and the result is {"code":"abc"}.
                        if (code != null) {
                            return new JSONObject().put("code", code).put("state", state).toString();
                        }
                        String strErrorCode = bundle.getString("errorCode");
                        // The redirect's errorCode is used only when it starts with "400": "40012"
                        // becomes 40012, while "50001" or a missing value stays at 40104.
                        int errorCodeInt = 40104;
                        if (strErrorCode != null && strErrorCode.startsWith("400")) {
                            errorCodeInt = Integer.parseInt(strErrorCode);
                        }
                        String errorDescription = bundle.getString("error_description");
                        throw new PalmServerException(errorCodeInt, errorDescription);
                    } else {
                        throw new PalmServerException(40104, errorMessage);
                    }
                } else {
                    // With no error body, the HTTP status itself becomes the error code and
                    // "unknown server error" the message.
                    InputStream es = connection.getErrorStream();
                    if (es == null) {
                        throw new PalmServerException(errorCode, errorMessage);
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(es, Charset.forName("UTF-8")));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // Lines are joined without separators, which a JSON body tolerates.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    String response = sb.toString();
                    PalmUtils.logger.log("doGet response = " + response);
                    try {
                        JSONObject json = new JSONObject(response);
                        // "code" wins over "status". optInt falls back to the HTTP status when the
                        // field is not a number, and optString gives "" when "message" is absent.
                        // Example: HTTP 401 with {"code":40055,"message":"x"} throws 40055 with
                        // "token expired".
                        if (json.has("code")) {
                            errorCode = json.optInt("code", errorCode);
                            errorMessage = json.optString("message");
                        } else if (json.has("status")) {
                            errorCode = json.optInt("status", errorCode);
                            errorMessage = json.optString("message");
                        }
                        if (errorCode == 40055) {
                            errorMessage = "token expired";
                        }
                    } catch (Exception ignored) {
                    }
                    throw new PalmServerException(errorCode, errorMessage);
                }
            } else {
                InputStream is = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                StringBuilder sb = new StringBuilder();
                String line;
                // Success body lines are concatenated with their line breaks removed.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                is.close();
                return sb.toString();
            }
        } catch (Exception e) {
            // A PalmServerException is not logged because it was built from the server reply
            // above. An UnknownHostException logs only its message, anything else logs its full
            // stack trace, and every exception is rethrown.
            if (e instanceof UnknownHostException) {
                PalmUtils.logger.logError(e.getMessage());
            } else if (!(e instanceof PalmServerException)) {
                PalmUtils.logger.logError(Log.getStackTraceString(e));
            }
            throw e;
        } finally {
            // Runs on every exit path, including the early returns and throws inside the try.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Null or empty params send a GET with no query; otherwise a POST with params as the form
     * body. getBaseUrl is evaluated inside the task on the executor thread, and the callback is
     * invoked on that thread too.
     */
    public void sendAsync(final String path,
                          final Map<String, String> headers,
                          final Map<String, Object> params,
                          final ResultCallback<String> callback) {
        TaskExecutor.getInstance().executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String result;
                    if (params == null || params.size() == 0) {
                        result = doGet(AccountApi.this, getBaseUrl() + path, headers, null);
                    } else {
                        result = doPost(getBaseUrl() + path, headers, params);
                    }
                    // An exception thrown by onSuccess is caught below and also reported through
                    // onError.
                    callback.onSuccess(result);
                } catch (Exception e) {
                    // Server error codes pass through unchanged; any other failure, such as a
                    // timeout, is reported as 40103 with the exception's message.
                    if (e instanceof PalmServerException) {
                        PalmServerException serverException = (PalmServerException) e;
                        callback.onError(serverException.errorCode, serverException.errorMessage);
                    } else {
                        callback.onError(40103, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Mirrors doGet, except that params become a form body instead of a query string and the URL
     * is logged in full.
     */
    public final String doPost(String url, Map<String, String> headers, Map<String, Object> params) throws Exception {
        HttpURLConnection connection = null;
        try {
            PalmUtils.logger.log("doPost url = " + url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection instanceof HttpsURLConnection) {
                if (sslSocketFactory == null) {
                    SSLContext sslContext = SslHelper.createSslContext();
                    if (sslContext != null) {
                        sslSocketFactory = sslContext.getSocketFactory();
                    }
                }
                if (sslSocketFactory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                    ((HttpsURLConnection) connection).setHostnameVerifier(SslHelper.hostnameVerifier);
                }
            }
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("accept", "*/*");
            connection.setInstanceFollowRedirects(false);
            if (headers != null && headers.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }
            connection.setRequestMethod("POST");
            connection.setReadTimeout(30 * 1000);
            connection.setConnectTimeout(30 * 1000);
            connection.setDoInput(true);
            // Required before getOutputStream can be used to write the form body.
            connection.setDoOutput(true);
            StringBuilder sb = new StringBuilder();
            // Builds "key=value" pairs joined by "&" in the map's iteration order; {a=1, b=x}
            // gives "a=1&b=x". Values go through StringBuilder.append, so a null value becomes
            // "null". With null params an empty body is still written.
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (sb.length() == 0) {
                        sb.append(entry.getKey());
                        sb.append("=");
                        sb.append(entry.getValue());
                    } else {
                        sb.append("&");
                        sb.append(entry.getKey());
                        sb.append("=");
                        sb.append(entry.getValue());
                    }
                }
            }
            // Form values may carry credentials, so only the field names are logged
            PalmUtils.logger.log("doPost formData keys = " + (params != null ? params.keySet() : "[]"));
            // The body must be written and closed before getResponseCode, which waits for the
            // reply to it.
            PrintWriter pw = new PrintWriter(connection.getOutputStream());
            pw.write(sb.toString());
            pw.flush();
            pw.close();
            int responseCode = connection.getResponseCode();
            PalmUtils.logger.log("doPost responseCode = " + responseCode);
            // The 200 branch comes first here but reads the body exactly as doGet does.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                is.close();
                return sb.toString();
            } else {
                String errorMessage = "unknown server error";
                int errorCode = responseCode;
                // Redirect, error-code and error-message rules are identical to doGet.
                if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                        || responseCode == HttpURLConnection.HTTP_SEE_OTHER) {
                    // The redirect target carries either the code and state or an error
                    String callbackUrl = connection.getHeaderField("Location");
                    Bundle bundle = PalmUtils.parseCallbackUrl(callbackUrl);
                    if (bundle != null) {
                        String code = bundle.getString("code", null);
                        String state = bundle.getString("state", null);
                        if (code != null) {
                            return new JSONObject().put("code", code).put("state", state).toString();
                        }
                        String strErrorCode = bundle.getString("errorCode");
                        int errorCodeInt = 40104;
                        if (strErrorCode != null && strErrorCode.startsWith("400")) {
                            errorCodeInt = Integer.parseInt(strErrorCode);
                        }
                        String errorDescription = bundle.getString("error_description");
                        throw new PalmServerException(errorCodeInt, errorDescription);
                    } else {
                        throw new PalmServerException(40104, errorMessage);
                    }
                } else {
                    // Same fallback as doGet: with no error body, the HTTP status is the code.
                    InputStream es = connection.getErrorStream();
                    if (es == null) {
                        throw new PalmServerException(errorCode, errorMessage);
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(es, Charset.forName("UTF-8")));
                    sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    String response = sb.toString();
                    PalmUtils.logger.log("doPost response = " + response);
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.has("code")) {
                            errorCode = json.optInt("code", errorCode);
                            errorMessage = json.optString("message");
                        } else if (json.has("status")) {
                            errorCode = json.optInt("status", errorCode);
                            errorMessage = json.optString("message");
                        }
                        if (errorCode == 40055) {
                            errorMessage = "token expired";
                        }
                    } catch (Exception ignored) {
                    }
                    throw new PalmServerException(errorCode, errorMessage);
                }
            }
        } catch (Exception e) {
            // Same logging and rethrow policy as doGet.
            if (e instanceof UnknownHostException) {
                PalmUtils.logger.logError(e.getMessage());
            } else if (!(e instanceof PalmServerException)) {
                PalmUtils.logger.logError(Log.getStackTraceString(e));
            }
            throw e;
        } finally {
            // Disconnects on every path, success or failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
