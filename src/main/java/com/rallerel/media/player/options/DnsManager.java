/*
 * Keeps one background HandlerThread per manager and re-resolves each added domain on it, over and
 * over. start creates the thread and a DnsEventHandler under the lock, and addDomain posts a
 * message to that handler. The handler resolves the domain on its own thread and blocks until the
 * DnsResolver finishes. It passes any addresses through ipForwarder to the current listener, then
 * posts the same domain again after a delay. release marks the handler released, wakes any blocked
 * resolve and quits the thread. setHttpDns must come before start, because the flag is copied into
 * the handler when it is built.
 */
package com.rallerel.media.player.options;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.rallerel.media.player.MgtvMediaPlayer;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.utils.StringUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DnsManager {

    public interface IpListener {
        void updateIPs(String domain, List<String> ips);
    }

    private DnsEventHandler eventHandler;
    private HandlerThread handlerThread;
    private boolean httpDns = false;
    private Object lock = new Object();

    private IpListener listener;
    /**
     * Reads the listener field each time it delivers, so setListener still takes effect after
     * start; with no listener set, the update is dropped.
     */
    private IpListener ipForwarder = new IpListener() {
        @Override
        public void updateIPs(String domain, List<String> ips) {
            if (null != listener) {
                listener.updateIPs(domain, ips);
            }
        }
    };

    private String getTag() {
        return getClass().getSimpleName() + "-" + hashCode();
    }

    public DnsManager setListener(IpListener listener) {
        this.listener = listener;
        return this;
    }

    public DnsManager() {

    }

    public void start() {
        synchronized (lock) {
            DebugLog.i(getTag(), "start in");
            try {
                // Only the first start after construction or release builds a thread; later calls
                // just log.
                if (null == handlerThread) {
                    handlerThread = new HandlerThread("acmemp_jDns", Process.THREAD_PRIORITY_BACKGROUND);
                    handlerThread.start();
                    eventHandler = new DnsEventHandler(handlerThread.getLooper(), httpDns);
                    eventHandler.setListener(ipForwarder);
                    DebugLog.i(getTag(), "start success");
                } else {
                    DebugLog.i(getTag(), "start already");
                }
            } catch (Exception e) {
                DebugLog.i(getTag(), "start error");
                e.printStackTrace();
            }
            DebugLog.i(getTag(), "start out");
        }
    }

    public void addDomain(String domain) {
        synchronized (lock) {
            DebugLog.i(getTag(), "send addDomain Msg:" + domain);
            // Before start or after release the domain is silently dropped. Each accepted call
            // starts its own refresh chain, so adding the same domain twice gives two independent
            // cycles.
            if (null != eventHandler && !eventHandler.isReleased()) {
                Message msg = new Message();
                msg.what = MSG_ADD_DOMAIN;
                msg.obj = domain;
                eventHandler.sendMessage(msg);
            }
        }
    }

    public void setHttpDns(boolean httpDns) {
        this.httpDns = httpDns;
    }

    public void release() {
        synchronized (lock) {
            DebugLog.i(getTag(), "release in");
            try {
                // The handler is released before the thread quits, so a resolve waiting in
                // lock.wait wakes up, sees the flag and returns without posting another message.
                if (null != eventHandler) {
                    eventHandler.release();
                    eventHandler = null;
                }
                if (null != handlerThread) {
                    handlerThread.quitSafely();
                    handlerThread = null;
                }
                DebugLog.i(getTag(), "release success");
            } catch (Exception e) {
                DebugLog.i(getTag(), "release exception");
                e.printStackTrace();
            }
            DebugLog.i(getTag(), "release out");
        }
    }

    private static final int MSG_ADD_DOMAIN = 100;

    public static class DnsEventHandler extends Handler {

        /**
         * Volatile because release runs on the caller's thread while resolveDomain reads the flag
         * on the handler thread.
         */
        private volatile boolean released = false;
        private Map<String, List<String>> ipCache = Collections.synchronizedMap(new HashMap<>());
        private Object lock = new Object();
        private IpListener listener;
        private boolean httpDns;

        public DnsEventHandler(Looper looper, boolean httpDns) {
            super(looper);
            this.httpDns = httpDns;
        }

        private String getTag() {
            return "DnsThreadManager-EventHandler-" + hashCode();
        }

        /**
         * The flag is set before notifyAll so that the waiting loop breaks out as soon as it
         * wakes.
         */
        public void release() {
            released = true;
            synchronized (lock) {
                lock.notifyAll();
            }
            ipCache.clear();
        }

        public void setListener(IpListener listener) {
            this.listener = listener;
        }

        public void resolveDomain(String domain) {
            // Empty or filtered domains are not posted again, which ends that domain's refresh
            // chain.
            if (StringUtil.isEmpty(domain) || DomainFilter.isFiltered(domain)) {
                DebugLog.d(getTag(), "domainResolve invalid");
            } else {
                if (released) {
                    DebugLog.d(getTag(), "domainResolve iReleased 1");
                    this.listener = null;
                } else {
                    DnsResolver resolver = new DnsResolver();
                    resolver.setListener(new DnsResolver.ResolveListener() {
                        @Override
                        public void onDnsStart(DnsResolver resolver) {

                        }

                        @Override
                        public void onDnsSuc(DnsResolver resolver, String[] addresses) {

                        }

                        @Override
                        public void onDnsFail(DnsResolver resolver) {

                        }

                        @Override
                        public void onDnsFinish(DnsResolver resolver) {
                            // Runs on the resolver's own thread and wakes the handler thread
                            // blocked below.
                            synchronized (lock) {
                                lock.notifyAll();
                            }
                        }
                    });
                    // Net type 1 goes into the error code as 1 × 10000 on top of the resolver's
                    // base code.
                    resolver.setNetType(1);
                    resolver.resolve(domain, DnsResolver.DnsType.FREE_HTTP_DNS, httpDns);
                    synchronized (lock) {
                        // The lock is held while isResolving is checked, and onDnsFinish needs the
                        // same lock to notify, so a finish cannot slip in between the check and
                        // the wait. An interrupt is only logged and the loop waits again. The
                        // handler thread stays blocked for the whole lookup, so other queued
                        // domains wait their turn.
                        while (resolver.isResolving()) {
                            if (!released) {
                                DebugLog.d(getTag(), "domainResolve wait in");
                                try {
                                    lock.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (released) {
                        this.listener = null;
                        DebugLog.d(getTag(), "domainResolve iReleased 2");
                        return;
                    }
                    String[] addresses = resolver.getAddresses();
                    long elapseTime;
                    if (null != addresses && addresses.length > 0) {
                        String ips = MgtvMediaPlayer.IPList.formatIPList(addresses);
                        DebugLog.d(getTag(), "domainResolve ips:" + ips);
                        // Arrays.asList returns a fixed-size list backed by the resolver's array.
                        List<String> ipList = Arrays.asList(addresses);
                        if (null != this.listener) {
                            this.listener.updateIPs(domain, ipList);
                        }
                        // A success is refreshed after 60000 ms (1 minute); an empty result is
                        // retried after 600000 ms (10 minutes).
                        elapseTime = 60000L;
                    } else {
                        DebugLog.d(getTag(), "domainResolve empty out");
                        elapseTime = 600000L;
                    }
                    Message msg = new Message();
                    msg.what = MSG_ADD_DOMAIN;
                    msg.obj = domain;
                    // Posted back to this same handler, so the domain is resolved again on this
                    // thread.
                    sendMessageDelayed(msg, elapseTime);
                }
            }
        }

        public boolean isReleased() {
            return released;
        }

        @Override
        public void handleMessage(Message msg) {
            if (MSG_ADD_DOMAIN == msg.what) {
                String domain = (String) msg.obj;
                resolveDomain(domain);
            }
        }
    }
}
