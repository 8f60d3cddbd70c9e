package config;

/** The signed-in user's id and token, as the ad and content requests send them. */
public class KeyConfig {
    private static final KeyConfig INSTANCE = new KeyConfig();

    private String userToken;
    private String userId;

    public static KeyConfig getInstance() {
        return INSTANCE;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserId() {
        return userId;
    }
}
