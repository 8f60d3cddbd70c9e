package config;

/**
 * The signed-in user's token and id, shared across the process.
 */
public class KeyConfig {

    public static final KeyConfig instance = new KeyConfig();

    public String userToken;
    public String userId;

    public static KeyConfig getInstance() {
        return instance;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserId() {
        return userId;
    }
}
