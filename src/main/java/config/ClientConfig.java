package config;

/**
 * This app's client id and app id at the account server.
 */
public class ClientConfig {
    public String clientId = "seltalio";
    public String appId = "7710";

    public static class SingletonHolder {
        public static final ClientConfig instance = new ClientConfig();
    }
}
