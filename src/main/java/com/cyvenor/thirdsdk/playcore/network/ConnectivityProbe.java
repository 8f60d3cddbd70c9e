/*
 * Checks reachability by fetching a fixed page and looking for the configured marker string in its
 * body. openConnection gives every request, including each redirect hop, the same 4-second
 * timeouts and the GET method. isReachable follows 301 and 302 responses until another status
 * arrives. Each handled failure returns false, while missing probe configuration returns true.
 */
package com.cyvenor.thirdsdk.playcore.network;

import android.text.TextUtils;

import com.cyvenor.task.http.ConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import app.util4.DebugLog2;
import sdkutil.ProbeConfig;

public class ConnectivityProbe {

    public ConnectivityProbe() {
    }

    /**
     * Loads the probe page, following redirects, and checks that its body contains the configured marker.
     * Returns true when probing is not configured.
     */
    public boolean isReachable() {
        // A ProbeConfig.mode of 0 or an empty marker counts as not configured.
        if (ProbeConfig.mode == 0 || TextUtils.isEmpty("https://m.baidu.com") || TextUtils.isEmpty(ProbeConfig.marker)) {
            return true;
        }
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = openConnection("https://m.baidu.com");
            if (connection == null) {
                return false;
            }
            int code = connection.getResponseCode();
            // Each hop disconnects the previous connection before opening the Location target. A
            // missing Location header ends the probe as unreachable.
            while (code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_MOVED_PERM) {
                String redirectUrl = connection.getHeaderField("Location");
                DebugLog2.log("probe", "netsniffer return 302,redirect url is:" + redirectUrl);
                if (redirectUrl == null) {
                    return false;
                }
                connection.disconnect();
                connection = openConnection(redirectUrl);
                if (connection == null) {
                    return false;
                }
                code = connection.getResponseCode();
            }
            // After redirects, only 200 and 206 count as success.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                return false;
            }
            inputStream = connection.getInputStream();
            // Reads the whole body in 4096-byte chunks; toString decodes it with the platform
            // default charset.
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            String body = outputStream.toString();
            // True only for a non-empty body that contains the marker anywhere.
            return !TextUtils.isEmpty(body) && body.indexOf(ProbeConfig.marker) > -1;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Cleanup swallows its own exceptions, so the value already returned stands.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignore) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Returns null when ConnectionFactory gives no connection, and isReachable treats that as
     * unreachable.
     */
    private static HttpURLConnection openConnection(String targetUrl) throws IOException {
        HttpURLConnection connection = ConnectionFactory.open(targetUrl);
        if (connection == null) {
            return null;
        }
        // Allows 4000 ms each for connecting and for reading.
        connection.setConnectTimeout(4000);
        connection.setReadTimeout(4000);
        connection.setRequestMethod("GET");
        return connection;
    }

}
