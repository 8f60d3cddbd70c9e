package feedback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import model.FeedbackRequest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts feedback as JSON to the feedback server (the "feedback.url" system property, by default
 * a server on this machine); it went through when the server answers code 0.
 */
public final class FeedbackSender {
    public static final OkHttpClient CLIENT = new OkHttpClient();

    private FeedbackSender() {
    }

    public static String endpoint() {
        return System.getProperty("feedback.url", "http://127.0.0.1:8790/feedback");
    }

    public static Boolean send(FeedbackRequest request) throws IOException {
        RequestBody body = RequestBody.create(new Gson().toJson(request), MediaType.get("application/json; charset=utf-8"));
        try (Response response = CLIENT.newCall(new Request.Builder().url(endpoint()).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            return answer != null && answer.has("code") && answer.get("code").getAsInt() == 0;
        }
    }
}
