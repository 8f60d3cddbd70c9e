/*
 * Collects one content-play tracking event and turns it into request parameters. The constructor
 * fills the device, app, user-session, network, screen and A/B-test fields once from static
 * helpers, and stamps the creation time. Callers then set the event-specific fields (event name,
 * video, module, timing) through the setters. createBaseRequestParams copies the current field
 * values into a new RequestParams under fixed keys. Optional fields are left out while they are
 * empty or still at their -1 sentinel.
 */
package com.rallerel.imgo.data;

import android.text.TextUtils;

import com.rallerel.imgo.net.RequestParams;
import com.cyvenor.json.JsonInterface;

import abtest.AbTestManager;

import app.context.AppContextHolder;

import session.UserSession;

import app.stats.FlagHolder;
import app.stats.StatKeys;

import app.util4.AppConfig;
import app.util4.NetworkUtils;
import app.util4.ScreenUtils;

public class ContentPlayData implements JsonInterface {
    private String project;
    /**
     * Overwritten in the constructor by AppConfig.getPlayMerge(), so the 0 only holds if that
     * assignment is skipped.
     */
    private int play_merge = 0;
    /**
     * -1 means "not set": createBaseRequestParams leaves out auto_play while it is -1, so
     * setAuto_play(0) sends 0 but a fresh object sends nothing.
     */
    private int auto_play = -1;
    private String suuid;
    private String sid;
    private String os;
    private String os_version;
    private String device_id;
    private int is_vip;
    private String uuid;
    private int is_login;
    private int user_type;
    /**
     * Milliseconds from System.currentTimeMillis() taken in the constructor, not when parameters
     * are built; the same value is sent on every createBaseRequestParams call unless setTime
     * changes it.
     */
    private long time;
    private String app_version;
    private String lib;
    private String lib_version;
    private String manufacturer;
    private String model;
    private int screen_height;
    private int screen_width;
    private String network_type;
    private String channel;
    private String sdk_version;
    private String carrier;
    private String androidid;
    private String event_type;
    private String oaid;
    private String lob;
    private String event_name;
    private String ua;

    private String cxid;
    /**
     * Stays 0 when StatKeys.pageTag is empty or not an integer, because the constructor only
     * assigns it after a successful parse.
     */
    private int lm_mid;
    private String video_id;
    private String element_id;
    private String mod_type;
    private String video_code;
    private long event_duration;
    private String mod_id;
    private String mod_position;
    private String collection_id;
    private String err_info;
    private String extra;
    private String source;
    private String status;
    /**
     * Each of src1, src2 and src3 uses -1 as "absent"; any value of 0 or more is sent, and only
     * for "time_cost" events.
     */
    private long src1 = -1;
    private long src2 = -1;
    private long src3 = -1;
    /**
     * Defaults to 0 and is sent as $offline on every call, set or not.
     */
    private int offline;

    /**
     * Every environment field is read once here, so a later login, network change or module switch
     * is not reflected in this object unless the matching setter is called.
     */
    public ContentPlayData() {
        setDevice_id(AppConfig.getDeviceId());
        setUuid(AppConfig.getUuid());
        // is_vip ends up 1 when FlagHolder reports enabled and 0 otherwise, because that
        // assignment runs after this one; an exception here is only printed.
        try {
            setIs_vip(AppConfig.getIsVip());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setIs_vip(FlagHolder.getInstance().isEnabled() ? 1 : 0);
        // Both flags come from whether the uuid is empty: a null or "" uuid gives user_type 0 and
        // is_login 0, any other uuid gives 2 and 1.
        setUser_type(TextUtils.isEmpty(AppConfig.getUuid()) ? 0 : 2);
        setIs_login(TextUtils.isEmpty(AppConfig.getUuid()) ? 0 : 1);
        setTime(System.currentTimeMillis());
        setApp_version(AppConfig.getAppVersion());
        setLib("Android");
        // lib_version and sdk_version are separate literals with the same text; changing one does
        // not change the other.
        setLib_version("2.0.6");
        setManufacturer(AppConfig.getManufacturer());
        setModel(AppConfig.getModel());
        setOs("Android");
        setOs_version(AppConfig.getOsVersion());
        setScreen_height(ScreenUtils.getScreenHeight(AppContextHolder.getAppContext()));
        setScreen_width(ScreenUtils.getScreenWidth(AppContextHolder.getAppContext()));
        setNetwork_type(NetworkUtils.getNetworkType());
        setChannel(AppConfig.getChannel());
        setSdk_version("2.0.6");
        setCarrier(AppConfig.getCarrier());
        setAndroidid(AppConfig.getAndroidId());
        setSid(UserSession.getSid());
        setUa(AppConfig.getUserAgent());
        // The module id is derived from the module current at construction; setMod_id replaces it
        // for events that belong to another module.
        setMod_id(AppConfig.toModId(AppConfig.getCurrentModule()));
        setCxid(AppConfig.getCxid());
        setOaid(AppConfig.getOaid());
        setPlay_merge(AppConfig.getPlayMerge());
        try {
            // Example: pageTag "12" sets lm_mid to 12, while "home" throws NumberFormatException,
            // which is caught and printed, leaving lm_mid at 0.
            if (!TextUtils.isEmpty(StatKeys.pageTag)){
                setLm_mid(Integer.parseInt(StatKeys.pageTag));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setEvent_type("track");
        setProject("union-media");
        // suuid is copied from AbTestManager's useRealUrl field as it stands at construction.
        setSuuid(AbTestManager.getInstance().useRealUrl);
    }

    /**
     * Builds a new RequestParams from the current field values on each call, so setters used
     * before the call change its output. Key spellings, with or without the leading $, are sent
     * exactly as written, so renaming a key changes the payload. Most keys are always put, even
     * when their value is null. Only auto_play, mod_position, lob, $element_id, collection_id and
     * the src timings are conditional.
     */
    public RequestParams createBaseRequestParams() {
        RequestParams params = new RequestParams();
        params.put("$time", time);
        params.put("$uuid", uuid);
        params.put("$device_id", device_id);
        params.put("$is_vip", is_vip);
        params.put("$user_type", user_type);
        params.put("$is_login", is_login);
        params.put("$app_version", app_version);
        params.put("$lib", lib);
        params.put("$lib_version", lib_version);
        params.put("$manufacturer", manufacturer);
        params.put("$model", model);
        params.put("$os", os);
        params.put("$os_version", os_version);
        params.put("$screen_height", screen_height);
        params.put("$screen_width", screen_width);
        params.put("$network_type", network_type);
        params.put("$channel", channel);
        params.put("$carrier", carrier);
        params.put("androidid", androidid);
        params.put("oaid", oaid);
        params.put("sid", sid);
        params.put("$ua", ua);
        params.put("$cxid", cxid);
        params.put("$lm_mid", lm_mid);
        params.put("$event_type", event_type);
        params.put("$event_name", event_name);
        params.put("$project", project);
        // Unlike most values, this flag is read from AppConfig when the parameters are built, not
        // in the constructor: "2" when enabled, "1" otherwise.
        params.put("$lt",AppConfig.isLtEnabled() ? "2" :"1");
        if (this.auto_play != -1) params.put("auto_play", auto_play);
        params.put("suuid", suuid);
        params.put("$source", source);
        params.put("mod_id", mod_id);
        // TextUtils.isEmpty is true for both null and "", so either leaves the key out entirely
        // rather than sending an empty value.
        if (!TextUtils.isEmpty(mod_position))
            params.put("mod_position", mod_position);
        params.put("mod_type", mod_type);
        params.put("event_duration", event_duration);
        params.put("err_info", err_info);
        params.put("extra", extra);
        params.put("status", status);
        if (!TextUtils.isEmpty(lob))
            params.put("lob", lob);
        params.put("$play_merge", play_merge);

        params.put("video_id", video_id);
        params.put("video_code", video_code);
        params.put("$sdk_version", sdk_version);
        if (!TextUtils.isEmpty(element_id))
            params.put("$element_id", element_id);
        if (!TextUtils.isEmpty(collection_id))
            params.put("collection_id", collection_id);


        // Timing values are only reported for time_cost events
        if ("time_cost".equals(event_name)) {
            if (src1 > -1) {
                params.put("src1", src1);
            }

            if (src2 > -1) {
                params.put("src2", src2);
            }

            if (src3 > -1) {
                params.put("src3", src3);
            }
        }
        // $offline is put last and unconditionally, so its default of 0 is reported when
        // setOffline was never called.
        params.put("$offline", offline);
        return params;
    }

    public String getProject() {
        return project;
    }

    public int getPlay_merge() {
        return play_merge;
    }

    public int getAuto_play() {
        return auto_play;
    }

    public String getSid() {
        return sid;
    }

    public String getOs() {
        return os;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getDevice_id() {
        return device_id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getUuid() {
        return uuid;
    }

    public int getIs_login() {
        return is_login;
    }

    public int getUser_type() {
        return user_type;
    }

    public long getTime() {
        return time;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getLib() {
        return lib;
    }

    public String getLib_version() {
        return lib_version;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public int getScreen_height() {
        return screen_height;
    }

    public int getScreen_width() {
        return screen_width;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public String getChannel() {
        return channel;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getAndroidid() {
        return androidid;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getLob() {
        return lob;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getUa() {
        return ua;
    }

    public String getCxid() {
        return cxid;
    }

    public int getLm_mid() {
        return lm_mid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getElement_id() {
        return element_id;
    }

    public String getMod_type() {
        return mod_type;
    }

    public String getVideo_code() {
        return video_code;
    }

    public long getEvent_duration() {
        return event_duration;
    }

    public String getMod_id() {
        return mod_id;
    }

    public String getMod_position() {
        return mod_position;
    }

    public String getErr_info() {
        return err_info;
    }

    public String getExtra() {
        return extra;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public void setSuuid(String suuid) {
        this.suuid = suuid;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setPlay_merge(int play_merge) {
        this.play_merge = play_merge;
    }

    /**
     * Passing -1 restores the "not set" state, which removes auto_play from the built parameters.
     */
    public void setAuto_play(int auto_play) {
        this.auto_play = auto_play;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    /**
     * Replaces the construction-time stamp; call it before createBaseRequestParams if the event
     * time should differ from the creation time.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setLib(String lib) {
        this.lib = lib;
    }

    public void setLib_version(String lib_version) {
        this.lib_version = lib_version;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScreen_height(int screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreen_width(int screen_width) {
        this.screen_width = screen_width;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    /**
     * The name also controls output: only "time_cost" lets the src1–src3 timings through.
     */
    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setCxid(String cxid) {
        this.cxid = cxid;
    }

    public void setLm_mid(int lm_mid) {
        this.lm_mid = lm_mid;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setElement_id(String element_id) {
        this.element_id = element_id;
    }

    public void setMod_type(String mod_type) {
        this.mod_type = mod_type;
    }

    public void setVideo_code(String video_code) {
        this.video_code = video_code;
    }

    public void setEvent_duration(long event_duration) {
        this.event_duration = event_duration;
    }

    public void setMod_id(String mod_id) {
        this.mod_id = mod_id;
    }

    public void setMod_position(String mod_position) {
        this.mod_position = mod_position;
    }

    public void setErr_info(String err_info) {
        this.err_info = err_info;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOaid() {
        return oaid;
    }

    public String getSuuid() {
        return suuid;
    }

    public long getSrc1() {
        return src1;
    }

    public long getSrc2() {
        return src2;
    }

    public long getSrc3() {
        return src3;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    /**
     * A value below 0 keeps src1 out of the parameters, since only values greater than -1 are put.
     */
    public void setSrc1(long src1) {
        this.src1 = src1;
    }

    public void setSrc2(long src2) {
        this.src2 = src2;
    }

    public void setSrc3(long src3) {
        this.src3 = src3;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * Any int is accepted and sent unchanged as $offline.
     */
    public void setOffline(int offline) {
        this.offline = offline;
    }
}
