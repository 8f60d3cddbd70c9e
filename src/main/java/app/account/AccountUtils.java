/*
 * Static helpers for the account screens: masking and formatting emails and phone numbers, RSA
 * encryption and signature checks, password rules, and device and package queries. Several methods
 * share the private "AccountPrefs" preferences. logout and getAccountStatus read or write
 * "is_logged_in", getDeviceId caches "key_device_id", and setPwdLoginMode stores "pwd_login_mode".
 * Login state depends on both that flag and the account info held by TokenStore, so logout resets
 * both. Profile completeness and sync states are reported as maps of 0/1 flags serialized by
 * JsonEncoder.
 */
package app.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.transsion.xuanniao.account.model.data.AccountRes;

import device.DeviceInfo;

import dialog.PromptDialog;

import account2.AccountDomains;

import identity.DeviceIds;

import app.json.JsonEncoder;

import listener.SetPasswordClickListener;
import listener.SkipSetPasswordClickListener;

import logging.AccountLogger;

import res.CountryFlagRes;
import res.StyleRes;

import session.SessionFlags;

import app.token.TokenStore;

import app.seltalio.SeltaLioTracker;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class AccountUtils {

    public static <T> T castIfInstance(Object obj, Class<T> type) {
        // Returns null instead of throwing when obj is null or of another type; the unchecked cast
        // is safe only because of the isInstance test.
        return type.isInstance(obj) ? (T) obj : null;
    }

    public static String maskEmail(String email) {
        try {
            // Empty input, input without "@", or input starting with "@" all yield "". Only the
            // text before the first "@" and the part between the first and second "@" are used.
            if (email != null && !"".equals(email) && email.indexOf("@") > 0) {
                String[] strs = email.split("@");
                // A one-character local part keeps that character, so "a" plus domain d gives
                // "a******@d". Longer parts keep two, so "abc" gives "ab******@d".
                if (strs[0].length() < 2) {
                    return strs[0].charAt(0) + "******" + "@" + strs[1];
                }
                return strs[0].substring(0, 2) + "******" + "@" + strs[1];
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, such as "a@" where split drops the empty domain and
        // strs[1] is out of range; the input is then returned unmasked.
        return email;
    }

    public static String maskPhone(String phone) {
        try {
            if (phone != null && !"".equals(phone)) {
                // A dash separates country code from national number, for example
                // "86-13812345678". Text after a second dash is dropped.
                if (phone.contains("-")) {
                    String[] strs = phone.split("-");
                    // National parts under 6 digits are shown whole, for example "86-12345" gives
                    // "+86 12345". Longer ones keep the first 3 and last 4, so "86-13812345678"
                    // gives "+86 138****5678".
                    if (strs[1].length() < 6) {
                        return "+" + strs[0] + " " + strs[1];
                    }
                    return "+" + strs[0] + " " + strs[1].substring(0, 3) + "****" + strs[1].substring(strs[1].length() - 4);
                } else if (phone.length() < 6) {
                    return phone;
                } else {
                    // Without a dash the same 3-and-4 rule applies, so "13812345678" gives
                    // "138****5678". At exactly 6 characters the kept parts overlap: "123456"
                    // gives "123****3456".
                    return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned only after an exception, for example "86-" where the split yields no national
        // part.
        return phone;
    }

    public static String formatPhone(String phone) {
        try {
            if (phone != null && !"".equals(phone)) {
                if (phone.contains("-")) {
                    String[] strs = phone.split("-");
                    // Turns "86-138..." into "+86 138..." without masking. Extra dashes are
                    // dropped, and a trailing dash alone throws, so the input comes back
                    // unchanged.
                    return "+" + strs[0] + " " + strs[1];
                }
                return phone;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static Boolean getSystemBoolean(Context context, String key, boolean defaultValue) throws IllegalArgumentException {
        Boolean ret = defaultValue;
        try {
            ClassLoader cl = context.getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            // Reads the hidden SystemProperties.getBoolean by reflection. The class object is
            // passed as receiver, which the static call ignores. Any reflection failure falls back
            // to defaultValue, while an IllegalArgumentException from the property call is
            // rethrown to the caller.
            ret = (Boolean) SystemProperties.getMethod("getBoolean", new Class[]{String.class, boolean.class}).invoke(SystemProperties, new Object[]{new String(key), new Boolean(defaultValue)});
        } catch (IllegalArgumentException iAE) {
            throw iAE;
        } catch (Exception e) {
            ret = defaultValue;
        }
        return ret;
    }

    public static String buildProfileFlags(AccountRes info) {
        if (info == null) {
            return "";
        }
        // Each key maps to 1 when that profile item is set and 0 otherwise. The result is the JSON
        // form of the map, and a null info gives "".
        Map<String, Integer> map = new HashMap<>();
        JsonEncoder encoder = new JsonEncoder();
        //保存头像
        map.put("AS", !TextUtils.isEmpty(info.avatarUrl) ? 1 : 0);
        // 是否修改过账号名称
        map.put("IC", info.usernameModifyRemainTimes > 0 ? 0 : 1);
        // 保存姓名
        map.put("NE", !TextUtils.isEmpty(info.fullName) ? 1 : 0);
        // 保存性别
        map.put("SS", info.getGender() != -1 ? 1 : 0);
        // 保存生日
        map.put("BS", !TextUtils.isEmpty(info.birthday) ? 1 : 0);
        // 是否填写省份
        map.put("CS", !TextUtils.isEmpty(info.state) ? 1 : 0);
        // 是否保存个性签名
        map.put("SN", !TextUtils.isEmpty(info.signature) ? 1 : 0);
        // 是否有收货地址
        map.put("DS", info.haveAddress ? 1 : 0);
        // 是否填写昵称
        map.put("NN", !TextUtils.isEmpty(info.nickname) ? 1 : 0);
        return encoder.encode(map);
    }

    public static String rsaEncrypt(String plainText, String publicKey) throws Exception {
        // publicKey must be Base64 of an X.509 SubjectPublicKeyInfo. A bad encoding or non-RSA key
        // throws out of this method.
        byte[] publicKeyBytes = Base64.decode(publicKey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        // 使用PKCS1Padding填充
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // PKCS#1 v1.5 padding limits input to the key size in bytes minus 11. A 2048-bit key
        // accepts up to 245 UTF-8 bytes, and longer text makes doFinal throw.
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        // 加密数据
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes("UTF-8"));
        // Base64编码
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64Bytes(String data) throws IOException {
        // Uses the platform's default Base64 alphabet, which tolerates line breaks; malformed
        // input throws IllegalArgumentException.
        return Base64.decode(data.getBytes(), Base64.DEFAULT);
    }

    public static String bytesToHex(byte[] bytes) {
        // Produces uppercase colon-separated pairs, for example {0x0A, 0xFF} gives "0A:FF". An
        // empty array gives "".
        StringBuilder hexString = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // toHexString works on the int value, so a negative byte such as (byte)0xAB becomes
            // "ffffffab", and a small one such as 0x0A becomes "a".
            String s = Integer.toHexString(bytes[i]);
            int plen = s.length();
            if (plen == 1) {
                s = "0" + s;
            }
            // 负数会被扩展为 8 位十六进制，只保留最后两位
            if (plen > 2) {
                int start = plen - 2;
                s = s.substring(start, plen);
            }

            hexString.append(s.toUpperCase());
            if (i < bytes.length - 1) {
                hexString.append(':');
            }
        }
        return hexString.toString();
    }

    public static void showSetPasswordDialog(Activity activity, String logoutFrom, String id) {
        // The show event is recorded before the dialog is built. The positive and negative buttons
        // hand off to SetPasswordClickListener and SkipSetPasswordClickListener, and logoutFrom is
        // shown as the message text.
        SeltaLioTracker.get(activity).trackNoPasswordShow(id);
        new PromptDialog.Builder(activity, StyleRes.dialog_soft_input)
                .setTitle(activity.getString(CountryFlagRes.xn_set_pwd_note))
                .setMessage(logoutFrom)
                .setPositiveButton(activity.getString(CountryFlagRes.xn_dialog_set_pwd), new SetPasswordClickListener(activity))
                .setNegativeButton(activity.getString(CountryFlagRes.xn_not_set_pwd), new SkipSetPasswordClickListener(activity))
                .show();
    }

    /**
     * 防录屏设置
     */
    public static void setSecureFlag(Activity activity, boolean isSecure) {
        // Each branch first checks whether FLAG_SECURE is already in the wanted state and returns
        // early, so the window flags are only changed when they differ.
        if (isSecure) {
            // 设置 FLAG_SECURE
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                return;
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE); // 防截屏
        } else {
            // 取消 FLAG_SECURE
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                return;
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE); // 允许截屏
        }
    }

    public static void logout(Context context) {
        // Empty strings overwrite the saved token before the login flag is cleared.
        TokenStore.Holder.INSTANCE.saveToken(context, "", "");
        // 清除登录态
        SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("is_logged_in", false);
        editor.apply();
        // The account info is read here while it still exists; TokenStore.clear below removes it.
        if (TokenStore.Holder.INSTANCE.getAccountInfo(context) != null) {
            int sessionFlag = SessionFlags.value;
            AccountLogger.Holder.INSTANCE.getClass();
        }
        TokenStore.Holder.INSTANCE.clear(context);
        AccountLogger.Holder.INSTANCE.getClass();
    }

    public static void logDebug(String msg) {
        Log.d("com.palm.id.log", msg);
    }

    public static void broadcastIdChange(Context context, Bundle bundle, boolean isLocal) {
        Intent intent = new Intent("intent.action.PALM_ID_CHANGE");
        if (bundle != null) {
            // is_local is put after the bundle, so it overrides any extra of the same name in the
            // bundle.
            intent.putExtras(bundle);
        }
        intent.putExtra("is_local", isLocal);
        if (isLocal) {
            // The local path reaches only receivers registered with LocalBroadcastManager in this
            // process, while the other path goes through the system to any matching receiver.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            context.sendBroadcast(intent);
        }
    }

    /**
     * 判断对应包名的应用包是否是可用的
     */
    public static boolean isPackageEnabled(Context context, String packageName) {
        boolean enabled = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            // 获取到包了，尝试看看包是否能用
            if (info != null) {
                // Any failure, including a missing package, leaves enabled false, so false means
                // either not installed or disabled.
                enabled = pm.getApplicationInfo(packageName, 0).enabled;
            }
        } catch (Exception ignored) {

        }
        return enabled;
    }

    /**
     * 验证签名
     */
    public static boolean verifySignature(byte[] data, String sign, String pubKey) {
        try {
            // Both pubKey and sign are Base64. The check uses MD5withRSA over the raw data. Any
            // parse or verification error is logged by printStackTrace and reported as false.
            byte[] publicKeyBytes = Base64.decode(pubKey.getBytes(), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey rsaPublicKey = keyFactory.generatePublic(keySpec);
            Signature signature = Signature.getInstance("MD5withRSA");
            signature.initVerify(rsaPublicKey);
            signature.update(data);
            boolean result = signature.verify(Base64.decode(sign.getBytes(), Base64.DEFAULT));
            Log.e("palm id", "checkSignature:" + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 解码 Base64 图片
     */
    public static Bitmap decodeBitmap(String avatarData) {
        // Returns null for empty input. A non-empty string that is not valid Base64 throws, and
        // valid Base64 that is not an image makes BitmapFactory return null.
        if (TextUtils.isEmpty(avatarData)) {
            return null;
        } else {
            byte[] bitmapData = Base64.decode(avatarData, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
        }
    }

    /**
     * 获取 APK 的签名 MD5 值
     *
     * @param context 上下文
     * @return 签名的 MD5 值
     */
    public static String getAppSignatureMd5(Context context) {
        try {
            // Only the first signing certificate is hashed. No certificates or any lookup failure
            // returns "".
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            android.content.pm.Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                byte[] data = messageDigest.digest(signatures[0].toByteArray());
                StringBuilder stringBuilder = new StringBuilder();
                for (byte item : data) {
                    // OR-ing 0x100 forces three hex digits, and substring(1, 3) drops the leading
                    // 1. So byte 0x0A becomes "10a" and then "0a", giving 32 uppercase hex
                    // characters with no separators.
                    stringBuilder.append(Integer.toHexString((item & 0xFF) | 0x100).substring(1, 3));
                }
                return stringBuilder.toString().toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @return 是否系统应用
     */
    public static boolean isSystemApp(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // True for apps running as the system uid or installed in the system image.
        return info.uid == Process.SYSTEM_UID || (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static int nonEmptyFlag(String content) {
        return TextUtils.isEmpty(content) ? 0 : 1;
    }

    public static String getDeviceId(Context context) {
        SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        // A stored ID is reused once set. Empty text or the all-zero UUID string counts as unset
        // and triggers regeneration below.
        String deviceId = sharedPrefs.getString("key_device_id", "");
        if (TextUtils.isEmpty(deviceId) || "00000000-0000-0000-0000-000000000000".equals(deviceId)) {
            // Fallback order is the Android ID, then DeviceIds.getFallbackId, then a random UUID.
            // The first usable value is persisted.
            String androidId = DeviceInfo.getInstance(context).getAndroidId();
            // 过短的标识视为无效
            if (androidId != null && androidId.length() < 4) {
                // Android IDs shorter than 4 characters are discarded.
                androidId = null;
            }
            if (TextUtils.isEmpty(androidId)) {
                androidId = DeviceIds.getFallbackId();
            }
            if (TextUtils.isEmpty(androidId) || "00000000-0000-0000-0000-000000000000".equals(androidId)) {
                androidId = UUID.randomUUID().toString();
            }
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("key_device_id", androidId);
            // apply writes asynchronously, but the returned value is the new ID either way.
            editor.apply();
            deviceId = androidId;
        }
        return deviceId;
    }

    /**
     * 判断密码强度
     */
    public static int checkPasswordStrength(String password) {
        // 密码长度小于6位或者大于50位或者为空的时候
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 50) {
            // Result codes: 1 bad length (empty, under 6 or over 50 UTF-16 chars), 2 no ASCII
            // letter, 3 all characters equal, 4 each character one code point above the previous,
            // -1 passes every check.
            return 1;
        }
        String lowerRegex = "[a-z]";
        Pattern lowerPattern = Pattern.compile(lowerRegex);
        Matcher lowerMatcher = lowerPattern.matcher(password);
        String upperRegex = "[A-Z]";
        Pattern upperPattern = Pattern.compile(upperRegex);
        Matcher upperMatcher = upperPattern.matcher(password);

        // 既没有小写也没有大写的时候
        if (!lowerMatcher.find() && !upperMatcher.find()) {
            // Checked before the sequence rules, so "123456" returns 2 rather than 4.
            return 2;
        }

        // 密码全部相同
        boolean allSame = true;
        // 密码全部等递增序列
        boolean allAscending = true;
        // Compares each adjacent pair by code point. "aaaaaa" leaves allSame true and returns 3,
        // while "abcdef" has every difference 1 and returns 4.
        for (int i = 0; i < password.length() - 1; i++) {
            int differ = password.charAt(i + 1) - password.charAt(i);
            if (differ != 0) {
                allSame = false;
            }
            if (differ != 1) {
                allAscending = false;
            }
        }
        if (allSame) {
            return 3;
        }
        if (allAscending) {
            return 4;
        }
        return -1;
    }

    public static String getProviderCode(int providerType) {
        // Types 1, 7 and 8 have their own codes; every other value, including unknown ones, maps
        // to "GG".
        String providerCode = "GG";
        if (providerType == 1) {
            providerCode = "FB";
        } else if (providerType == 7) {
            providerCode = "LE";
        } else if (providerType == 8) {
            providerCode = "VK";
        }
        return providerCode;
    }

    public static String getLanguage(Context context) {
        String language = "";
        Resources resources = context.getResources();
        if (resources != null) {
            // Takes the language from a localized string resource, so the value follows the
            // current resource configuration.
            language = resources.getString(CountryFlagRes.xn_language);
        }
        return language;
    }

    public static boolean isNumericCode(String text) {
        if (TextUtils.isEmpty(text)) return false;
        // Accepts only 6 to 15 ASCII digits, with no sign, spaces or separators.
        return text.matches("^[0-9]{6,15}$");
    }

    public static int getAccountStatus(Context context) {
        // Returns 0 when there is no stored account info or the login flag is false.
        AccountRes info = TokenStore.Holder.INSTANCE.getAccountInfo(context);
        if (info == null || !context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getBoolean("is_logged_in", false)) {
            return 0;
        } else {
            // Returns 1 only with nickname, avatar, a password, at least one of phone or email,
            // and DeviceInfo.isSetupComplete. Any other logged-in state returns 2.
            if (!TextUtils.isEmpty(info.nickname) && !TextUtils.isEmpty(info.avatarUrl) && info.existPassword && (!TextUtils.isEmpty(info.phone) || !TextUtils.isEmpty(info.email))) {
                if (DeviceInfo.isSetupComplete(context)) {
                    return 1;
                }
            }
            return 2;
        }
    }

    @SuppressLint("all")
    public static String getSyncStatusMap(Context context) {
        Map<String, Integer> map = new HashMap<>();
        // A null cursor gives "{}"-style output from an empty map.
        Cursor cursor = DeviceInfo.querySyncStates(context);
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                String syncState = cursor.getString(cursor.getColumnIndex("sync_state"));
                // Categories 1, 2 and 3 map to Contacts, Block and WLAN, and other categories are
                // skipped. A later row for the same category overwrites an earlier one. A
                // non-numeric category throws NumberFormatException, and the finally block still
                // closes the cursor.
                int category = Integer.parseInt(cursor.getString(cursor.getColumnIndex("category")));
                if (category == 1) {
                    map.put("Contacts", "true".equals(syncState) ? 1 : 0);
                } else if (category == 2) {
                    map.put("Block", "true".equals(syncState) ? 1 : 0);
                } else if (category == 3) {
                    map.put("WLAN", "true".equals(syncState) ? 1 : 0);
                }
            }
            } finally {
                cursor.close();
            }
        }
        return new JsonEncoder().encode(map);
    }

    public static String withRegionPrefix(String url) {
        // Plain concatenation, so url must carry any needed leading slash.
        return AccountDomains.getAccountDomain() + url;
    }
    /**
     * A duration in milliseconds as m:ss.
     */
    public static String formatDuration(long millis) {
        // Rounds up to whole seconds and clamps negatives to zero. 1001 ms gives "0:02", 61000
        // gives "1:01", and -5000 gives "0:00". Minutes do not roll into hours, so an hour prints
        // as "60:00".
        long seconds = Math.max(0, (millis + 999) / 1000);
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A national phone number: 5 to 15 digits.
     */
    public static boolean isValidPhone(String phone) {
        // Null returns false. Accepts only 5 to 15 ASCII digits with no country code or
        // separators.
        return phone != null && phone.matches("^[0-9]{5,15}$");
    }

    public static void setPwdLoginMode(Context context, boolean pwdMode) {
        // apply writes asynchronously, so a read right after may race with the disk write but sees
        // the in-memory value.
        context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit().putBoolean("pwd_login_mode", pwdMode).apply();
    }

    public static String getDeviceModel(Context context) {
        return android.os.Build.MODEL;
    }

    public static String getOsVersion(Context context) {
        return com.transsion.xuanniao.account.model.data.ConfigReq.getOsVersion();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only NameNotFoundException maps to false; any other exception propagates.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
