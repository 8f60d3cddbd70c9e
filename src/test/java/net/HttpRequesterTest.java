package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequesterTest {

    public static class Country {
        public String name;
    }

    HttpServer server;
    final List<String> bodies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = exchange.getRequestURI().getPath().equals("/ok")
                    ? "{\"code\":0,\"message\":\"fine\",\"data\":{\"name\":\"Kenya\"}}"
                    : "{\"code\":400411,\"message\":\"locked\",\"errorExtend\":{\"endTime\":99}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        HttpRequester.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void await(List<String> events) throws InterruptedException {
        for (int i = 0; i < 200 && !events.contains("complete"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void answerGoesToOnSuccessOrOnFailureThenOnComplete() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        new HttpRequester(app).send("/ok", Map.of("appId", "a1"), new HttpCallback(app, Country.class) {
            @Override
            public void onSuccess(int code, Object response, String message) {
                events.add(((Country) response).name + "/" + message);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        await(events);
        assertEquals(List.of("Kenya/fine", "complete"), events);
        assertEquals("{\"appId\":\"a1\"}", bodies.get(0));

        events.clear();
        new HttpRequester(app).post("/locked", Map.of(), new HttpCallback(app, Country.class) {
            @Override
            public void onSuccess(int code, Object response, String message) {
                events.add("success");
            }

            @Override
            public void onFailure(BaseData baseData, String message) {
                events.add(baseData.code + "/" + baseData.errorExtend.getEndTime());
                super.onFailure(baseData, message);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        await(events);
        assertEquals(List.of("400411/99", "complete"), events);
        assertEquals("locked", ShadowToast.getTextOfLatestToast());

        events.clear();
        server.stop(0);
        new HttpRequester(app).post("/ok", Map.of(), new HttpCallback(app, Country.class) {
            @Override
            public void onSuccess(int code, Object response, String message) {
                events.add("success");
            }

            @Override
            public void onFailure(BaseData baseData, String message) {
                events.add("failure " + baseData.code);
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        await(events);
        assertTrue(events.toString(), events.equals(List.of("failure -1", "complete")));
    }
}
