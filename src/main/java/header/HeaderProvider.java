package header;

import java.util.HashMap;
import java.util.Map;

/** The HTTP headers that the player sends with a network source: the device's user agent. */
public final class HeaderProvider {
    private static final HeaderProvider INSTANCE = new HeaderProvider();

    public static HeaderProvider getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String agent = System.getProperty("http.agent");
        if (agent != null) {
            headers.put("User-Agent", agent);
        }
        return headers;
    }
}
