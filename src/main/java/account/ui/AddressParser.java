package account.ui;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a pasted address text into name, phone and address: the phone is the first run of
 * digits (with an optional "+code"), the name the text before it, the address the rest.
 */
public class AddressParser {
    static final Pattern PHONE = Pattern.compile("(\\+\\d{1,4}[\\s-])?\\d[\\d\\s-]{4,}\\d");

    public static void parse(String text, ParseCallback callback) {
        if (TextUtils.isEmpty(text)) return;
        Matcher m = PHONE.matcher(text);
        String name = "";
        String phone = "";
        String address = text.trim();
        if (m.find()) {
            phone = m.group().trim();
            name = text.substring(0, m.start()).replaceAll("[,;\\s]+$", "").trim();
            address = text.substring(m.end()).replaceAll("^[,;\\s]+", "").trim();
        }
        callback.onAddressParsed(name, phone, address);
    }

    public interface ParseCallback {
        void onAddressParsed(String name, String phone, String address);
    }
}
