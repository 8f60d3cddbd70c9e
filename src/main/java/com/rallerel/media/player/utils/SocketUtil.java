package com.rallerel.media.player.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Name resolution through the platform resolver.
 */
public class SocketUtil {

    /**
     * Every address of the host as text; a failed lookup throws.
     */
    public static String[] getAllAddressThrowable(String hostName) throws UnknownHostException {
        InetAddress[] addresses = InetAddress.getAllByName(hostName);
        String[] result = new String[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            result[i] = addresses[i].getHostAddress();
        }
        return result;
    }
}
