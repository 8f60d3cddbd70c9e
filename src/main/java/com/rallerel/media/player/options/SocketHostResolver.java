/*
 * Looks up a host through SocketUtil.getAllAddressThrowable. Each kind of exception is recorded as
 * its own error code on top of base 200000, and null is returned so that HostResolver reports a
 * failure.
 */
package com.rallerel.media.player.options;

import com.rallerel.media.player.utils.SocketUtil;

import java.net.UnknownHostException;
import java.security.InvalidParameterException;

public class SocketHostResolver extends HostResolver {
    @Override
    public int getBaseCode() {
        return 200000;
    }

    @Override
    public String[] lookup(String hostName) {
        try {
            return SocketUtil.getAllAddressThrowable(hostName);
        } catch (InvalidParameterException e) {
            setErrorMessage(e.getMessage());
            recordError(104);
            e.printStackTrace();
        } catch (UnknownHostException e) {
            setErrorMessage(e.getMessage());
            recordError(105);
            e.printStackTrace();
        } catch (SecurityException e) {
            setErrorMessage(e.getMessage());
            recordError(106);
            e.printStackTrace();
        } catch (Exception e) {
            setErrorMessage(e.getMessage());
            recordError(100);
            e.printStackTrace();
        }
        return null;
    }
}
