/*
 * Sends a request body as JSON in an HTTP POST to the account domain plus a path, on a shared
 * background executor, then posts the raw answer text to the callback on the main thread. send()
 * copies the CommReq envelope's keyId into the callback so the answer can be matched to its
 * request. post() and request() clear the callback's cryptKey so the answer is read as plain JSON.
 * Any failure of the exchange is logged and reaches the callback as a null body.
 */
package net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import account2.AccountDomains;
import app.palm.PalmUtils;
import app.palm.TaskExecutor;
import app.token.TokenStore;
import config.ClientConfig;

/**
 * Posts a request body as JSON to the account service, off the main thread, and hands the
 * answer to the callback on the main thread. send() carries an encrypted CommReq envelope and
 * expects an encrypted answer; post() and request() carry plain bodies.
 */
public class HttpRequester {
    public final Context context;

    public HttpRequester(Context context) {
        // Keeps the application context rather than the caller's, so a pending request holds no
        // activity.
        this.context = context.getApplicationContext();
    }

    public void send(String path, Object request, HttpCallback callback) {
        if (request instanceof CommReq) {
            // handleResponse checks the decrypted answer against this id; other request objects
            // leave verifyId as it was.
            callback.verifyId = ((CommReq) request).keyId;
        }
        execute(path, request, callback);
    }

    public void post(String path, Object request, HttpCallback callback) {
        callback.cryptKey = null;
        execute(path, request, callback);
    }

    public void request(String path, Object request, HttpCallback callback) {
        callback.cryptKey = null;
        execute(path, request, callback);
    }

    void execute(final String path, final Object request, final HttpCallback callback) {
        // Bound to the main looper whatever thread calls execute, so handleResponse always runs on
        // the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        TaskExecutor.getInstance().executor.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    body = postJson(AccountDomains.getAccountDomain() + path, new Gson().toJson(request));
                } catch (Exception e) {
                    // The body stays null, and handleResponse turns that into a failure with code
                    // -1.
                    PalmUtils.logger.logError("request " + path + " failed: " + e);
                }
                final String response = body;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.handleResponse(response);
                    }
                });
            }
        });
    }

    String postJson(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Client-ID", ClientConfig.SingletonHolder.instance.clientId);
            connection.setRequestProperty("Language", Locale.getDefault().getLanguage());
            String token = TokenStore.SingletonHolder.instance.getToken(context);
            if (!TextUtils.isEmpty(token)) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Status 400 and above is read from the error stream, so a server's error body still
            // reaches the callback with its code and message.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // A null stream leaves the body empty, and the callback's parse then reports a
            // failure.
            while (in != null && (n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
