/*
 * Sets up event reporting for the app and then forwards report calls to an event dispatcher,
 * through one shared instance per process. init(Context) stores the context and, only in the main
 * process, loads the switch config (the region's cached copy or a built-in default). It then
 * creates the dispatcher, requests fresh switch and trace settings in the background, starts the
 * report service, hooks lifecycle monitoring and registers a local broadcast receiver. The
 * volatile onOffBean is shared state: startup loading and the network callback write it, and every
 * report call reads it. Report calls do nothing until init has created the dispatcher, and nothing
 * while disabled.
 */
package com.cyvenor.data.aphone.reporter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.internal.LinkedTreeMap;
import com.cyvenor.data.aphone.core.bean.EventOnOffBean;
import com.cyvenor.data.aphone.core.bean.TraceTaskBean;
import com.cyvenor.data.aphone.core.constants.ApiConstants;
import com.cyvenor.data.aphone.core.constants.EventContants;
import com.cyvenor.data.aphone.core.lifecycle.AppLifecycleMonitor;
import com.cyvenor.data.aphone.core.lifecycle.AppStartupHelper;
import com.cyvenor.data.aphone.core.lifecycle.AppStateTracker;
import com.cyvenor.data.aphone.core.lifecycle.IntradayReporter;
import com.cyvenor.data.aphone.core.listener.DefaultListener;
import com.cyvenor.data.aphone.core.manager.ListenerManager;
import com.cyvenor.data.aphone.core.receiver.EventBroadcastReceiver;
import com.cyvenor.data.aphone.core.service.ReportService;
import com.cyvenor.data.aphone.core.trace.TraceTaskManager;
import com.cyvenor.data.aphone.core.util.ProcessNameUtils;
import com.cyvenor.data.aphone.core.util.SdkLogger;
import com.cyvenor.data.aphone.reporter.callback.EmptyReportCallback;
import com.cyvenor.data.aphone.reporter.callback.ReportCallback;
import com.cyvenor.data.aphone.reporter.config.ReportConfig;
import com.cyvenor.data.aphone.reporter.dispatch.EventDispatcher;
import com.cyvenor.data.aphone.reporter.dispatch.ReportDispatcher;
import com.cyvenor.data.aphone.network.ReportSender;
import com.cyvenor.json.JsonUtils;
import com.cyvenor.task.TaskManager;
import com.cyvenor.task.http.HttpParams;
import com.cyvenor.task.http.TaskCallback;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Map;

import jsonutil.JsonBuilder;

import app.util4.AppConfig;
import app.util4.ConfigUtil;
import app.util4.DateUtil;

/**
 * 描述：基础播放汇报事件
 */
public class PlayerStatisticReporter {
    private static String TAG = "PlayerStatisticReporter";

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object rather than a partly published reference.
     */
    private static volatile PlayerStatisticReporter instance; //单例

    /**
     * Checked by every report overload; when false, reports are dropped without calling the
     * callback.
     */
    private boolean enabled = true; //是否启用
    /**
     * Neither this nor mode is handed to the dispatcher directly; createConfig copies both into a
     * fresh ReportConfig on every report.
     */
    private boolean debug = false; //是否显示调试信息
    private int mode = 1;  //汇报模式

    /**
     * Stays null until initStorage runs with a non-null context in the main process; the report
     * methods test it to decide whether to do anything.
     */
    private EventDispatcher dispatcher; //事件分发器

    /**
     * Set by init(Context); initAppStart casts it to Application, so callers must pass the
     * application object and not an Activity.
     */
    private Context context;

    /**
     * Created with the instance but registered only by init, so in secondary processes it never
     * receives anything.
     */
    private EventBroadcastReceiver receiver = new EventBroadcastReceiver();

    private void registerReceiver() {
        registerReceiver2();
    }

    private void registerReceiver2() {
        // A single action is listened for, and only on LocalBroadcastManager, so only in-process
        // senders using that manager reach the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("mgtv.player.action.PLAYER_REPORT_EVENT");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    private void scheduleReport() {
        // Called only from switchApp, after it has decided that today's report has not been made
        // yet.
        IntradayReporter.getInstance(context).report();
    }

    /**
     * 开关接口
     */
    private volatile EventOnOffBean onOffBean;

    /**
     * Public, so instances can also be built directly; such an instance has its own context,
     * dispatcher and switches, separate from the getInstance singleton.
     */
    public PlayerStatisticReporter() {
        SdkLogger.debug("big_data_sdk", "####################  PlayerStatisticReporter()");
    }

    public static PlayerStatisticReporter getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (PlayerStatisticReporter.class) {
                if (instance == null) {
                    instance = new PlayerStatisticReporter();
                }
            }
        }
        return instance;
    }

    /**
     * A new config per report captures debug and mode as they are at that moment, so setDebug
     * after init affects only later reports.
     */
    public ReportConfig createConfig() {
        ReportConfig config = new ReportConfig();
        config.debug = debug;
        config.mode = mode;
        return config;
    }

    /**
     * The context null check must come before isMainProcess, which dereferences the context. Step
     * order matters: the switch bean is loaded from cache before initOnOff starts its request, so
     * reports made before the response still get a config, and the dispatcher exists before the
     * service and lifecycle hooks can cause reports.
     */
    private void init() {
        // 只在主进程中初始化
        if (context == null || !isMainProcess()) {
            return;
        }

        SdkLogger.info("big_data_sdk", "############### init 初始化 ");
        // Runs synchronously, so onOffBean is never null once init has passed this point, even
        // when the network is unavailable.
        loadOnOffConfig();

        initStorage();
        initOnOff();
        initTrace2();

        // Started after initStorage so that the dispatcher and sender already exist when the
        // service begins.
        startReportService();

        initAppStart();
        registerReceiver();
        ListenerManager.getInstance().register(new DefaultListener());
        AppStartupHelper.start(context);

    }

    /**
     * 读取本地缓存的开关配置，没有时使用内置默认配置
     */
    private void loadOnOffConfig() {
        // Region decides both the preference key and the built-in default, and initOnOff later
        // writes its result under the matching key.
        if (AppConfig.isOverseas()) {
            loadOverseasOnOffConfig();
        } else {
            loadDomesticOnOffConfig();
        }
    }

    private void loadOverseasOnOffConfig() {
        // An empty default stands for "nothing cached", and TextUtils.isEmpty treats it the same
        // as null.
        String localData = ConfigUtil.getString("hd_local_interface_on_off_data", "");
        if (!TextUtils.isEmpty(localData)) {
            onOffBean = (EventOnOffBean) JsonUtils.fromJson(localData, (Type) EventOnOffBean.class);
        }
        // Falls back when nothing was cached, when parsing gave null, or when the parsed data map
        // has no entries; the cast expects the JSON library to have decoded data as a
        // LinkedTreeMap.
        if (onOffBean == null || ((LinkedTreeMap) onOffBean.data).size() == 0) {
            // Built-in default: per-event settings under config (httpMethod, params, url, isSave)
            // and per-event switch values under data, parsed the same way as a cached copy.
            String eventOnOffConfig = "{\"appId\":\"YOUR_APP_ID\",\"config\":{\"common_param\":{\"httpMethod\":0,\"params\":[\"time\",\"guid\",\"did\",\"uuid\",\"sid\",\"net\",\"isdebug\",\"mf\",\"mod\",\"sver\",\"aver\",\"gps\",\"ch\",\"imei\",\"mac\",\"bdsv\",\"uvip\",\"rdc\",\"rch\",\"abroad\",\"p2p\",\"runsid\",\"src\"],\"url\":\"\",\"isSave\":0},\"event_appls\":{\"httpMethod\":0,\"params\":[\"act\",\"list\"],\"url\":\"https://moblie-ex.log.example/appls.php\",\"isSave\":0},\"event_vv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/aplay.php\",\"isSave\":0},\"event_pv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/pv.php\",\"isSave\":0},\"event_hb\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/hb.php\",\"isSave\":0}},\"data\":{\"event_phonewifi\":\"0\",\"event_buffer\":\"0\",\"event_pv\":\"0\",\"event_appls\":\"0\",\"event_hb\":\"0\",\"event_st\":\"0\",\"event_vv\":\"0\"},\"flag\":{},\"version\":\"android_6.1.1.01\"}";
            onOffBean = (EventOnOffBean) JsonUtils.fromJson(eventOnOffConfig, (Type) EventOnOffBean.class);
        }
        // Logs the raw cached text, which is empty when the built-in default was used.
        SdkLogger.info("big_data_sdk", "#################### 海外版本数据 local on off :" + localData);
    }

    private void loadDomesticOnOffConfig() {
        // A separate key from the overseas one, so changing region never reads the other region's
        // cache.
        String localData = ConfigUtil.getString("local_interface_on_off_data", "");
        if (!TextUtils.isEmpty(localData)) {
            onOffBean = (EventOnOffBean) JsonUtils.fromJson(localData, (Type) EventOnOffBean.class);
        }
        if (onOffBean == null || ((LinkedTreeMap) onOffBean.data).size() == 0) {
            String eventOnOffConfig = "{\"appId\":\"YOUR_APP_ID\",\"config\":{\"event_perr\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"common_param\":{\"httpMethod\":0,\"params\":[\"time\",\"guid\",\"did\",\"uuid\",\"sid\",\"net\",\"isdebug\",\"mf\",\"mod\",\"sver\",\"aver\",\"gps\",\"ch\",\"imei\",\"mac\",\"bdsv\",\"uvip\",\"rdc\",\"rch\",\"abroad\",\"p2p\",\"runsid\",\"src\"],\"url\":\"\",\"isSave\":0},\"event_hls_dlrs\":{\"httpMethod\":0,\"params\":[\"act\"],\"url\":\"https://moblie-ex.log.example/dlrs.php\",\"isSave\":0},\"event_hls_dlproc\":{\"httpMethod\":0,\"params\":[\"act\"],\"url\":\"https://moblie-ex.log.example/dlproc.php\",\"isSave\":0},\"event_appls\":{\"httpMethod\":1,\"params\":[\"act\",\"list\"],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"event_ppv\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"event_vv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/aplay.php\",\"isSave\":0},\"event_pv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/pv.php\",\"isSave\":0},\"event_pend\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"event_hb\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/hb.php\",\"isSave\":0},\"event_pvv\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0}},\"data\":{\"event_perr\":\"1\",\"event_phonewifi\":\"1\",\"event_buffer\":\"0\",\"event_hls_dlrs\":\"0\",\"event_hls_dlproc\":\"0\",\"event_appls\":\"0\",\"event_st\":\"0\",\"event_ppv\":\"1\",\"event_vv\":\"0\",\"event_pv\":\"0\",\"event_hb\":\"0\",\"event_pend\":\"1\",\"event_pvv\":\"1\"},\"flag\":{},\"version\":\"android_6.1.1.0.7\"}";
            onOffBean = (EventOnOffBean) JsonUtils.fromJson(eventOnOffConfig, (Type) EventOnOffBean.class);
        }
        SdkLogger.info("big_data_sdk", "#################### 大陆版本数据 local on off :" + localData);
    }

    private void initStorage() {
        if (context != null) {
            ReportSender.getInstance(context);
            // Assigned to the EventDispatcher field; init(context) has to run before report uses
            // the dispatcher.
            dispatcher = new ReportDispatcher();
            dispatcher.init(context);
        }
    }

    private void startReportService() {
        //启动服务
        try {
            Intent intent = new Intent(context, ReportService.class);
            // Starting a service can throw on the platform (for example when the app is not
            // allowed to start it at that moment); the exception is caught so that the lifecycle
            // and receiver setup below still run.
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    private void initAppStart() {
        SdkLogger.info("big_data_sdk", "############### initAppStart ");
        AppLifecycleMonitor.init();
        // Throws ClassCastException if the context passed to init is not the Application object,
        // leaving the later init steps undone.
        AppLifecycleMonitor.register((Application) context);
    }

    /**
     * Returns this so setters can be chained, e.g. getInstance().setDebug(true).setEnabled(true).
     */
    public PlayerStatisticReporter setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /**
     * Takes effect on the next report call; setting it back to true re-enables reporting without
     * another init.
     */
    public PlayerStatisticReporter setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * 初始化开关
     * <p>
     * 在调用此方法前请确保已经调用过init(应用上下文)
     */
    public void initOnOff() {
        // Public and callable again later; each call sends a new request, and its callback
        // replaces onOffBean.
        SdkLogger.info("big_data_sdk", "########################  initOnOff");

        if (context == null) {
            return;
        }
        JsonBuilder jsonObject = new JsonBuilder();

        // For a version name of 6.1.1 this gives "android_6.1.1", the same form initTrace2 sends.
        String sdkVer = "android_" + AppConfig.getVersionName();
        HttpParams params = new HttpParams();
        String appId;

        String appkey;
        // The app id and key are chosen by region, matching the cache key that onSuccess writes.
        if (AppConfig.isOverseas()) {
            appId = "YOUR_OVERSEAS_APP_ID";
            appkey = "YOUR_OVERSEAS_APP_KEY";
        } else {
            appId = "YOUR_APP_ID";
            appkey = "YOUR_APP_KEY";
        }

        jsonObject.put("appId", appId);
        jsonObject.put("appkey", appkey);
        jsonObject.put("did", AppConfig.getDeviceId());
        jsonObject.put("sign", "");
        jsonObject.put("version", sdkVer);

        // Marks the body as JSON; the parameters go in the body, not the query.
        params.put("Content-Type", "application/json", HttpParams.Type.HEADER);

        //添加自定义请求头
        String userAgent = AppConfig.getUserAgent();
        params.put("User-Agent", userAgent, HttpParams.Type.HEADER);

        //添加body json数据
        params.setBodyJson(jsonObject.toString());

        SdkLogger.info("big_data_sdk", "######################## 加:" + "");

        // Asynchronous, so initOnOff returns at once; onOffBean is replaced later from the
        // callback, and volatile makes the new reference visible to report calls on other threads.
        TaskManager manager = new TaskManager(null).setAsync(true);

        manager.request(ApiConstants.ON_OFF_URL, params, new TaskCallback<EventOnOffBean>() {

            @Override
            public void onSuccess(EventOnOffBean result) {
                // 接口数据为空时使用内置默认开关配置
                if (result == null || result.data == null || ((LinkedTreeMap) (result.data)).size() == 0) {
                    // A missing or empty response replaces the bean with the built-in default for
                    // the region, overriding any cached bean loaded at startup, while the stored
                    // cache is left as it was.
                    if (AppConfig.isOverseas()) {
                        String eventOnOffConfig = "{\"appId\":\"YOUR_APP_ID\",\"config\":{\"common_param\":{\"httpMethod\":0,\"params\":[\"time\",\"guid\",\"did\",\"uuid\",\"sid\",\"net\",\"isdebug\",\"mf\",\"mod\",\"sver\",\"aver\",\"gps\",\"ch\",\"imei\",\"mac\",\"bdsv\",\"uvip\",\"rdc\",\"rch\",\"abroad\",\"p2p\",\"runsid\",\"src\"],\"url\":\"\",\"isSave\":0},\"event_appls\":{\"httpMethod\":0,\"params\":[\"act\",\"list\"],\"url\":\"https://moblie-ex.log.example/appls.php\",\"isSave\":0},\"event_vv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/aplay.php\",\"isSave\":0},\"event_pv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/pv.php\",\"isSave\":0},\"event_hb\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/hb.php\",\"isSave\":0}},\"data\":{\"event_phonewifi\":\"0\",\"event_buffer\":\"0\",\"event_pv\":\"0\",\"event_appls\":\"0\",\"event_hb\":\"0\",\"event_st\":\"0\",\"event_vv\":\"0\"},\"flag\":{},\"version\":\"android_6.1.1.01\"}";
                        onOffBean = (EventOnOffBean) JsonUtils.fromJson(eventOnOffConfig, (Type) EventOnOffBean.class);
                    } else {
                        String eventOnOffConfig = "{\"appId\":\"YOUR_APP_ID\",\"config\":{\"event_perr\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"common_param\":{\"httpMethod\":0,\"params\":[\"time\",\"guid\",\"did\",\"uuid\",\"sid\",\"net\",\"isdebug\",\"mf\",\"mod\",\"sver\",\"aver\",\"gps\",\"ch\",\"imei\",\"mac\",\"bdsv\",\"uvip\",\"rdc\",\"rch\",\"abroad\",\"p2p\",\"runsid\",\"src\"],\"url\":\"\",\"isSave\":0},\"event_hls_dlrs\":{\"httpMethod\":0,\"params\":[\"act\"],\"url\":\"https://moblie-ex.log.example/dlrs.php\",\"isSave\":0},\"event_hls_dlproc\":{\"httpMethod\":0,\"params\":[\"act\"],\"url\":\"https://moblie-ex.log.example/dlproc.php\",\"isSave\":0},\"event_appls\":{\"httpMethod\":1,\"params\":[\"act\",\"list\"],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"event_ppv\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"event_vv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/aplay.php\",\"isSave\":0},\"event_pv\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/pv.php\",\"isSave\":0},\"event_pend\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0},\"event_hb\":{\"httpMethod\":0,\"params\":[],\"url\":\"https://moblie-ex.log.example/hb.php\",\"isSave\":0},\"event_pvv\":{\"httpMethod\":1,\"params\":[],\"url\":\"https://aphone.v1.example/dispatcher.do\",\"isSave\":0}},\"data\":{\"event_perr\":\"1\",\"event_phonewifi\":\"1\",\"event_buffer\":\"0\",\"event_hls_dlrs\":\"0\",\"event_hls_dlproc\":\"0\",\"event_appls\":\"0\",\"event_st\":\"0\",\"event_ppv\":\"1\",\"event_vv\":\"0\",\"event_pv\":\"0\",\"event_hb\":\"0\",\"event_pend\":\"1\",\"event_pvv\":\"1\"},\"flag\":{},\"version\":\"android_6.1.1.0.7\"}";
                        onOffBean = (EventOnOffBean) JsonUtils.fromJson(eventOnOffConfig, (Type) EventOnOffBean.class);
                    }
                } else {
                    SdkLogger.info("big_data_sdk", "####################  " + "开关接口 请求成功 :" + result.toString());
                    // A non-empty response becomes the active bean and its toString() text is
                    // cached, which the next startup parses back with JsonUtils.fromJson.
                    onOffBean = result;
                    if (AppConfig.isOverseas()) {
                        ConfigUtil.putString("hd_local_interface_on_off_data", result.toString());
                    } else {
                        ConfigUtil.putString("local_interface_on_off_data", result.toString());
                    }
                }
            }

            // On failure the bean loaded at startup stays in use and the cache is unchanged.
            @Override
            public void onFailure(EventOnOffBean err) {
            }
        });


    }

    /**
     * trace 初始化
     */
    public void initTrace2() {
        // Trace is switched off first, so it stays off unless the server later answers with
        // localLog equal to 1.
        TraceTaskManager.sEnabled = false;

        if (context == null) {
            return;
        }
        HttpParams params = new HttpParams();

        // Single-argument URLEncoder.encode uses the platform default charset.
        params.put("did", URLEncoder.encode(AppConfig.getDeviceId()));
        params.put("version", "android_" + AppConfig.getVersionName());
        params.put("termid", "9");

        TaskManager manager = new TaskManager(null).setAsync(true);

        // Asynchronous like the switch request; trace tasks start only once this response arrives.
        manager.request(ApiConstants.TRACE_URL, params, new TaskCallback<TraceTaskBean>() {

            @Override
            public void onSuccess(TraceTaskBean result) {


                // localLog 0 turns trace off and 1 turns it on; a null result or any other value
                // leaves the flag as it was.
                if (result != null && result.localLog == 0) {//1 表示打开,0表示不打开
                    SdkLogger.info("big_data_sdk", "####################  initTrace()  bean.localLog :" + result.localLog);
                    TraceTaskManager.sEnabled = false;
                } else if (result != null && result.localLog == 1) {
                    TraceTaskManager.sEnabled = true;
                } else if (result != null) {
                    int error = result.localLog;
                }

                // start() runs whenever trace is enabled, but tasks are set only when the response
                // carries a non-empty upTask list.
                if (TraceTaskManager.sEnabled) {
                    if (result != null && result.upTask != null && result.upTask.size() > 0) {
                        SdkLogger.info("big_data_sdk", "####################  initTrace() :" + result.toString());
                        if (result.localLog != 0)
                            TraceTaskManager.getInstance().setTasks(result);
                    }
                    TraceTaskManager.getInstance().start();
                }
            }

            @Override
            public void onFailure(TraceTaskBean err) {
            }
        });

    }

    /**
     * Device and network details always go to the sender. A report is then scheduled at most once
     * per calendar day, and only when AppLifecycleMonitor.mIsCreate is false.
     */
    public void switchApp(String macParam, String wifiConnected, String imsiNumberParam, String packageNames, String macName, String lbs, String ip) {

        if (context != null) {

            SdkLogger.info("big_data_sdk", "###############   AppSwitchManager.mIsCreate: " + AppLifecycleMonitor.mIsCreate);
            ReportSender.getInstance(context).onAppSwitch(macParam, wifiConnected, imsiNumberParam, packageNames, macName, lbs, ip);
            if (!AppLifecycleMonitor.mIsCreate) {
                AppStateTracker.getInstance(context).setActive(true);

                boolean isContinueReport;
                // Together with the stored report time, this counter decides whether today's
                // report is still due.
                int intradayReportCounter = ConfigUtil.getInt("big_data_sdk_pref_key_intraday_report_counter", 0);
                Date currentDate = new Date(System.currentTimeMillis());
                // A missing time defaults to 0, the epoch, which is never the same day as now, so
                // a first run takes the reset branch.
                Date reportDate = new Date(ConfigUtil.getLong("big_data_sdk_pref_key_report_time", 0L));
                isContinueReport = DateUtil.isSameDay(currentDate, reportDate);
                // Example: last report time earlier today with counter 2 means no report; last
                // report time yesterday with counter 2 resets the counter to 0 and reports.
                if (isContinueReport) {
                    // 当天还没有上报过时才上报
                    if (intradayReportCounter == 0) {
                        scheduleReport();
                    }
                } else {
                    ConfigUtil.putInt("big_data_sdk_pref_key_intraday_report_counter", 0);
                    scheduleReport();
                }
            }
        }
    }

    /**
     * 事件汇报
     */
    public synchronized void report(EventContants.EventType dt, Map<String, String> params, ReportCallback callback) {
        // Synchronized, like the other overloads, so concurrent callers reach the dispatcher one
        // at a time; a null callback becomes EmptyReportCallback so the dispatcher never receives
        // null.
        if (dispatcher != null && enabled) {
            if (callback != null) {
                dispatcher.report(dt, onOffBean, params, createConfig(), callback);
            } else {
                dispatcher.report(dt, onOffBean, params, createConfig(), new EmptyReportCallback());
            }
        }
    }

    public synchronized void report(String key, Map<String, String> params, ReportCallback callback) {
        if (dispatcher != null && enabled) {
            if (callback != null) {
                // Same rules as the event-type overload, but the event is named by its string key.
                dispatcher.report(key, onOffBean, params, createConfig(), callback);
            } else {
                dispatcher.report(key, onOffBean, params, createConfig(), new EmptyReportCallback());
            }
        }
    }

    /**
     * report event
     *
     * @param key      事件key
     * @param callback 上报回调，为空时使用空回调
     */
    public synchronized void report(String key, ReportCallback callback) {
        if (dispatcher != null && enabled) {
            if (callback != null) {
                // This dispatcher overload takes the bean before the key and carries no extra
                // params.
                dispatcher.report(onOffBean, key, createConfig(), callback);
            } else {
                dispatcher.report(onOffBean, key, createConfig(), new EmptyReportCallback());
            }
        }
    }

    /**
     * Compares this process's name with the application's default process name; TextUtils.equals
     * returns true when both are null and false when only one is.
     */
    public boolean isMainProcess() {
        boolean ishas = false;
        String processName = ProcessNameUtils.getProcessName(context);
        ishas = TextUtils.equals(processName, context.getApplicationInfo().processName);
        return ishas;
    }

    /**
     * Public entry point; it must run before any report call, and every call reruns the whole of
     * init().
     */
    public void init(Context context) {
        this.context = context;
        init();
    }


}
