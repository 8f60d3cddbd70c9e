package ads;

import ads.sdk.AdsSdkFactory;
import app.util.FileUtils;
import store.UrlStore;

public class UrlCache {

    public boolean ready = false;

    /**
     * Returns the stored URL only when FileUtils.exists accepts it. Otherwise it returns null,
     * including for an unknown key.
     */
    public static String getValidUrl(String key) {
        String url = null;
        String temp = UrlStore.getInstance().getUrl(key);
        if (FileUtils.exists(temp)) {
            url = temp;
        }
        return url;
    }

    public static UrlCache instance;

    public UrlCache() {
    }

    /**
     * Lazily created single instance, shared by all callers.
     */
    public static UrlCache getInstance() {
        if (instance == null) {
            synchronized (AdsSdkFactory.class) {
                if (instance == null) {
                    instance = new UrlCache();
                }
            }
        }
        return instance;
    }

}
