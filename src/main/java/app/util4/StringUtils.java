/*
 * String helpers for hashing, URL classification and null-tolerant checks. md5 hashes the UTF-8
 * bytes of a string and formats them through bytesToHex as lowercase hex, returning null if MD5 is
 * unavailable. The URL predicates only test prefixes and substrings, without parsing, and
 * isCustomScheme combines three of them. getHost is the only helper that parses, through
 * java.net.URL.
 */
package app.util4;

import android.text.TextUtils;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class StringUtils {

    /**
     * md5小写
     *
     * @param key 待计算的字符串
     * @return String
     */
    public static String md5(String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(key.getBytes(Charset.forName("UTF-8")));
            return bytesToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String bytesToHex(byte[] bytes) {
        //Uses StringBuilder to convert every byte into hex value
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // & binds tighter than |, so each byte becomes (b & 0xFF) | 0x100, a value from 0x100
            // to 0x1FF with exactly three hex digits. Dropping the leading 1 leaves two digits, so
            // 0x0A gives "10a" and then "0a".
            result.append(Integer.toHexString(0xFF & bytes[i] | 0x100).substring(1, 3));
        }
        return result.toString();
    }

    /**
     * 是否是app自定义scheme
     *
     * @param url url
     * @return boolean
     */
    public static boolean isCustomScheme(String url) {
        if (isApkUrl(url) || isMiniProgram(url)) {
            return false;
        }
        return isNonHttpUrl(url);
    }

    public static String getHost(String urlString) {
        if (isEmpty(urlString)) {
            return "";
        }
        URL url = null;
        try {
            url = new URL(urlString);
            // MalformedURLException extends IOException, so an unparseable string returns an empty
            // host, the same as empty input.
            return url.getHost();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static String toSafeString(Object obj) {
        if (obj == null) return "";
        if (obj instanceof String) return (String) obj;
        return obj.toString();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否是http链接
     *
     * @param url url
     * @return boolean
     */
    public static boolean isHttpUrl(String url) {
        // Any non-empty string whose first four characters are "http" passes, whether or not a
        // scheme separator follows.
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
    }

    /**
     * 是否是apk下载链接
     *
     * @param url url
     * @return boolean
     */
    public static boolean isApkUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(".apk") && (url.startsWith("http") || url.startsWith("https"));
    }

    /**
     * 是否是打开小程序
     *
     * @param url url
     * @return boolean
     */
    public static boolean isMiniProgram(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("MiniProgram");
    }

    /**
     * 是否是非http的自定义链接
     *
     * @param url url
     * @return boolean
     */
    public static boolean isNonHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://");
    }

    public static boolean isImgotvScheme(String url) {
        if (url == null) {
            return false;
        }
        return url.startsWith("imgotv://") || url.startsWith("omgotv://");
    }

    /**
     * 检测字符串是为空
     *
     * @param str
     * @return true:字符串为空
     */
    public static boolean isNullOrEmpty(String str) {
        if ((null == str) || ("".equals(str)))
            return true;
        return false;
    }
}
