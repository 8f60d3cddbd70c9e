/*
 * Prepares URLs for transport in two ways: AES encryption with a key from KeyConfig through
 * AesCipher, and masking of the URL with a fixed Base64 key through CryptoUtil.
 */
package app.util;

import android.text.TextUtils;

import config.KeyConfig;

public class UrlCrypto {

    private static final String MASK_KEY = "VlRnbUAhJDEwMDlBZEJveQ==";

    /**
     * Encrypts and Base64-encodes, then URL-encodes so the result fits in a query string; empty
     * when encryption fails.
     */
    public static String encryptUrl(String url) {
        String key = KeyConfig.getInstance().getKey();
        String encrypt = AesCipher.encrypt(url, key);
        return TextUtils.isEmpty(encrypt) ? "" : StringUtils.urlEncode(encrypt);
    }

    public static String maybeMask(String url, String enable) {
        // Only "1", in any case, turns masking on.
        if ("1".equalsIgnoreCase(enable)) {
            return mask(url);
        }
        return url;
    }

    public static String decrypt(String value) {
        String key = KeyConfig.getInstance().getKey();
        return AesCipher.decrypt(value, key);
    }

    public static String mask(String url) {
        return CryptoUtil.xorWithKey(url, Base64Codec.decode(MASK_KEY));
    }
}
