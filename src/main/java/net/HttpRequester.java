package net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a request object as JSON to the account server (baseUrl + path) off the main thread and
 * hands the answer to an HttpCallback on the main thread.
 */
public class HttpRequester {

    /**
     * The account server; set by the host before the first request.
     */
    public static String baseUrl;

    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Gson gson = new Gson();

    public final Context context;

    public HttpRequester(Context context) {
        this.context = context;
    }

    public void send(String path, Object request, HttpCallback callback) {
        post(path, request, callback);
    }

    public void post(final String path, final Object request, final HttpCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                BaseData failure = new BaseData();
                Object response = null;
                String body;
                try {
                    body = exchange(baseUrl + path, gson.toJson(request));
                    JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                    failure = gson.fromJson(answer, BaseData.class);
                    if (failure.code == 0) {
                        JsonElement data = answer.get("data");
                        response = gson.fromJson(data != null && !data.isJsonNull() ? data : answer, callback.responseClass);
                    }
                } catch (Exception e) {
                    failure.code = -1;
                    failure.message = String.valueOf(e.getMessage());
                }
                deliver(callback, failure, response);
            }
        });
    }

    public static void deliver(final HttpCallback callback, final BaseData result, final Object response) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result.code == 0) {
                    callback.onSuccess(result.code, response, result.message);
                } else {
                    callback.onFailure(result, result.message);
                }
                callback.onComplete();
            }
        });
    }

    public static String exchange(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new java.io.IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
