/*
 * Prepares each account test. Construction starts an AccountServer, points the client's host
 * lookup and server public key at it, and clears process-wide singletons so the client behaves
 * like a freshly started application. storeLogin then places a signed-in user's tokens, profile
 * and logged-in flag where the client reads them. Answers collects the service's IPC replies in a
 * blocking queue for the test to take one at a time. Build the environment before the code under
 * test first touches AuthManager, SeltaLioTracker, TokenStore or XNManager.
 */
package accountserver;

import android.content.Context;
import android.os.Bundle;

import com.transsion.palmsdk.account.XNManager;
import com.google.gson.Gson;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.Config;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.seltalio.SeltaLioTracker;
import app.token.TokenStore;
import app.velbelor.AuthManager;
import config.EnvConfig;
import ipc.IPalmAuthCallback;

/**
 * Test set-up: the stand-in account server, the settings that point the client at it, and the
 * process-wide singletons reset for a fresh application.
 */
public class AccountTestEnv {
    public final AccountServer server;

    public AccountTestEnv() throws Exception {
        server = new AccountServer();
        // Maps the account host's lookup key, as a system property, to the local server's url.
        System.setProperty("gslb:https://account.example", server.url());
        EnvConfig.environment = 0;
        // The client is given this server's public key, so replies signed by the local server are
        // accepted.
        EnvConfig.serverPublicKey = server.publicKey();
        // Nulling the singletons makes the next access build fresh instances against the settings
        // above.
        AuthManager.instance = null;
        SeltaLioTracker.instance = null;
        TokenStore.SingletonHolder.instance.holder = null;
        XNManager.getInstance().provider = null;
    }

    /** Signs the user in at the server and stores the tokens as the login screen does. */
    public void storeLogin(Context context, AccountServer.User user) throws Exception {
        // Tokens are issued by the running server, so later calls with them are valid there.
        org.json.JSONObject tokens = server.issue(user);
        TokenStore.SingletonHolder.instance.saveToken(context, tokens.getString("token"), tokens.getString("refreshToken"));
        // Gson turns the profile JSON into AccountRes, so the profile's keys must match
        // AccountRes's fields.
        TokenStore.SingletonHolder.instance.saveAccount(context, new Gson().fromJson(user.profile.toString(), AccountRes.class));
        // commit() writes synchronously, so the flag is stored before the test continues.
        context.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_logged_in", true).commit();
    }

    public static Config config(Context context) {
        // The store is initialised with this context before its config is read.
        TokenStore.SingletonHolder.instance.init(context);
        return TokenStore.SingletonHolder.instance.getConfig();
    }

    /** A client's callback that queues what the service answers. */
    public static class Answers extends IPalmAuthCallback.Stub {
        public final LinkedBlockingQueue<Bundle> results = new LinkedBlockingQueue<>();

        @Override
        public void onResult(Bundle result) {
            results.add(result);
        }

        @Override
        public void onCancel() {
            // A cancel is queued as an empty Bundle, so a test can tell it from a result by the
            // missing keys.
            results.add(new Bundle());
        }

        public Bundle take() throws InterruptedException {
            // Waits at most 20 seconds. A missing answer fails the test with an AssertionError
            // instead of hanging.
            Bundle bundle = results.poll(20, TimeUnit.SECONDS);
            if (bundle == null) throw new AssertionError("no answer from the service");
            return bundle;
        }
    }
}
