/*
 * Exposes a static app key and secret that callers assign directly and read back.
 */
package app.core;

public class ApiConfig {
	
	public static String appKey;
	public static String appSecret;

	public static String getAppKey() {
		return appKey;
	}
	
	public static String getAppSecret() {
		return appSecret;
	}
}
