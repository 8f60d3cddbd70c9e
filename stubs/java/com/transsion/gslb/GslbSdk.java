package com.transsion.gslb;

/**
 * Stand-in for the vendor's GSLB domain-resolution SDK (not public): a domain resolves to the
 * system property "gslb:" + domain when it is set (a loopback stand-in server), else to itself.
 */
public class GslbSdk {
    public static String getDomain(String domain, boolean useCache) {
        return System.getProperty("gslb:" + domain, domain);
    }
}
