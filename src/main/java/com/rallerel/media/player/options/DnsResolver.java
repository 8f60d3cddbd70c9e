/*
 * Runs one host lookup at a time on a new thread through a SocketHostResolver and passes its
 * callbacks on to a ResolveListener. It also keeps the addresses and a resolving flag that other
 * threads can poll. Each resolve cancels the previous resolver and replaces it. Callbacks that
 * still arrive from an older resolver are ignored by comparing it with the current one. The flag
 * stays true from resolve until the current resolver's onFinish, or until cancel.
 */
package com.rallerel.media.player.options;

import java.util.Arrays;

public class DnsResolver {

    /**
     * 解析服务器类型
     */
    public enum DnsType {
        /**
         * 普通服务解析
         */
        NORMAL,
        /**
         * 免费 http dns 服务
         */
        FREE_HTTP_DNS
    }

    /**
     * 开始时间
     */
    private long startTime = 0;
    /**
     * 是否正在解析
     */
    private volatile boolean resolving = false;
    /**
     * 解析回调
     */
    private ResolveListener listener;
    /**
     * 异常码
     */
    private volatile int errorCode = 0;
    /**
     * 解析地址
     */
    private String[] addresses;
    /**
     * 域名解析实现类
     */
    private HostResolver resolver;
    /**
     * 服务类型
     */
    private DnsType type;
    /**
     * 网络类型
     */
    private int netType = 0;

    /**
     * Upper limit on how many addresses are kept from one lookup.
     */
    private int maxAddressCount = 20;

    /**
     * 域名解析回调
     */
    public interface ResolveListener {
        /**
         * dns开始执行
         */
        void onDnsStart(DnsResolver resolver);

        /**
         * dns解析成功
         */
        void onDnsSuc(DnsResolver resolver, String[] addresses);

        /**
         * dns解析失败
         */
        void onDnsFail(DnsResolver resolver);

        /**
         * dns执行完毕
         */
        void onDnsFinish(DnsResolver resolver);
    }

    /**
     * Adds the current resolver's base code, or 201000 before any resolve; for example, 105 with a
     * SocketHostResolver gives 200105.
     */
    public int toErrorCode(int errorCode) {
        if (resolver != null) {
            errorCode += resolver.getBaseCode();
        } else {
            errorCode += 201000;
        }
        return errorCode;
    }

    public void setListener(ResolveListener listener) {
        this.listener = listener;
    }

    /**
     * 开始解析 domain
     *
     * @param domain       域名
     * @param type         服务类型
     * @param useHttpsLink 解析器的 dnsOverHttp 标记
     */
    public void resolve(String domain, DnsType type, boolean useHttpsLink) {
        // Start time for getElapsedTime.
        startTime = System.currentTimeMillis();
        // Set before the thread starts, so isResolving() is true as soon as this returns. Only
        // onFinish or cancel clears it.
        resolving = true;
        addresses = null;
        this.type = type;
        switch (type) {
            case NORMAL:
                break;
        }
        // Cancelling stops the old resolver's remaining callbacks, because HostResolver checks its
        // cancelled flag before every notify.
        if (resolver != null) {
            resolver.cancel();
        }
        // Captured as final so each callback can check whether its resolver is still the current
        // one.
        final HostResolver current = new SocketHostResolver();
        resolver = current;
        resolver.setDnsOverHttp(useHttpsLink);
        resolver.setResolverType(netType);
        resolver.setHostName(domain).setCallback(new HostResolver.Callback() {

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onDnsStart(DnsResolver.this);
                }
            }

            @Override
            public void onSuccess(String[] ips) {
                if (resolver != current) {
                    return;
                }
                try {
                    // Extra addresses are cut off; 25 results keep only the first 20.
                    if (null != ips && ips.length > maxAddressCount) {
                        addresses = Arrays.copyOf(ips, maxAddressCount);
                    } else {
                        addresses = ips;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onDnsSuc(DnsResolver.this, addresses);
                }
            }

            @Override
            public void onFailure() {
                if (resolver != current) {
                    return;
                }
                addresses = null;
                if (listener != null) {
                    listener.onDnsFail(DnsResolver.this);
                }
            }

            @Override
            public void onFinish() {
                if (resolver != current) {
                    return;
                }
                // The flag is cleared before onDnsFinish, so a thread woken by the listener
                // already sees the lookup as finished.
                resolving = false;
                if (listener != null) {
                    listener.onDnsFinish(DnsResolver.this);
                }
            }
        });

        // Starts a new thread for each call, so resolve returns at once.
        Thread dnsThread = new Thread(resolver);
        dnsThread.setName("acmemp_jADns");
        dnsThread.start();
    }

    /**
     * 是否正在解析
     */
    public boolean isResolving() {
        return resolving;
    }

    /**
     * 设置网络类型
     */
    public void setNetType(int networkType) {
        this.netType = networkType;
        if (resolver != null) {
            resolver.setResolverType(this.netType);
        }
    }

    /**
     * 获取dns解析的地址
     */
    public String[] getAddresses() {
        return addresses;
    }

    /**
     * 取消解析
     */
    public void cancel() {
        if (resolver != null) {
            resolver.cancel();
        }
        // Cleared here because a cancelled resolver never calls onFinish.
        resolving = false;
    }

    public DnsType getType() {
        return type;
    }

    /**
     * 获取解析异常码
     *
     * @return 异常码，0为成功
     */
    public int getErrorCode() {
        // Takes the current resolver's stored code, which already includes base and type, such as
        // 210105.
        if (resolver != null) {
            errorCode = resolver.getErrorCode();
        }
        return errorCode;
    }

    /**
     * 获取解析耗时
     */
    public long getElapsedTime() {
        long elapsed = 0;
        // Measured up to now, not up to the finish, so the value keeps growing after the lookup
        // ends.
        if (startTime > 0) {
            elapsed = System.currentTimeMillis() - startTime;
        }
        return elapsed;
    }
}
