package config;

/** The signed-in user's id and token, as the ad and content requests send them. */
public class KeyConfig {
    private static final KeyConfig INSTANCE = new KeyConfig();

    private String userToken;
    private String userId;
    private String key;

    public static KeyConfig getInstance() {
        return INSTANCE;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserId() {
        return userId;
    }

    /** The AES key of the url cipher. */
    public String getKey() {
        return key;
    }
}
