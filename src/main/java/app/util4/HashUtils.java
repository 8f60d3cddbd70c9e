/*
 * Computes SHA-256 digests and renders bytes as two-digit hex, lowercase from toHex and uppercase
 * from toHexUpper. sha256 hashes the UTF-8 bytes of a string and returns lowercase hex, or an
 * empty string if the digest or charset is unavailable. signParams builds one string from a secret
 * and a parameter map, hashes it through sha256Bytes and returns uppercase hex.
 */
package app.util4;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

public class HashUtils {
    public static String sha256(String srcStr) {
        String result = "";
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(srcStr.getBytes("utf-8"));
            result = toHex(sha256.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Keys are sorted by String natural order and entries with null values are skipped. Each kept
     * pair is appended as key then value with no separator, and the secret wraps the whole string,
     * so secret s with {b=2, a=1} hashes "sa1b2s".
     */
    public static String signParams(Map<String, String> params, String secret) throws IOException {
        String[] sortedKeys = params.keySet().toArray(new String[]{});
        Arrays.sort(sortedKeys);
        StringBuilder sb = new StringBuilder();
        sb.append(secret);
        for (String key : sortedKeys) {
            Object valObj = params.get(key);
            if (valObj == null) continue;
            sb.append(key).append(valObj);
        }
        sb.append(secret);
        return toHexUpper(sha256Bytes(sb.toString()));
    }

    /**
     * 字节数组转换为十六进制格式字符串，并且字母大写
     *
     * @param data 字节数组
     * @return String 十六进制格式字符串
     */
    public static String toHexUpper(byte[] data) {
        StringBuilder sb = new StringBuilder();
        int i;
        for (i = 0; i < data.length; i++) {
            // Masking with 0xFF maps a negative byte into 0 to 255, and a single-digit result gets
            // a leading zero, so 0x0A becomes "0A" and every byte yields two characters.
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1)
                sb.append("0");
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte byt : data) {
            String hex = Integer.toHexString(byt & 0xFF);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }


    public static byte[] sha256Bytes(String src) throws IOException {
        byte[] digest;
        try {
            MessageDigest shaDigest = MessageDigest.getInstance("SHA-256");
            // getBytes() here encodes with the platform default charset; on any failure the result
            // is null.
            digest = shaDigest.digest(src.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            digest = null;
        }
        return digest;
    }
}
