/*
 * Produces a device identifier of at most 16 letters and digits that starts with "i", and keeps it
 * in a static field so later calls in the same process return the same string. Both API-level
 * branches read the Android ID through DeviceUtils. An empty result, one specific excluded value,
 * or any entry of the blocked set is replaced by a random UUID. The value is then prefixed, cut to
 * 16 characters, and each character outside 0-9, A-Z and a-z is swapped for a random letter or
 * digit.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import app.context.AppContextHolder;
import app.util.DeviceUtils;

import java.util.HashSet;
import java.util.Random;
import java.util.UUID;

public final class DeviceIdentifier {
    /**
     * 阻止使用某些Device Id的定义
     */
    public static final HashSet<String> blockedIds;
    static {
        // Checked in getDeviceId after the Android ID is read; a match sends the value to the
        // random UUID fallback.
        blockedIds = new HashSet<>();
        blockedIds.add("000000000000000");
        blockedIds.add("012345678912345");
        blockedIds.add("812345678912345");
        blockedIds.add("867731020001006");
        blockedIds.add("865407010000009");
        blockedIds.add("00000000");
        blockedIds.add("812345678912343");
        blockedIds.add("0");
        blockedIds.add("111111111111111");
        blockedIds.add("111111111111119");
        blockedIds.add("865166026030406");
        blockedIds.add("864892020288317");
    }

    // device id
    public static String cachedId = null;
    /**
     * 获取设备id
     *
     * @return 设备id
     */
    public static String getDeviceId() {
        // An empty cached string counts as unset, so the identifier is rebuilt in that case.
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        String deviceId;
        // If reading the Android ID throws, the result is null on Q and above and an empty string
        // below Q; both are replaced by a UUID below.
        boolean isAndroid10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (!isAndroid10) {
            try {
                deviceId = "";
                if (TextUtils.isEmpty(deviceId)) {
                    String androidId = DeviceUtils.getAndroidId(AppContextHolder.getAppContext());
                    if (!TextUtils.equals("9774d56d682e549c", androidId)) {
                        deviceId = androidId;
                    }
                }
            } catch (Exception e) {
                deviceId = "";
            }
        } else {
            String androidId = null;
            try {
                androidId = DeviceUtils.getAndroidId(AppContextHolder.getAppContext());
            } catch (Exception e) {
                //ignored
            }

            if (TextUtils.equals("9774d56d682e549c", androidId)) {
                androidId = null;
            }

            deviceId = androidId;
        }
        // Example: the UUID "123e4567-e89b-12d3-..." becomes "i123e4567-e89b-1" after prefixing
        // and cutting, and the hyphens at indexes 9 and 14 are replaced by the loop below.
        if (TextUtils.isEmpty(deviceId) || blockedIds.contains(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }

        // 确保识别码不包含非字母数字字符
        String prefixedId = "i" + (deviceId != null ? deviceId : "");
        if (prefixedId.length() > 16) {
            prefixedId = prefixedId.substring(0, 16);
        }

        StringBuilder sb = new StringBuilder();
        int length = prefixedId.length();
        for (int i = 0; i < length; i++) {
            char ch = prefixedId.charAt(i);
            boolean isDigit = ch >= '0' && ch <= '9';
            boolean isUpperCase = ch >= 'A' && ch <= 'Z';
            boolean isLowerCase = ch >= 'a' && ch <= 'z';

            // Each replacement is picked as a digit, an uppercase letter or a lowercase letter
            // with equal chance, so the same input can give different output in different
            // processes.
            if (!(isDigit || isUpperCase || isLowerCase)) {
                Random random = new Random();
                int charType = random.nextInt(3);
                if (charType == 0) {
                    ch = (char) (random.nextInt(10) + '0');
                } else if (1 == charType) {
                    ch = (char) (random.nextInt(26) + 'A');
                } else {
                    ch = (char) (random.nextInt(26) + 'a');
                }
            }
            sb.append(ch);
        }
        cachedId = sb.toString();
        return cachedId;
    }
}
