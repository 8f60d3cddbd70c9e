/*
 * Base for a lookup that runs as a Runnable. run reports onStart, calls the subclass's lookup on
 * the running thread, then reports onSuccess or onFailure, each followed by onFinish. Subclasses
 * supply lookup and a base error code. cancel sets a volatile flag that stops every later
 * callback.
 */
package com.rallerel.media.player.options;

import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.utils.StringUtil;

public abstract class HostResolver implements Runnable {

    public interface Callback {
        void onStart();

        void onSuccess(String[] address);

        void onFailure();

        void onFinish();
    }

    private String errorMessage;
    private int errorCode = 0;
    private String hostName;

    private Callback callback;
    private int resolverType = 0;
    public boolean dnsOverHttp;
    private volatile boolean cancelled = false;

    /**
     * Both onSuccess and onFinish are skipped when cancelled, so a cancelled resolver never
     * reports that it finished.
     */
    private void notifySuccess(String[] addresses) {
        if (callback != null && !cancelled) {
            callback.onSuccess(addresses);
            callback.onFinish();
        }
    }

    private void notifyFailure() {
        if (callback != null && !cancelled) {
            DebugLog.i(getTag(), " callGetAddressFailed code:" + getErrorCode());
            callback.onFailure();
            callback.onFinish();
        }
    }

    private void notifyStart() {
        if (callback != null && !cancelled) {
            callback.onStart();
        }
    }

    public HostResolver setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public HostResolver setHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    public HostResolver setDnsOverHttp(boolean dnsOverHttp) {
        this.dnsOverHttp = dnsOverHttp;
        return this;
    }

    public String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * Only the first error is kept, as base + type × 10000 + code; for example, 200000 + 1 × 10000
     * + 105 = 210105.
     */
    public void recordError(int errorCode) {
        if (this.errorCode == 0) {
            this.errorCode = getBaseCode() + getResolverType() * 10000 + errorCode;
        }
    }

    public abstract int getBaseCode();

    public void setResolverType(int resolverType) {
        this.resolverType = resolverType;
    }

    public abstract String[] lookup(String hostName);

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String msg) {
        this.errorMessage = msg;
    }

    public int getResolverType() {
        return resolverType;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        notifyStart();
        // A null host name still gets onStart, then records 103 and fails.
        if (hostName == null) {
            recordError(103);
            notifyFailure();
            return;
        }

        // Without a callback the lookup is skipped entirely.
        if (callback != null) {
            String[] addresses;
            DebugLog.i(getTag(), " run IN mHostName:" + hostName);
            addresses = lookup(hostName);
            DebugLog.i(getTag(), " run OUT getAddress:" + StringUtil.formatArrayString(addresses));

            // An empty array counts as a failure, and the error code stays 0 unless lookup
            // recorded one.
            if (addresses != null && addresses.length > 0) {
                notifySuccess(addresses);
            } else {
                notifyFailure();
            }

            if (cancelled) {
                callback = null;
            }
        }
    }
}
