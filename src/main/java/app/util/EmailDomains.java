package app.util;

import java.util.Arrays;
import java.util.List;

/**
 * Mail domains offered after the "@" of an e-mail address, the common ones first.
 */
public class EmailDomains {
    public final List<String> commonDomains = Arrays.asList("gmail.com", "yahoo.com", "outlook.com", "hotmail.com", "icloud.com");
    public final List<String> otherDomains = Arrays.asList("aol.com", "mail.com", "protonmail.com", "yandex.com", "zoho.com", "gmx.com");
}
