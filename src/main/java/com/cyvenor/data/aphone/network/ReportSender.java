/*
 * Sends analytics events over HTTP or HTTPS through a lazily created singleton whose constructor
 * sets up static parameter maps and keeps the application context. send picks GET or POST, then
 * post and requestGet choose the HTTPS or plain variant by the URL prefix. Every variant returns a
 * ResponseResult whose code is 0 only when the status was 200. POST bodies are the pairs turned
 * into JSON, flattened by formatBody for some event ids, and failed POSTs for most events are
 * stored through cacheEvent. GET requests carry URL-encoded pairs in the query string, built by
 * appendParams and addParam; the static fields and maps are shared by every instance.
 */
package com.cyvenor.data.aphone.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvenor.data.aphone.core.bean.CommonParamsBean;
import com.cyvenor.data.aphone.core.bean.EventBean;
import com.cyvenor.data.aphone.core.constants.EventContants;
import com.cyvenor.data.aphone.core.db.DbConstants;
import com.cyvenor.data.aphone.core.session.RunSessionManager;
import com.cyvenor.data.aphone.core.utils.EventDbUtils;
import com.cyvenor.data.aphone.core.utils.NetworkUtils;
import com.cyvenor.data.aphone.core.utils.ProcessNameUtils;
import com.cyvenor.data.aphone.core.utils.SdkLogger;
import com.cyvenor.data.aphone.core.utils.StreamUtils;
import com.cyvenor.data.aphone.core.utils.StringUtils;
import com.cyvenor.data.aphone.core.utils.TimeUtils;
import com.cyvenor.data.aphone.network.model.ResponseResult;

import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

import app.util4.AppConfig;
import region.AbroadChecker;

public class ReportSender {


    /**
     * Connect timeout in milliseconds; 5000 fits in a short. It is used by getHttp, postHttp and
     * postRaw, while the HTTPS variants use a fixed 25000 instead.
     */
    public static short connectTimeout = 5 * 1000;
    public static short readTimeout = 5 * 1000;// 读取就超时时间
    /**
     * Tag used only by postRaw's catch block; the other methods log under "big_data_sdk" through
     * SdkLogger.
     */
    private static final String logTag = "a";

    /**
     * Shared by all instances and replaced with a new empty map by each call to the Context
     * constructor. getCommonParams fills and returns this same map object.
     */
    private static Map<String, String> commonParams;
    private static Map<String, String> extraParams;
    private static Map<String, String> pendingParams;

    //公共参数
    public static String guid;
    /**
     * These static fields are written by setCommonParams through "this"; the values except extraId
     * are also mirrored into commonParams.
     */
    public static String sid;
    public static String uuid;
    public static String extraId;
    public static String channel;
    public static String runsid;
    /**
     * Starts as "" so getCommonParams can put it before setCommonParams has run.
     */
    public static String p2p = "";
    //单例模式
    private static volatile ReportSender instance;
    /**
     * Set only by the first Context constructor call that finds it null; later contexts are
     * ignored. getCommonParams reads it for the network type and cacheEvent uses it for the
     * database.
     */
    private static Context appContext;

    /**
     * Double-checked locking on the volatile field builds one instance; the Context passed on the
     * first call is the one kept, and later arguments are ignored.
     */
    public static ReportSender getInstance(Context application) {
        if (instance == null) {
            synchronized (ReportSender.class) {
                if (instance == null) {
                    instance = new ReportSender(application);
                }
            }
        }
        return instance;
    }

    /**
     * Each call resets the three static maps, so building a new instance after setCommonParams
     * empties commonParams, although the static fields keep their values.
     */
    public ReportSender(Context application) {
        commonParams = new HashMap<>();
        extraParams = new HashMap<>();
        pendingParams = new HashMap<>();
        if (appContext == null) {
            appContext = application.getApplicationContext();
        }

    }

    /**
     * Leaves the static maps untouched; if no Context constructor ever ran, commonParams stays
     * null and putParam silently stores nothing.
     */
    public ReportSender() {
    }

    /**
     * POST上报
     */
    private synchronized ResponseResult postHttp(String url, String evtId, String bid,
                                                 HashMap<String, String> pairs) {
        // Stays 0 when an exception is thrown before a response code is read, so the result then
        // reports httpCode 0 and code -1.
        int httpStatus = 0;
        String responseString = "";
        byte[] bytes;
        ResponseResult responseResult = new ResponseResult();
        HttpURLConnection connection = null;
        try {
            JSONObject jsonObject = new JSONObject(pairs);
            String user_agent = AppConfig.getUserAgent();
            // The event id decides through formatBody whether the JSON text is flattened before
            // sending.
            String params = formatBody(evtId, jsonObject.toString());
            bytes = params.getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            // 设置每次不使用上次的缓存内容
            connection.setUseCaches(false);
            // 是否允许输入和输出，在post请求下两个参数都需要设置为true
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            // 表单数据的长度
            connection.setFixedLengthStreamingMode(params.getBytes("UTF-8").length);
            // 设置想得到的数据格式为json
            connection.setRequestProperty("Content-Type", "application/json");
            connection.addRequestProperty("User-Agent", user_agent);
            // setFixedLengthStreamingMode and the request properties must be set before connect,
            // or HttpURLConnection rejects them.
            connection.connect();
            // 提交表单数据
            DataOutputStream outStream = new DataOutputStream(connection.getOutputStream());
            outStream.write(bytes);
            outStream.flush();
            outStream.close();
            // Only a 200 status leads to reading the body; for any other status responseString
            // stays "".
            httpStatus = connection.getResponseCode();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseString = StreamUtils.readString(connection.getInputStream());
                SdkLogger.log("big_data_sdk", "####################  上报成功  initPostHttp  Url:" + url + "   参数：" + params);
            } else if (isErrorStatus(connection.getResponseCode())) {
                // Statuses from 200 to 399 other than 200, such as 204 or 302, are neither logged
                // nor cached, yet they still produce code -1 below.
                SdkLogger.log("big_data_sdk", "####################  上报失败  " +
                        "initPostHttp  httpStatus: " + connection.getResponseCode() + "   Url:" + url + "   参数：" + params);
                // Events with the EVENT_APPLS or EVENT_PHONEWIFI id are never cached. Any other
                // failed event is stored with its formatted body and status.
                if (!EventContants.EventType.EVENT_APPLS.getEventId().equals(evtId)
                        && !EventContants.EventType.EVENT_PHONEWIFI.getEventId().equals(evtId)) {
                    cacheEvent(url, "POST", evtId, bid, params, httpStatus, null);
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            SdkLogger.log("big_data_sdk", "####################  initPostHttp  catch: " + e.toString());
            // These values are overwritten below: when httpStatus is still 0 the message becomes
            // "请求失败". If the exception came after a 200 status, for example while reading the
            // body, the result is code 0 with no data.
            responseResult.code = -1;
            responseResult.msg = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Maps the status to the result. Only 200 gives code 0, and data is set only when the body
        // is non-empty.
        if (httpStatus == HttpURLConnection.HTTP_OK) {
            responseResult.code = 0;
            responseResult.httpCode = httpStatus;
            if (!StringUtils.isEmpty(responseString)) {
                responseResult.data = responseString;
            }
            responseResult.msg = "请求成功";
        } else {
            responseResult.code = -1;
            responseResult.httpCode = httpStatus;
            responseResult.msg = "请求失败";
            // On failure data is "" because the body is read only for status 200.
            responseResult.data = responseString;
        }
        return responseResult;
    }

    /**
     * POST上报
     */
    private synchronized ResponseResult postHttps(String url, String evtId, String bid,
                                                  HashMap<String, String> pairs) {
        int httpStatus = 0;
        String responseString = "";
        byte[] bytes;
        ResponseResult responseResult = new ResponseResult();
        HttpsURLConnection connection = null;
        try {
            // Adds the key to the caller's own map, so the caller sees it after the call and a
            // reused map sends it again.
            pairs.put("_support", "10100001");
            JSONObject jsonObject = new JSONObject(pairs);
            String user_agent = AppConfig.getUserAgent();
            String params = formatBody(evtId, jsonObject.toString());
            bytes = params.getBytes("UTF-8");
            connection = (HttpsURLConnection) new URL(url).openConnection();
            //设置对https支持
            HostnameVerifier hv = new TrustedHostnameVerifier();
            connection.setHostnameVerifier(hv);
            // HTTPS requests wait up to 25 s instead of the 5 s in the static timeout fields.
            connection.setConnectTimeout(25000);
            connection.setReadTimeout(25000);
            // 设置每次不使用上次的缓存内容
            connection.setUseCaches(false);
            // 是否允许输入和输出，在post请求下两个参数都需要设置为true
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            // 表单数据的长度
            connection.setFixedLengthStreamingMode(params.getBytes("UTF-8").length);
            // 设置想得到的数据格式为json
            connection.setRequestProperty("Content-Type", "application/json");
            connection.addRequestProperty("User-Agent", user_agent);
            connection.connect();
            // 提交表单数据
            DataOutputStream outStream = new DataOutputStream(connection.getOutputStream());
            outStream.write(bytes);
            outStream.flush();
            outStream.close();
            httpStatus = connection.getResponseCode();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseString = StreamUtils.readString(connection.getInputStream());
                SdkLogger.log("big_data_sdk", "####################  上报成功  initPostHttps  Url:" + url + "   参数：" + params);
            } else if (isErrorStatus(connection.getResponseCode())) {
                SdkLogger.log("big_data_sdk", "####################  上报失败  " +
                        "initPostHttps  httpStatus: " + connection.getResponseCode() + "   Url:" + url + "   参数：" + params);
                if (!EventContants.EventType.EVENT_APPLS.getEventId().equals(evtId)
                        && !EventContants.EventType.EVENT_PHONEWIFI.getEventId().equals(evtId)) {
                    cacheEvent(url, "POST", evtId, bid, params, httpStatus, null);
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            SdkLogger.log("big_data_sdk", "####################  initPostHttps  catch: " + e.toString());
            responseResult.code = -1;
            responseResult.msg = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (httpStatus == HttpURLConnection.HTTP_OK) {
            responseResult.code = 0;
            responseResult.httpCode = httpStatus;
            if (!StringUtils.isEmpty(responseString)) {
                responseResult.data = responseString;
            }
            responseResult.msg = "请求成功";
        } else {
            responseResult.code = -1;
            responseResult.httpCode = httpStatus;
            responseResult.msg = "请求失败";
            responseResult.data = responseString;
        }
        return responseResult;

    }

    /**
     * isHttps is a case-sensitive prefix test, so a URL starting with "HTTPS" takes the plain
     * postHttp path.
     */
    public synchronized ResponseResult post(String url, String evtId, String bid,
                                            HashMap<String, String> pairs) {
        if (isHttps(url)) {
            return postHttps(url, evtId, bid, pairs);
        } else {
            return postHttp(url, evtId, bid, pairs);
        }
    }

    /**
     * Percent-encodes every key and value with Uri.encode, so "a b" becomes "a%20b". A null value
     * stays null. An exception is logged and the entries encoded so far are returned, and a null
     * or empty map gives an empty map.
     */
    private synchronized Map<String, String> encodeMap2(final Map<String, String> map) {
        final HashMap<String, String> urlencode = new HashMap<String, String>();
        try {
            if (map != null && !map.isEmpty()) {
                for (HashMap.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    urlencode.put(Uri.encode(key), value != null ? Uri.encode(value) : null);
                }
            }
        } catch (Exception e) {
            SdkLogger.log("big_data_sdk", "####################  encodeMap()   e.toString():" + e.toString());
        }

        return urlencode;
    }

    /**
     * 初始化common参数
     */
    public void setCommonParams(String guid,
                                String sid,
                                String channel,
                                String p2p,
                                String uuid,
                                String extraId,
                                String runsid) {
        // Static fields are assigned through "this", so every instance sees the new values.
        this.guid = guid;
        this.sid = sid;
        this.channel = channel;
        this.p2p = p2p;
        this.uuid = uuid;
        this.extraId = extraId;
        this.runsid = runsid;
        // putParam stores null or empty values as "", so these keys are present even when unset.
        // extraId is kept only in its field and is not put in the map.
        putParam(commonParams, "guid", guid);
        putParam(commonParams, "sid", sid);
        putParam(commonParams, "ch", channel);
        putParam(commonParams, "uuid", uuid);
        putParam(commonParams, "runsid", runsid);
        putParam(commonParams, "p2p", p2p);
    }

    @NonNull
    private static synchronized String joinUrl(final String url, final String key, final String value) {
        return url + "?" + key + value;
    }

    private synchronized ResponseResult getHttps(String url, HashMap<String, String> pairs) {
        int httpStatus = 0;
        ResponseResult responseResult = new ResponseResult();
        String responseString = "";
        HttpsURLConnection connection = null;
        try {
            String user_agent = AppConfig.getUserAgent();
            // The suffix contains '?', so addParam finds a query start and normally appends or
            // replaces rather than calling joinUrl.
            String _append = "?_support=10100001";
            String getUrl = appendParams(url + _append, encodeMap2(pairs));

            SdkLogger.log("big_data_sdk", "####################  initGetHttps  Url:" + getUrl + "   encodeMap:" + encodeMap2(pairs));
            connection = (HttpsURLConnection) new URL(getUrl).openConnection();
            //设置对https支持
            HostnameVerifier hv = new TrustedHostnameVerifier();
            connection.setHostnameVerifier(hv);
            connection.setConnectTimeout(25000);
            connection.setReadTimeout(25000);
            connection.setDoOutput(false);
            // GET responses may be cached, unlike POST. Failed GETs below are only logged and
            // never passed to cacheEvent.
            connection.setUseCaches(true);
            connection.setRequestMethod("GET");
            connection.addRequestProperty("Connection", "Keep-Alive");
            connection.addRequestProperty("User-Agent", user_agent);
            connection.connect();
            httpStatus = connection.getResponseCode();
            SdkLogger.log("big_data_sdk", "####################  initGetHttps   Url:" + url + "   httpStatus:" + httpStatus);
            if (httpStatus == HttpURLConnection.HTTP_OK) {
                responseString = StreamUtils.readString(connection.getInputStream());
                SdkLogger.log("big_data_sdk", "####################  上报成功  initGetHttps  Url:" + url + "   参数：" + getUrl);
            } else if (isErrorStatus(connection.getResponseCode())) {
                SdkLogger.log("big_data_sdk", "####################  上报失败  " +
                        "initGetHttps  httpStatus: " + httpStatus + "  Url:" + url + "   参数：" + getUrl);
            }
            connection.disconnect();
        } catch (Exception e) {
            Log.e("big_data_sdk", e.toString());
            responseResult.code = -1;
            responseResult.msg = e.getMessage();
            SdkLogger.log("big_data_sdk", "################  initGetHttps  catch  url： " + url + "  method: GET   " +
                    "e.toString(): " + e.toString());
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (httpStatus == HttpURLConnection.HTTP_OK) {
            responseResult.code = 0;
            responseResult.httpCode = httpStatus;
            if (!StringUtils.isEmpty(responseString)) {
                responseResult.data = responseString;
            }
            responseResult.msg = "请求成功";
        } else {
            responseResult.code = -1;
            responseResult.httpCode = httpStatus;
            responseResult.msg = "请求失败";
            responseResult.data = responseString;
        }
        return responseResult;
    }


    /**
     * 获取common参数
     */
    public static Map<String, String> getCommonParams() {


        // Refreshes the shared map on each call: device, time, network and version values are
        // written again. The returned object is the live static map, not a copy.
        putParam(commonParams, "isdebug", ProcessNameUtils.getDebugFlag());

        putParam(commonParams, "did", AppConfig.getDeviceId());
        // The time is taken at the moment of the call, so two calls made at different moments give
        // different values.
        putParam(commonParams, "time", TimeUtils.formatTime(System.currentTimeMillis()));
        putParam(commonParams, "net", NetworkUtils.getNetworkType(appContext));
        putParam(commonParams, "mf", ProcessNameUtils.getManufacturer());
        putParam(commonParams, "mod", ProcessNameUtils.getModel());
        putParam(commonParams, "sver", AppConfig.getOsVersion());
        putParam(commonParams, "bdsv", ProcessNameUtils.getSdkVersion());
        putParam(commonParams, "aver", AppConfig.getAppVersion());
        putParam(commonParams, "patver", AppConfig.getVersionNameWithPatchinfo());
        putParam(commonParams, "rdc", !StringUtils.isEmpty(CommonParamsBean.recommDataChannel) ? CommonParamsBean.recommDataChannel : "");
        putParam(commonParams, "rch", !StringUtils.isEmpty(CommonParamsBean.recommChannel) ? CommonParamsBean.recommChannel : "");

        // These overwrite the runsid and uuid that setCommonParams stored, using the session
        // manager and AppConfig instead.
        putParam(commonParams, "runsid", RunSessionManager.getInstance().getRunSid());
        putParam(commonParams, "uuid", AppConfig.getUuid());
        putParam(commonParams, "src", AppConfig.getSrc());
        putParam(commonParams, "mac", AppConfig.getMacAddress());
        // A flag of "-1" is reported as "0", and any other value passes through unchanged.
        putParam(commonParams, "abroad", AbroadChecker.getAbroadFlag().equals("-1") ? "0" : AbroadChecker.getAbroadFlag());

        // Reads the static p2p field, so a value given to setCommonParams is kept here.
        putParam(commonParams, "p2p", p2p);


        return commonParams;
    }

    /**
     * 删除上报参数 t、av、sv、nt、md、tst
     */
    public synchronized static Map<String, String> stripParams(Map<String, String> map) {
        for (int i = 0; i < map.size(); i++) {
            if (map.containsKey("t")) {
                map.remove("t");
            }
            if (map.containsKey("av")) {
                map.remove("av");
            }
            if (map.containsKey("sv")) {
                map.remove("sv");
            }
            if (map.containsKey("nt")) {
                map.remove("nt");
            }
            if (map.containsKey("md")) {
                map.remove("md");
            }
            if (map.containsKey("tst")) {
                map.remove("tst");
            }
        }
        return map;
    }

    /**
     * Adds '&' unless the URL already ends with '&' or '?'. For example, appendQuery("h?a=1",
     * "k=", "v") gives "h?a=1&k=v".
     */
    private static synchronized String appendQuery(@NonNull final String url, final String key, final String value) {
        final StringBuilder queryBuilder = new StringBuilder(url);
        if (!url.endsWith("&") && !url.endsWith("?")) {
            queryBuilder.append('&');
        }
        queryBuilder.append(key).append(value);
        return queryBuilder.toString();
    }

    /**
     * A null map or an empty key is ignored. A null or empty value is stored as "", so the key is
     * still present.
     */
    public static void putParam(Map<String, String> map, String key, String value) {
        if (null != map && !TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(value)) {
                map.put(key, value);
            } else {
                map.put(key, "");
            }
        }
    }


    /**
     * 提交上报事件
     */
    public synchronized ResponseResult send(String url, String evtId, String bid, String method,
                                            HashMap<String, String> pairs) throws UnsupportedEncodingException {
        SdkLogger.log("big_data_sdk", "####################  getResponse  Url:" + url + "   参数：" + pairs);
        if (method.equals("GET")) {
            return requestGet(url, evtId, bid, pairs);
        } else if (method.equals("POST")) {
            return post(url, evtId, bid, pairs);
        }
        return null;
    }


    /**
     * GET请求
     */
    public synchronized ResponseResult requestGet(String url, String evtId, String bid,
                                                  HashMap<String, String> pairs) {
        SdkLogger.log("big_data_sdk", "####################  requestGet  Url:" + url + "   参数：" + pairs);
        if (isHttps(url)) {
            return getHttps(url, pairs);
        } else {
            return getHttp(url, pairs);
        }
    }

    /**
     * Same flow as getHttps, but it uses the static 5 s timeouts and no custom hostname verifier.
     */
    private synchronized ResponseResult getHttp(String url, HashMap<String, String> pairs) {
        int httpStatus = 0;
        ResponseResult responseResult = new ResponseResult();
        String responseString = "";
        HttpURLConnection connection = null;
        try {
            String user_agent = AppConfig.getUserAgent();
            String _append = "?_support=10100001";
            String getUrl = appendParams(url + _append, encodeMap2(pairs));


            SdkLogger.log("big_data_sdk", "####################  initGetHttp  Url:" + getUrl + "   encodeMap:" + encodeMap2(pairs));
            connection = (HttpURLConnection) new URL(getUrl).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setDoOutput(false);
            connection.setUseCaches(true);
            connection.setRequestMethod("GET");
            connection.addRequestProperty("Connection", "Keep-Alive");
            connection.addRequestProperty("User-Agent", user_agent);
            connection.connect();
            httpStatus = connection.getResponseCode();
            SdkLogger.log("big_data_sdk", "####################  initGetHttp   Url:" + url + "   httpStatus:" + httpStatus);
            if (httpStatus == HttpURLConnection.HTTP_OK) {
                responseString = StreamUtils.readString(connection.getInputStream());
                SdkLogger.log("big_data_sdk", "####################  上报成功  initGetHttp  Url:" + url + "   参数：" + getUrl);
            } else if (isErrorStatus(connection.getResponseCode())) {
                SdkLogger.log("big_data_sdk", "####################  上报失败  " +
                        "initGetHttp  httpStatus: " + httpStatus + "  Url:" + url + "   参数：" + getUrl);
            }
            connection.disconnect();
        } catch (Exception e) {
            Log.e("big_data_sdk", e.toString());
            responseResult.code = -1;
            responseResult.msg = e.getMessage();
            SdkLogger.log("big_data_sdk", "################  initGetHttp  catch  url： " + url + "  method: GET   " +
                    "e.toString(): " + e.toString());
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (httpStatus == HttpURLConnection.HTTP_OK) {
            responseResult.code = 0;
            responseResult.httpCode = httpStatus;
            if (!StringUtils.isEmpty(responseString)) {
                responseResult.data = responseString;
            }
            responseResult.msg = "请求成功";
        } else {
            responseResult.code = -1;
            responseResult.httpCode = httpStatus;
            responseResult.msg = "请求失败";
            responseResult.data = responseString;
        }
        return responseResult;
    }

    /**
     * 透传参数，直接以POST提交
     */
    public synchronized ResponseResult postRaw(String url, String evtId, String bid, String p_params) {
        int httpStatus = 0;
        String responseString = "";
        byte[] bytes;
        ResponseResult responseResult = new ResponseResult();
        HttpURLConnection connection = null;
        try {
            bytes = p_params.getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            // 设置每次不使用上次的缓存内容
            connection.setUseCaches(false);
            // 是否允许输入和输出，在post请求下两个参数都需要设置为true
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            // 表单数据的长度
            connection.setFixedLengthStreamingMode(p_params.getBytes("UTF-8").length);
            // 设置想得到的数据格式为json
            connection.setRequestProperty("Content-Type", "application/json");
            connection.connect();
            // 提交表单数据
            DataOutputStream outStream = new DataOutputStream(connection.getOutputStream());
            outStream.write(bytes);
            outStream.flush();
            outStream.close();
            httpStatus = connection.getResponseCode();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseString = StreamUtils.readString(connection.getInputStream());
                SdkLogger.log("big_data_sdk", "####################  上报成功    Url:" + url + "   参数：" + p_params);
            } else if (isErrorStatus(connection.getResponseCode())) {
                SdkLogger.log("big_data_sdk", "####################  上报失败  httpStatus: " + connection.getResponseCode() + "   Url:" + url + "   参数：" + p_params);
                if (!EventContants.EventType.EVENT_APPLS.getEventId().equals(evtId)
                        && !EventContants.EventType.EVENT_PHONEWIFI.getEventId().equals(evtId)) {
                    // The cached params are the raw body exactly as it was sent.
                    cacheEvent(url, "POST", evtId, bid, p_params, httpStatus, null);
                }

            }
            connection.disconnect();
        } catch (Exception e) {
            // Unlike the other variants, this path logs through Log.e with logTag rather than
            // through SdkLogger.
            Log.e(logTag, e.toString());
            responseResult.code = -1;
            responseResult.msg = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (httpStatus == HttpURLConnection.HTTP_OK) {
            responseResult.code = 0;
            responseResult.httpCode = httpStatus;
            if (!StringUtils.isEmpty(responseString)) {
                responseResult.data = responseString;
            }
            responseResult.msg = "请求成功";
        } else {
            responseResult.code = -1;
            responseResult.httpCode = httpStatus;
            responseResult.msg = "请求失败";
            responseResult.data = responseString;
        }
        return responseResult;
    }

    /**
     * 缓存上报事件
     */
    private void cacheEvent(String url, String method, String eventType, String bindId, String p_params, int statusCode,
                            HashMap<String, String> pairs) {
        // Nothing is stored unless the cache switch value exceeds 100; at 100 or below, failed
        // events are dropped.
        if (ProcessNameUtils.getCacheSwitch() > 100) {
            EventBean _bean = new EventBean();
            _bean.create_time = TimeUtils.formatCreateTime(System.currentTimeMillis());
            _bean.eventId = eventType;
            _bean.bid = bindId;
            _bean.url = url;
            _bean.method = method;
            // Every call in this class passes "POST" with null pairs, so the body text in p_params
            // is what gets stored.
            if (method.equals("GET")) {
                _bean.params = new JSONObject(pairs).toString();
            } else {
                _bean.params = p_params;
            }
            // The failing HTTP status is saved with the event beside its URL and method.
            _bean.status = statusCode;
            EventDbUtils.saveEvent(appContext, _bean, DbConstants.EVENT_TABLE);
        }
    }

    /**
     * 格式化body体
     */
    private String formatBody(String s, String json) {
        String body;
        if (s.equals(EventContants.EventType.EVENT_APPLS.getEventId()) ||
                s.equals(EventContants.EventType.EVENT_PHONEWIFI.getEventId()) ||
                s.equals(EventContants.EventType.EVENT_OFLHB.getEventId())) {
            body = json.toString().replace("\\", "").replace("\"[", "[").replace("]\"", "]");
        } else {
            body = json.toString();
        }
        return body;
    }

    /***
     * 添加参数到url
     *
     * @param url
     * @param params
     *            为null或长度为0则不处理
     * @return
     */
    public synchronized String appendParams(String url,
                                            @Nullable Map<String, String> params) {
        try {
            if (params != null && !params.isEmpty()) {
                for (HashMap.Entry<String, String> entry : params.entrySet()) {
                    url = addParam(url, entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            SdkLogger.log("big_data_sdk", "####################  addParams()   e.toString():" + e.toString());
        }

        return url;
    }

    /**
     * An empty URL is returned unchanged. The fragment is split off first and added back to every
     * returned URL. For example, addParam("h?a=1&k=old#f", "k", "new") finds "&k=" at 5, sets
     * valueStart to 8 and returns "h?a=1&k=new#f".
     */
    public synchronized String addParam(String url, final String key,
                                        final String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        final String[] hashTagArr = new String[1];
        url = splitFragment(url, hashTagArr);
        final String keyWithEql = key + "=";
        final int qstart = url.indexOf('?');
        if (qstart < 0) {
            return joinUrl(url, keyWithEql, value) + hashTagArr[0];
        }

        // The match includes the leading '&' or '?', so a key such as "bk" is not taken for "k".
        // The search starts at the first '?', so the path is not searched.
        int start = url.indexOf("&" + keyWithEql, qstart);
        if (start == -1) {
            start = url.indexOf("?" + keyWithEql, qstart);
        }
        if (start != -1) {
            final int valueStart = start + 1 + keyWithEql.length();
            return replaceValueAt(url, value, valueStart) + hashTagArr[0];
        }
        return appendQuery(url, keyWithEql, value) + hashTagArr[0];

    }

    @NonNull
    private static String splitFragment(@NonNull String url,
                                        @Nullable final String[] hashTagArr) {
        // The fragment, with its '#', goes into hashTagArr[0], or "" when there is none, and the
        // URL without it is returned.
        int hashIndex = url.indexOf('#');
        if (hashIndex < 0) {
            if (hashTagArr != null) {
                hashTagArr[0] = "";
            }
            return url;
        } else {
            if (hashTagArr != null) {
                hashTagArr[0] = url.substring(hashIndex);
            }
            return url.substring(0, hashIndex);
        }
    }

    /**
     * The old value runs from valueStart to the next '&' or to the end of the URL. For example, in
     * "h?k=1&b=2" with valueStart 4, the text "1" is replaced.
     */
    private static synchronized String replaceValueAt(@NonNull final String url, final String value,
                                                      final int valueStart) {
        final int ampIdx = url.indexOf('&', valueStart);
        final int valueEnd = ampIdx == -1 ? url.length() : ampIdx;
        StringBuilder urlBuilder = new StringBuilder(url);
        urlBuilder.replace(valueStart, valueEnd, value);
        return urlBuilder.toString();
    }

    private static boolean isHttps(String url) {
        return url.startsWith("https");
    }

    /**
     * Anything below 200 or at 400 and above counts as an error: 404 and -1 do, while 204 and 302
     * do not.
     */
    private boolean isErrorStatus(int httpStatus) {
        if (httpStatus < 200 || httpStatus >= 400) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * verify returns true only when the host name is non-empty, contains one of the two fixed
     * substrings, and is also accepted by the platform default verifier. Any other host is
     * rejected, even with a valid certificate.
     */
    public static class TrustedHostnameVerifier implements HostnameVerifier {

        private TrustedHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostName, SSLSession session) {
            if (!TextUtils.isEmpty(hostName) && (hostName.contains("videosite") || hostName.contains("mediasite"))
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session)) {
                return true;
            }
            return false;
        }
    }

}
