/*
 * Wraps a request pipeline behind the HttpURLConnection interface. The constructor fills a client
 * builder with an interceptor (an HTTP-DNS one when RoutingOptions.useHttpDns is set, a timing one
 * otherwise) and ClientDefaults, and records the URL in a request builder. connect() or
 * getResponseCode() runs the request once, stamping times into the shared Timing object; the
 * header, length and stream getters then read the stored response and yield null or -1 when there
 * is none. Within this class, failures are turned into IpLog entries by reportSpeed() and
 * collected in a static per-domain map, which addIpLog serialises, sends and clears once more than
 * five entries have been counted.
 */
package com.cyvenor.irouting.okhttp;

import com.cyvenor.irouting.RoutingOptions;
import com.cyvenor.irouting.utils.IpLog;
import com.cyvenor.irouting.utils.LogUtil;
import com.cyvenor.irouting.utils.RoutingConfig;

import hw.a0_2;
import hw.s_2;
import hw.x_2;
import hw.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpDnsUrlConnection extends HttpURLConnection {

    /**
     * The host of this URL keys the log entry that reportSpeed builds.
     */
    private URL requestUrl;

    /**
     * Holds the interceptor, defaults and timeouts; the timeout setters write into it, so they
     * only affect a request if they are called before connect() or getResponseCode() runs it.
     */
    private x_2.a_2 clientBuilder;
    /**
     * Carries the URL from setUrl and the headers from setRequestProperty, with the same rule that
     * they must be set before the request executes.
     */
    private y_2.a_2 requestBuilder;

    /**
     * Both interceptor variants receive this connection's Timing object, which is how DNS
     * timestamps reach getDnsTime().
     */
    private TimingInterceptor dnsHandler;

    /**
     * Stays null until a request returns; every getter below tests it first.
     */
    private a0_2 response;

    private int connectTimeout;
    private int readTimeout;
    private int requestMethod;

    /**
     * Stops a second execution; it is reset to false when no response was obtained, so a later
     * call tries again.
     */
    private boolean connected;
    public Timing timing;

    // 1: HTTP DNS, 2: local DNS
    private int dnsMode = 2;

    /**
     * Shared by every connection in the process and keyed by host; each list keeps growing until
     * addIpLog flushes the whole map.
     */
    private static HashMap<String, ArrayList<IpLog>> domainLogs = new HashMap<String, ArrayList<IpLog>>();

    /**
     * Static, so all instances serialise on the same lock; the per-instance synchronized on
     * addIpLog alone would not order calls from different connections.
     */
    private static Lock logLock = new ReentrantLock();
    /**
     * Counts entries added since the last flush across all instances, not per domain.
     */
    public static long requestCount = 0;

    /**
     * Millisecond stamps from System.currentTimeMillis, the resolved IP and an error code;
     * clientIp stays "-1" unless something writes it.
     */
    public class Timing {
        public long dnsStart = 0;
        public long dnsEnd = 0;
        public long requestStart = 0;
        public long requestEnd = 0;
        public String clientIp = "-1";
        public int errorCode = 0; // 0为成功，-1为IOException，-2为SocketTimeoutException，-3为UnknownHostException，-4为NoRouteToHostException，-5为ConnectException，-6为SSLHandshakeException

        /**
         * Clamps non-positive spans to 0, e.g. dnsStart 1000 with dnsEnd never set (0) gives -1000
         * and is reported as 0.
         */
        public long getDnsTime(){
            long timecost = dnsEnd-dnsStart;
            if (timecost<=0)
                return 0;
            return timecost;
        }

        /**
         * Same clamping; after a failed request requestEnd is never stamped, so requestStart 5000
         * and requestEnd 0 yield 0.
         */
        public long getRequestTime(){
            long timecost = requestEnd-requestStart;
            if (timecost<=0)
                return 0;
            return timecost;
        }
    }

    public HttpDnsUrlConnection(URL url) throws HttpDnsException {
        super(url);
        this.clientBuilder = new x_2().z();
        this.requestBuilder = new y_2.a_2();
        this.dnsHandler = null;
        this.response = null;

        this.connectTimeout = 5000;
        this.readTimeout = 5000;
        this.requestMethod = 1;

        this.connected = false;
        this.dnsMode = 2;

        this.timing = new Timing();

        // The flag is read once here, so changing it later affects only connections created
        // afterwards.
        if(RoutingOptions.useHttpDns == true){
            dnsMode = 1;
        }
        if(this.dnsMode != 1){
            this.dnsHandler = new TimingInterceptor(this.timing);
        }else{
            this.dnsHandler = new HttpDnsInterceptor(this.timing);
        }
        // Registered in the builder's interceptor list, so it runs on the call made from this
        // builder.
        this.clientBuilder.L().add(this.dnsHandler);

        this.clientBuilder.K(ClientDefaults.get());

        // A null URL skips setUrl, leaving both requestUrl and the request builder without a URL.
        if(url != null) {
            this.setUrl(url);
        }
    }

    /**
     * Updates the field and the builder together so the host logged by reportSpeed matches the
     * host actually requested.
     */
    public void setUrl(URL url){
        this.requestUrl = url;
        this.requestBuilder.q(url);
    }

    /**
     * Builds one IpLog tagged "local" in mode 2 and "httpdns" otherwise, copying the network
     * state, both clamped durations (request time as a string), the IP and errorCode, then hands
     * it to addIpLog.
     */
    public void reportSpeed(){

        IpLog ipLog = null;
        if(this.dnsMode == 2){
            ipLog = new IpLog("local");
        }else{
            ipLog = new IpLog("httpdns");
        }

        ipLog.domain = requestUrl.getHost();
        ipLog.netType = com.cyvenor.irouting.net.NetworkState.getInstance().netType;
        ipLog.carrier = com.cyvenor.irouting.net.NetworkState.getInstance().carrier;
        ipLog.dnsTime = this.timing.getDnsTime();
        ipLog.requestTime = String.valueOf(this.timing.getRequestTime());
        ipLog.ip = this.timing.clientIp;

        ipLog.errorCode = this.timing.errorCode;
        // Only failures bump errorCount; e.g. errorCode -2 increments it once, while a code of 0
        // leaves it unchanged.
        if (ipLog.errorCode != 0) {
            ipLog.errorCount++;
        }

        LogUtil.debug("[httpdns.speed-v1.0.7]", "toJson : " + ipLog.toJson());
        addIpLog(requestUrl.getHost(), ipLog);
    }

    /**
     * Flattens every domain's list into one array in HashMap iteration order, which is
     * unspecified; returns null when no entries exist, otherwise an object with "list", "act"
     * (dnsTag) and "bid" (sdkVersion).
     */
    public String buildLogJson() {

        JSONArray jsonArray = new JSONArray();
        Iterator<String> iterator = domainLogs.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            for(int i=0; i<domainLogs.get(key).size(); i++){
                IpLog ipLog = domainLogs.get(key).get(i);
                jsonArray.put(ipLog.toJsonObject());

            }
        }

        if(jsonArray.length() <=0 ){
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("list", jsonArray);
            jsonObject.put("act", RoutingConfig.dnsTag);
            jsonObject.put("bid", RoutingConfig.sdkVersion);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.error("[httpdns-v1.0.7]", "rkey:" + "list" + ",jsonArray:"+jsonArray+",err:" + e.getMessage());
        }

        return jsonObject.toString();
    }

    /**
     * Closes the stream taken from the response; it does nothing without a response and leaves
     * connected and response as they were.
     */
    @Override
    public void disconnect() {
        if (this.response != null) {
            try {
                this.response.c().c().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized void connect() throws IOException {
        if (connected)
            return;

        // rethrown only when no response is available afterwards
        Exception failure = null;
        try {
            timing.requestStart = System.currentTimeMillis();
            // requestEnd is written only when execute returns, so the request time is non-zero
            // only for successful calls.
            this.response = clientBuilder.b().a(requestBuilder.b()).execute();
            timing.requestEnd = System.currentTimeMillis();
        } catch (ConnectException e) {
            e.printStackTrace();
            timing.errorCode = -5;
            reportSpeed();
            LogUtil.error("[httpdns-v1.0.7]", "[ConnectException]okhttpclient request error : " + e.toString());
            failure = e;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            timing.errorCode = -2;
            reportSpeed();
            LogUtil.error("[httpdns-v1.0.7]", "[SocketTimeoutException]okhttpclient request error : " + e.toString());
            failure = e;
        } catch (SSLHandshakeException e) {
            e.printStackTrace();
            timing.errorCode = -6;
            reportSpeed();
            LogUtil.error("[httpdns-v1.0.7]", "[SSLHandshakeException]okhttpclient request error : " + e.toString());
            failure = e;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            timing.errorCode = -3;
            reportSpeed();
            LogUtil.error("[httpdns-v1.0.7]", "[UnknownHostException]okhttpclient request error : " + e.toString());
            failure = e;
        } catch (NoRouteToHostException e) {
            e.printStackTrace();
            timing.errorCode = -4;
            reportSpeed();
            LogUtil.error("[httpdns-v1.0.7]", "[NoRouteToHostException]okhttpclient request error : " + e.toString());
            failure = e;
        } catch (IOException e) {
            // Catch order matters: the specific IOException subclasses above must come first or
            // they would all be recorded as -1 here.
            e.printStackTrace();
            timing.errorCode = -1;
            reportSpeed();
            LogUtil.error("[httpdns-v1.0.7]", "[IOException]okhttpclient request error : " + e.toString());
            failure = e;
        } catch (Exception e) {
            e.printStackTrace();
            timing.errorCode = -1;
            reportSpeed();
            LogUtil.error("[httpdns-v1.0.7]", "[Exception]okhttpclient request error : " + e.toString());
            failure = e;
        } finally {
            // Set first and reverted below when response is still null, so only a call that
            // produced a response counts as connected.
            connected = true;
            // A null response is the test for "no response".
            if (this.response == null) {
                connected = false;
                if (failure != null) {
                    // RuntimeExceptions are rethrown unchanged; everything else is cast and
                    // rethrown as IOException.
                    if (failure instanceof RuntimeException)
                        throw (RuntimeException) failure;
                    throw (IOException) failure;
                }
                // Reached only when execute returned without throwing yet left no response.
                LogUtil.error("[httpdns-v1.0.7]", "connect Exception : " + timing.errorCode);
            }
        }
    }

    @Override
    public int getContentLength(){
        if (this.response == null) {
            LogUtil.debug("[httpdns-v1.0.7]", "Response is null");
            return -1;
        } else {
            String cl = this.response.I().b("content-length");
            LogUtil.debug("[httpdns-v1.0.7]", "Content-Length : " + cl);
            try {
                int length = Integer.parseInt(cl);
                return length < Integer.MAX_VALUE ? length : -1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }
    }

    @Override
    public long getContentLengthLong(){
        if (this.response == null) {
            LogUtil.debug("[httpdns-v1.0.7]", "Response is null");
            return -1;
        } else {
            // A missing header gives parseLong(null), which throws NumberFormatException and ends
            // in -1L.
            String cl = this.response.I().b("content-length");
            LogUtil.debug("[httpdns-v1.0.7]", "Content-Length : " + cl);
            try {
                long length = Long.parseLong(cl);
                // Returns the full length, including values of Integer.MAX_VALUE or more.
                return length;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1L;
        }
    }

    @Override
    public String getHeaderField(String s){
        if (this.response == null) {
            LogUtil.debug("[httpdns-v1.0.7]", "Response is null");
        } else {
            try {
                s_2 headerList = this.response.I();
                if (headerList == null)
                    return null;
                return headerList.b(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getHeaderField(int i){
        // The int overload returns the value of the header whose key is at index i.
        String key = getHeaderFieldKey(i);
        return key != null ? getHeaderField(key) : null;
    }

    @Override
    public String getHeaderFieldKey(int i){
        if (this.response == null) {
            LogUtil.debug("[httpdns-v1.0.7]", "Response is null");
        } else {
            try {
                s_2 headerList = this.response.I();
                if (headerList == null)
                    return null;
                return headerList.h(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public InputStream getInputStream(){
        if (this.response == null) {
            LogUtil.debug("[httpdns-v1.0.7]", "Response is null");
            return null;
        } else {
            try {
                return this.response.c().c();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                // errors are swallowed as well; the caller gets no stream
            }
        }
        return null;
    }

    @Override
    public synchronized int getResponseCode() throws IOException {
        if (!connected) {
            // rethrown only when no response is available afterwards
            Exception failure = null;
            try {
                timing.requestStart = System.currentTimeMillis();
                this.response = clientBuilder.b().a(requestBuilder.b()).execute();
                timing.requestEnd = System.currentTimeMillis();
            } catch (ConnectException e) {
                e.printStackTrace();
                timing.errorCode = -5;
                reportSpeed();
                LogUtil.error("[httpdns-v1.0.7]", "[ConnectException]okhttpclient request error : " + e.toString());
                failure = e;
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                timing.errorCode = -2;
                reportSpeed();
                LogUtil.error("[httpdns-v1.0.7]", "[SocketTimeoutException]okhttpclient request error : " + e.toString());
                failure = e;
            } catch (SSLHandshakeException e) {
                e.printStackTrace();
                timing.errorCode = -6;
                reportSpeed();
                LogUtil.error("[httpdns-v1.0.7]", "[SSLHandshakeException]okhttpclient request error : " + e.toString());
                failure = e;
            } catch (UnknownHostException e) {
                e.printStackTrace();
                timing.errorCode = -3;
                reportSpeed();
                LogUtil.error("[httpdns-v1.0.7]", "[UnknownHostException]okhttpclient request error : " + e.toString());
                failure = e;
            } catch (NoRouteToHostException e) {
                e.printStackTrace();
                timing.errorCode = -4;
                reportSpeed();
                LogUtil.error("[httpdns-v1.0.7]", "[NoRouteToHostException]okhttpclient request error : " + e.toString());
                failure = e;
            } catch (IOException e) {
                e.printStackTrace();
                timing.errorCode = -1;
                reportSpeed();
                LogUtil.error("[httpdns-v1.0.7]", "[IOException]okhttpclient request error : " + e.toString());
                failure = e;
            } catch (Exception e) {
                e.printStackTrace();
                timing.errorCode = -1;
                reportSpeed();
                LogUtil.error("[httpdns-v1.0.7]", "[Exception]okhttpclient request error : " + e.toString());
                failure = e;
            } finally {
                connected = true;
                if (this.response == null) {
                    connected = false;
                    if (failure != null) {
                        if (failure instanceof RuntimeException)
                            throw (RuntimeException) failure;
                        throw (IOException) failure;
                    }
                    LogUtil.error("[httpdns-v1.0.7]", "getResponseCode Exception : " + timing.errorCode);
                    // E.g. errorCode -3 is returned as -3, while a code still at 0 becomes -1.
                    if (timing.errorCode != 0) {
                        return timing.errorCode;
                    } else {
                        return -1;
                    }
                }
            }
        }
        // Once connected, the status comes from the stored response without re-executing.
        return this.response != null ? this.response.l() : -1;
    }

    @Override
    public boolean usingProxy() {
        return false;
    }

    @Override
    public void setConnectTimeout(int timeout){
        this.connectTimeout = timeout;
        this.clientBuilder.c(timeout, TimeUnit.MILLISECONDS);
    }

    @Override
    public void setReadTimeout(int timeout){
        this.readTimeout = timeout;
        this.clientBuilder.M(timeout, TimeUnit.MILLISECONDS);
    }

    @Override
    public void setRequestMethod(String method){
        if("GET".equals(method)){
            this.requestMethod = 1;
        } else if("POST".equals(method)){
            this.requestMethod = 2;
        }
    }

    @Override
    public void setRequestProperty (String key, String value){
        if(key != null && value != null){
            this.requestBuilder.a(key, value);
        }
    }

    /**
     * Returns the live object the interceptor and the request methods write into, so it reflects
     * the most recent request.
     */
    public Timing getTiming(){
        return this.timing;
    }

    /**
     * Appends the entry under the static lock, then on the sixth add since the last flush (count >
     * 5) builds the JSON of all domains, sends it to RoutingConfig.canRoute under "speed", and
     * clears the map and counter even when the JSON was null.
     */
    public synchronized void addIpLog(String domain, IpLog ipLog) {

        logLock.lock();
        if (domainLogs.containsKey(domain)) {
            domainLogs.get(domain).add(ipLog);
        } else {
            ArrayList<IpLog> list = new ArrayList<IpLog>();
            list.add(ipLog);
            domainLogs.put(domain, list);
        }
        if(domainLogs.get(domain) != null){
            LogUtil.debug("[httpdns-v1.0.7]", "domain : " + domain + ", sIpLoglist : " + domainLogs.get(domain).toString());
        }
        requestCount++;

        if (requestCount > 5) {
            String put_string = buildLogJson();
            if (put_string != null) {
                LogUtil.debug("[httpdns-v1.0.7]", "put_string : " + put_string);
                RoutingConfig.canRoute("speed", put_string);
            }
            domainLogs.clear();
            requestCount = 0;
        }
        logLock.unlock();
    }
}
