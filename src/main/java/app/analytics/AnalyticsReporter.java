/*
 * Builds analytics events for a media player and sends each through MarkPointUtil, most often on
 * two channels at once: an Android Bundle and a TrackData are filled with the same keys and
 * values, then passed with an event name and a numeric tid to reportBoth. Most report methods are
 * thin builders that map their arguments to fixed keys and a fixed event name. Others pick the
 * event name from a numeric source code through a switch, and the get...Event helpers both send
 * and return that name. Getters turn values read from PlayerConfig2, AudioSettings and
 * SortSettings into the string labels that are sent. reportOncePerDayClick keeps a timestamp for
 * each listed event in the default MMKV store, so those events go out at most once per calendar
 * day.
 */
package app.analytics;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.transsion.athena.data.TrackData;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.privacy.MarkPointUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 统计上报工具
 */
public class AnalyticsReporter {
    /**
     * Read once from PlayerConfig2 when the class is first loaded, so the field keeps that first
     * value for the life of the process.
     */
    public static final String sourceTag = PlayerConfig2.getSourceTag();

    /**
     * getCurrentPlayMode indexes this array directly with the play mode from AudioSettings, so
     * that mode must lie in 0..4: 0 gives "auto pause" and 4 gives "auto random".
     */
    public static final String[] playModeOptions = {
            "auto pause", "loop list", "loop one", "auto play", "auto random"
    };

    /**
     * The index is the repeat mode minus one (see getPlayStatus).
     */
    public static final String[] repeatModeOptions = {
            "loop list", "loop one", "random play"
    };

    //仅每天发送一次的埋点事件列表
    public static final HashSet<String> dailyOnceEvents = new HashSet<>();

    static {
        // The set is filled once at class load. reportOncePerDayClick tests membership by exact
        // string, so any name not added here is sent on every call.
        dailyOnceEvents.add("video_play");
        dailyOnceEvents.add("video_pause");
        dailyOnceEvents.add("video_play_gesture_forward");
        dailyOnceEvents.add("video_play_gesture_retreat");
        dailyOnceEvents.add("video_play_gesture_volume");
        dailyOnceEvents.add("video_play_gesture_brightness");
    }

    /**
     * Sends only the Bundle half, with no TrackData and no tid.
     */
    public static void reportBundle(Bundle b, String event) {
        MarkPointUtil.logBundleEvent(event, b);
    }

    /**
     * Sends only the TrackData half, under the tid given by the caller.
     */
    public static void reportData(TrackData td, String event, long tid) {
        MarkPointUtil.logTrackEvent(event, td, tid);
    }

    /**
     * The same event name goes to both channels, bundle first, then TrackData with tid.
     */
    public static void reportBoth(TrackData td, Bundle b, String event, long tid) {
        MarkPointUtil.logBundleEvent(event, b);
        MarkPointUtil.logTrackEvent(event, td, tid);
    }

    /**
     * Forwards to reportBoth with the arguments in the same order.
     */
    public static void track(TrackData td, Bundle b, String event, long tid) {
        reportBoth(td, b, event, tid);
    }

    /**
     * A null action leaves both containers empty, so the event is sent with no parameters.
     * reportSimpleClick and getPlaylistMoreEvent use that form.
     */
    public static void reportClick(String action, String event, long tid) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        if (action != null) {
            b.putString("action", action);
            td.add("action", action);
        }
        reportBoth(td, b, event, tid);
    }

    /**
     * Each value becomes a string through String.valueOf, so Boolean true is sent as "true" and a
     * null value as "null". A null map skips the loop and sends the event with empty containers.
     * The tid is fixed at 9324L.
     */
    public static void reportMap(String event, Map<String, Object> values) {
        TrackData td = new TrackData();
        Bundle b = new Bundle();
        if (values != null && values.keySet() != null) {
            for (String k : values.keySet()) {
                String v = String.valueOf(values.get(k));
                td.add(k, v);
                b.putString(k, v);
            }
        }
        reportBoth(td, b, event, 9324L);
    }

    /**
     * Key and value go unchanged into both containers, always under tid 9324L.
     */
    public static void reportKeyValue(String event, String key, String value) {
        TrackData td = new TrackData();
        td.add(key, value);
        Bundle b = new Bundle();
        b.putString(key, value);
        reportBoth(td, b, event, 9324L);
    }

    /**
     * Same as reportKeyValue, except that the value stays an int in both containers instead of
     * being sent as a string.
     */
    public static void reportIntValue(String event, String key, int value) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt(key, value);
        td.add(key, value);
        reportBoth(td, b, event, 9324L);
    }

    /**
     * The caller picks the tid. The type string always goes under the key "type".
     */
    public static void reportTyped(String type, String event, long tid) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("type", type);
        td.add("type", type);
        reportBoth(td, b, event, tid);
    }

    /**
     * The key is "btn" when isButton is true and "status" when it is false. The two ternaries are
     * written in opposite order, but both containers end up with the same key.
     */
    public static void reportStatusButton(String event, String value, boolean isButton) {
        TrackData td = new TrackData();
        td.add(isButton ? "btn" : "status", value);
        Bundle b = new Bundle();
        b.putString(!isButton ? "status" : "btn", value);
        reportBoth(td, b, event, 9324L);
    }

    /**
     * from is always stored under the key "from", with tid 9324L.
     */
    public static void reportFromEvent(String from, String event) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("from", from);
        td.add("from", from);
        reportBoth(td, b, event, 9324L);
    }

    /**
     * This method and the two after it differ only in event name. Each one sends lpQueue as the
     * int "page_queue".
     */
    public static void reportStartupGuide(int lpQueue) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("page_queue", lpQueue);
        td.add("page_queue", lpQueue);
        reportBoth(td, b, "guide_startup_show", 9324L);
    }

    public static void reportLpNext(int lpQueue) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("page_queue", lpQueue);
        td.add("page_queue", lpQueue);
        reportBoth(td, b, "guide_dl_lp_next_cl", 9324L);
    }

    public static void reportLpClose(int lpQueue) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("page_queue", lpQueue);
        td.add("page_queue", lpQueue);
        reportBoth(td, b, "guide_dl_lp_close_cl", 9324L);
    }

    /**
     * size is taken in bytes and sent in megabytes rounded to two places through bytesToMegabytes,
     * so 5242880 is sent as 5.0. pic is 1 for a picture and 0 otherwise. electRate goes under
     * "definition", oriForm under "format" and oriUrl under "video_url".
     */
    public static void reportDownloadRp(boolean isPicture, String electRate, long size, String oriForm, String oriUrl) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("definition", electRate);
        b.putInt("pic", isPicture ? 1 : 0);
        b.putDouble("size", bytesToMegabytes(size));
        b.putString("format", oriForm);
        b.putString("video_url", oriUrl);

        td.add("definition", electRate);
        td.add("pic", isPicture ? 1 : 0);
        td.add("size", bytesToMegabytes(size));
        td.add("format", oriForm);
        td.add("video_url", oriUrl);
        reportBoth(td, b, "dl_brower_rp_vpage_dl_cl", 9324L);
    }

    /**
     * playNum is sent under "duration" and settingStatus under "rotate_status", both as ints.
     */
    public static void reportLpPlay(int playNum, int settingStatus) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("duration", playNum);
        b.putInt("rotate_status", settingStatus);

        td.add("duration", playNum);
        td.add("rotate_status", settingStatus);
        reportBoth(td, b, "vd_cp_lp_p", 9324L);
    }

    /**
     * The speed stays a float in both containers. reportSpeed, by contrast, sends it as a string.
     */
    public static void reportSpeedSelect(float speed) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putFloat("speed", speed);

        td.add("speed", speed);
        reportBoth(td, b, "vd_cp_lp_disc_speed_select", 9324L);
    }

    public static void reportVideoUploads(long count) {
        // count is divided by 1000 with the remainder dropped before it is narrowed to int, so
        // 2500 becomes 2. The event name is also used as the key, and the tid differs from the
        // common 9324L.
        int time = (int) (count / 1000L);
        Bundle b = new Bundle();
        b.putInt("vd_video_uploads", time);
        TrackData td = new TrackData();
        td.add("vd_video_uploads", time);
        reportBoth(td, b, "vd_video_uploads", 932460000069L);
    }

    /**
     * oldUrl goes under "main_url" and newUrl under "video_url".
     */
    public static void reportSwiftAd(String oldUrl, String newUrl) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("main_url", oldUrl);
        b.putString("video_url", newUrl);
        td.add("main_url", oldUrl);
        td.add("video_url", newUrl);
        reportBoth(td, b, "dl_brower_rp_c_adl_swift", 9324L);
    }

    /**
     * A null item sends nothing. The bundle and TrackData halves are sent through separate calls
     * with their own tid.
     */
    public static void reportNetAnalysis(MediaItem item, int net) {
        if (item != null) {
            Bundle b = new Bundle();
            TrackData td = new TrackData();
            // getUri() is dereferenced without a check, so a non-null item also needs a non-null
            // uri. Otherwise this line throws before anything is sent.
            b.putString("ana_url", item.getUri().toString());
            b.putInt("ana_result", net);

            td.add("ana_url", item.getUri().toString());
            td.add("ana_result", net);
            reportBundle(b, "vd_net_analysis");
            reportData(td, "vd_net_analysis", 932460000066L);
        }
    }

    /**
     * Forwards all arguments unchanged to reportPlayFailure.
     */
    public static void reportPlayError(MediaItem mi, int err, String codecName, float loadRate, boolean formatOption, String failedType, String internetStatus, boolean player_core_flag) {
        reportPlayFailure(mi, err, codecName, loadRate, formatOption, failedType, internetStatus, player_core_flag);
    }

    public static void reportPlayFailure(MediaItem mi, int err, String codecName, float loadRate, boolean formatOption, String failedType, String internetStatus, boolean player_core_flag) {
        // A null item sends nothing. Otherwise both containers get the same fields, with the extra
        // resolution and fps fields added only when player_core_flag is set.
        if (mi != null) {
            Bundle b = new Bundle();
            TrackData td = new TrackData();
            b.putString("vd_format", mi.mineType);
            b.putString("from", failedType);
            b.putString("name", mi.displayName);
            // The (int) cast applies to mi.duration before the division. The value is truncated to
            // int first, then divided by 1000 with the remainder dropped, so a duration of 90500
            // gives 90.
            b.putInt("vd_length", (int) mi.duration / 1000);
            b.putDouble("vd_size", bytesToMegabytes(mi.size));
            b.putInt("error_code", err);
            // player_core_flag feeds the vlc check in getPlayerCoreName. A bsp core is still
            // reported as "bsp" whatever the flag is.
            b.putString("Player core", getPlayerCoreName(player_core_flag));
            b.putString("play_statue", internetStatus);
            b.putString("vd_format", mi.mineType);
            b.putString("codec", codecName);
            // formatOption selects mi.originUrl when true and mi.data when false.
            b.putString("path", formatOption ? mi.originUrl : mi.data);

            td.add("vd_format", mi.mineType);
            td.add("error_code", err);
            td.add("from", failedType);
            td.add("name", mi.displayName);
            td.add("vd_length", (int) mi.duration / 1000);
            td.add("vd_size", bytesToMegabytes(mi.size));
            td.add("Player core", getPlayerCoreName(player_core_flag));
            td.add("play_statue", internetStatus);
            td.add("vd_format", mi.mineType);
            td.add("codec", codecName);
            td.add("path", formatOption ? mi.originUrl : mi.data);
            // Added only when the flag is set. Resolution is width, "x", height, for example
            // "1920x1080". loadRate is turned into a string by concatenation, so 29.97f becomes
            // "29.97".
            if (player_core_flag) {
                b.putString("resolution", mi.width + "x" + mi.height);
                b.putString("fps", loadRate + "");

                td.add("resolution", mi.width + "x" + mi.height);
                td.add("fps", loadRate + "");
            }
            // This failure event uses its own tid rather than 9324L.
            reportBoth(td, b, "vd_play_fail", 932460000028L);
        }

    }

    /**
     * Both containers are passed as null rather than empty, so whatever MarkPointUtil does with
     * null arguments decides what is sent.
     */
    public static void reportMvPlay() {
        reportBoth(null, null, "vd_audio_mv_play_cl", 9324L);
    }

    /**
     * status is 1 when returnState is true and 2 otherwise.
     */
    public static void reportAdClick(boolean returnState, String oldUrl, String newUrl) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("status", returnState ? 1 : 2);
        b.putString("main_url", oldUrl);
        b.putString("video_url", newUrl);

        td.add("status", returnState ? 1 : 2);
        td.add("main_url", oldUrl);
        td.add("video_url", newUrl);
        reportBoth(td, b, "dl_brower_rp_c_adl_cl", 9324L);
    }

    /**
     * type 1 sends "video", 2 sends "audio", and any other value, 0 included, sends "tomp3".
     */
    public static void reportSearchSource(int type) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("type", type == 1 ? "video" : type == 2 ? "audio" : "tomp3");
        td.add("type", type == 1 ? "video" : type == 2 ? "audio" : "tomp3");
        reportBoth(td, b, "search_cl", 9324L);
    }

    /**
     * Only type 1 maps to "video". Every other value reports "audio".
     */
    public static void reportSearchType(int type) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("type", type == 1 ? "video" : "audio");
        td.add("type", type == 1 ? "video" : "audio");
        reportBoth(td, b, "search_s_cl", 9324L);
    }

    /**
     * The address string is sent as given under "address".
     */
    public static void reportBrowserAddress(String address) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("address", address);
        td.add("address", address);
        reportBoth(td, b, "dl_brower_address_jump", 9324L);
    }

    /**
     * change goes under "name", with a tid specific to this event.
     */
    public static void reportSkinSetup(String change) {
        TrackData td = new TrackData();
        td.add("name", change);
        Bundle b = new Bundle();
        b.putString("name", change);
        reportBoth(td, b, "skin_setup_results", 932460000101L);
    }

    /**
     * num is sent as "status". left true picks the vd_tab_right_slip event and left false picks
     * vd_tab_left_slip.
     */
    public static void reportTabSlip(int num, boolean left) {
        Bundle b = new Bundle();
        TrackData tr = new TrackData();
        b.putInt("status", num);
        tr.add("status", num);
        reportBoth(tr, b, left ? "vd_tab_right_slip" : "vd_tab_left_slip", 9324L);
    }

    /**
     * type true is encoded as 0 and false as 1, under the upper-case key "TYPE". reportBookmarkOk
     * and reportBookmarkShow use the same encoding.
     */
    public static void reportBookmarkCancel(boolean type) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("TYPE", type ? 0 : 1);
        td.add("TYPE", type ? 0 : 1);
        reportBoth(td, b, "dl_bm_popup_cancel_cl", 9324L);
    }

    /**
     * result is sent unchanged as the int "status".
     */
    public static void reportVersionStatus(int result) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("status", result);
        td.add("status", result);
        reportBoth(td, b, "version_cl", 9324L);
    }

    public static void reportBookmarkOk(boolean type) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("TYPE", type ? 0 : 1);
        td.add("TYPE", type ? 0 : 1);
        reportBoth(td, b, "dl_bm_popup_ok_cl", 9324L);
    }

    public static void reportBookmarkShow(boolean type) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("TYPE", type ? 0 : 1);
        td.add("TYPE", type ? 0 : 1);
        reportBoth(td, b, "dl_bm_popup_show", 9324L);
    }

    /**
     * Same fields as reportKeyValue; the event name and key come from the caller.
     */
    public static void reportStringValue(String event, String key, String value) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString(key, value);
        td.add(key, value);
        reportBoth(td, b, event, 9324L);
    }

    /**
     * The caller supplies the event name. version goes under "version" and davisVer under
     * "oldversion".
     */
    public static void reportVersionUpdate(String version, String davisVer, String event) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("version", version);
        td.add("version", version);
        b.putString("oldversion", davisVer);
        td.add("oldversion", davisVer);
        reportBoth(td, b, event, 9324L);
    }

    /**
     * change is used as the event name, id goes under "msg" and message under "video_url".
     */
    public static void reportVideoMessage(String change, String id, String message) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("msg", id);
        td.add("msg", id);
        b.putString("video_url", message);
        td.add("video_url", message);
        reportBoth(td, b, change, 9324L);
    }

    /**
     * value is sent as the int "num".
     */
    public static void reportSetupMax(int value) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("num", value);
        td.add("num", value);
        reportBoth(td, b, "setup_setuppage_max_s", 9324L);
    }

    /**
     * equiment and isAutoPlay are encoded as 1 for true and 0 for false, under "data" and
     * "data_play". isFirstOpen is sent as "num" and drawMinPeriod as "breakpoint", both unchanged.
     */
    public static void reportSetupShow(String from, boolean equiment, int isFirstOpen, int drawMinPeriod, boolean isAutoPlay) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("from", from);
        b.putInt("data", equiment ? 1 : 0);
        b.putInt("num", isFirstOpen);
        b.putInt("breakpoint", drawMinPeriod);
        b.putInt("data_play", isAutoPlay ? 1 : 0);
        td.add("from", from);
        td.add("data", equiment ? 1 : 0);
        td.add("num", isFirstOpen);
        td.add("breakpoint", drawMinPeriod);
        td.add("data_play", isAutoPlay ? 1 : 0);
        reportBoth(td, b, "setup_setuppage_show", 9324L);
    }

    /**
     * isAutoPlay goes under "data" as 1 or 0, matching the "data" encoding in reportSetupShow.
     */
    public static void reportSetupData(boolean isAutoPlay) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("data", isAutoPlay ? 1 : 0);
        td.add("data", isAutoPlay ? 1 : 0);
        reportBoth(td, b, "setup_setuppage_data_cl", 9324L);
    }

    /**
     * Divides by 1024 twice in double arithmetic, then rounds half-up to two decimals through
     * BigDecimal. For example, 1572864 bytes gives 1.5 and 1000000 bytes gives 0.9536... which
     * becomes 0.95. Zero gives 0.0.
     */
    public static double bytesToMegabytes(long size) {
        BigDecimal a = new BigDecimal(size / 1024d / 1024d);
        return a.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * String.valueOf turns the float into text, so 1.5f is sent as "1.5". The event name and tid
     * are shared with reportVideoLoop and reportOncePerDayClick, and the three are told apart only
     * by their keys.
     */
    public static void reportSpeed(float speed) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("vd_speed", String.valueOf(speed));
        td.add("vd_speed", String.valueOf(speed));
        reportBoth(td, b, "vd_cp_cl", 932460000005L);
    }

    /**
     * Video mode sends vd_noti_cl under its own tid. Otherwise vd_audio_noti_cl goes out with
     * 9324L. The btn value is the same in both.
     */
    public static void reportNotificationClick(String btn, boolean isVideoMode) {
        TrackData td = new TrackData();
        td.add("btn", btn);
        Bundle b = new Bundle();
        b.putString("btn", btn);
        if (isVideoMode) {
            reportBoth(td, b, "vd_noti_cl", 932460000025L);
        } else {
            reportBoth(td, b, "vd_audio_noti_cl", 9324L);
        }
    }

    /**
     * audioId goes under "file" and from under "actfrom".
     */
    public static void reportAddToList(String audioId, String from) {
        TrackData td = new TrackData();
        Bundle b = new Bundle();
        td.add("file", audioId);
        b.putString("file", audioId);
        td.add("actfrom", from);
        b.putString("actfrom", from);
        reportBoth(td, b, "vd_audio_addlist_cl", 9324L);
    }

    /**
     * Only a TrackData is sent, so the Bundle channel never sees this event.
     */
    public static void reportAudioPlayClick(String btn) {
        TrackData td = new TrackData();
        td.add("btn", btn);
        reportData(td, "vd_audio_play", 9324L);
    }

    /**
     * Same fields as reportFromEvent, but the event name comes first in the argument list.
     */
    public static void reportFromClick(String event, String value) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("from", value);
        td.add("from", value);
        reportBoth(td, b, event, 9324L);
    }

    /**
     * The int parameter is the loop value, not an event name. It is sent as "video_loop" together
     * with a fixed btn of "video_loop" under vd_cp_cl.
     */
    public static void reportVideoLoop(int event) {
        TrackData td = new TrackData();
        td.add("video_loop", event);
        td.add("btn", "video_loop");
        Bundle b = new Bundle();
        b.putInt("video_loop", event);
        b.putString("btn", "video_loop");
        reportBoth(td, b, "vd_cp_cl", 932460000005L);
    }

    /**
     * The TrackData half goes out as vd_inner_cl. The Bundle half goes through reportBundleClick
     * with btn itself as the event name and no action, so the two channels receive different event
     * names.
     */
    public static void reportInnerClick(String btn) {
        Log.d("MarkPointAnalysisUtils", "sendClickVdInnerClAthena " + btn);
        TrackData td = new TrackData();
        td.add("btn", btn);
        reportData(td, "vd_inner_cl", 932460000026L);
        reportBundleClick(null, btn);
    }

    /**
     * Sends only a Bundle. The "action" key is left out when action is null.
     */
    public static void reportBundleClick(String action, String event) {
        Bundle b = new Bundle();
        if (action != null)
            b.putString("action", action);
        reportBundle(b, event);
    }

    /**
     * The label comes from getListSortKey, which reads SortSettings through getters.
     * reportSortOrder and reportListVideo use getSortOrderValue instead, and the two map type
     * numbers to labels differently.
     */
    public static void reportListOrder(boolean isAll) {
        String state = getListSortKey(isAll);
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("order_by", state);
        td.add("order_by", state);
        reportBoth(td, b, "vd_list_order_cl", 932460000049L);
    }

    /**
     * path and audioAmount are sent unchanged, under a tid specific to folder play.
     */
    public static void reportFolderPlay(int audioAmount, String path) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("path", path);
        b.putInt("audio_amount", audioAmount);
        td.add("path", path);
        td.add("audio_amount", audioAmount);
        reportBoth(td, b, "vd_folder_play_cl", 932460000060L);
    }

    /**
     * from values 1, 2, 3 and 30 each select one event. Any other value builds the containers and
     * sends nothing.
     */
    public static void reportListShow(String action, int from) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("mode", action);
        td.add("mode", action);
        switch (from) {
            case 1:
                reportBoth(td, b, "vd_history_show_cl", 9324L);
                break;
            case 2:
                reportBoth(td, b, "vd_list_show_cl", 9324L);
                break;
            case 3:
                reportBoth(td, b, "vd_filemg_show_cl", 9324L);
                break;
            case 30:
                reportBoth(td, b, "vd_nplaylist_list_show_cl", 9324L);
                break;
        }
    }

    /**
     * count is capped at 5, so 3 is sent as 3 and 12 as 5. sort is sent unchanged.
     */
    public static void reportHistorySort(int sort, int count) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("sort", sort);
        b.putInt("number", count >= 5 ? 5 : count);
        td.add("sort", sort);
        td.add("number", count >= 5 ? 5 : count);
        reportBoth(td, b, "vd_lisi_history_cl", 9324L);
    }

    /**
     * Only from 2 adds "order_by" (video settings via getSortOrderValue(true)) and the boolean
     * "new_label". Values 3, 14 and 30 send only "mode", and any other value sends nothing.
     */
    public static void reportListVideo(String action, int from, boolean isAll) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("mode", action);
        td.add("mode", action);
        switch (from) {
            case 2:
                b.putString("order_by", getSortOrderValue(true));
                td.add("order_by", getSortOrderValue(true));
                b.putBoolean("new_label", isAll);
                td.add("new_label", isAll);
                reportBoth(td, b, "vd_list_video_cl", 9324L);
                break;
            case 3:
                reportBoth(td, b, "vd_filemg_video_cl", 9324L);
                break;
            case 14:
                reportBoth(td, b, "vd_short_video_cl", 9324L);
                break;
            case 30:
                reportBoth(td, b, "vd_nplaylist_list_video_cl", 9324L);
                break;
        }
    }

    /**
     * The gap is divided by 1000 and the remainder is dropped. For example, newPosition 65000 and
     * oldPosition 5000 give 60 and the forward event. A gap under 1000 reports 0.
     */
    public static void reportSeekBar(int oldPosition, int newPosition) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        int time = Math.abs(newPosition - oldPosition) / 1000;
        b.putInt("duration", time);
        td.add("duration", time);
        String tag = "vd_play_seekbar_forward";
        // Equal positions also count as a retreat: 5000 to 5000 reports vd_play_seekbar_retreat
        // with a duration of 0.
        if (newPosition <= oldPosition)
            tag = "vd_play_seekbar_retreat";
        reportBoth(td, b, tag, 9324L);
    }

    /**
     * type is sent as "status" and space as "rotate_status".
     */
    public static void reportAutoRotate(int type, int space) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putInt("status", type);
        b.putInt("rotate_status", space);
        td.add("status", type);
        td.add("rotate_status", space);
        reportBoth(td, b, "vd_cp_autorotate", 9324L);
    }

    /**
     * isVideo true labels the source "video", otherwise "audio". from goes under "actfrom".
     */
    public static void reportAudioDuration(String from, boolean isVideo) {
        String audioFrom = "audio";
        if (isVideo)
            audioFrom = "video";
        TrackData td = new TrackData();
        Bundle b = new Bundle();
        td.add("audiofrom", audioFrom);
        b.putString("audiofrom", audioFrom);
        b.putString("actfrom", from);
        td.add("actfrom", from);
        reportBoth(td, b, "vd_audio_duration_p", 9324L);
    }

    /**
     * allowBrowser is tested first and wins, so when both flags are true the label is "mv".
     * isVideo only matters when allowBrowser is false.
     */
    public static void reportAudioDurationSource(String from, boolean isVideo, boolean allowBrowser) {
        String audioFrom = "audio";
        if (allowBrowser) {
            audioFrom = "mv";
        } else if (isVideo) {
            audioFrom = "video";
        }
        TrackData td = new TrackData();
        Bundle b = new Bundle();
        td.add("audiofrom", audioFrom);
        b.putString("audiofrom", audioFrom);
        b.putString("actfrom", from);
        td.add("actfrom", from);
        reportBoth(td, b, "vd_audio_duration_p", 9324L);
    }

    /**
     * toastFlag is a Boolean that gets unboxed, both for getSortOrderValue and in the case 30
     * test, so a null throws NullPointerException. true reads the video settings and false the
     * audio settings. Sources not listed send nothing.
     */
    public static void reportSortOrder(int source, Boolean toastFlag) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("order_by", getSortOrderValue(toastFlag));
        td.add("order_by", getSortOrderValue(toastFlag));
        switch (source) {
            case 2:
                reportBoth(td, b, "vd_filemg_order_cl", 9324L);
                break;
            case 21:
                reportBoth(td, b, "vd_audiolist_order_cl", 9324L);
                break;
            case 22:
                reportBoth(td, b, "vd_audio_folder_order_cl", 9324L);
                break;
            case 25:
                reportBoth(td, b, "vd_albumlist_songlist_order_cl", 9324L);
                break;
            case 26:
                reportBoth(td, b, "vd_artistlist_songlist_order_cl", 9324L);
                break;
            case 30:
                // For source 30, toastFlag true picks the playlist event and false keeps the
                // songlist event.
                String positiveName = "vd_nsonglist_list_order_cl";
                if (toastFlag)
                    positiveName = "vd_nplaylist_list_order_cl";
                reportBoth(td, b, positiveName, 9324L);
                break;
            case 33:
                reportBoth(td, b, "vd_favorite_order_cl", 9324L);
                break;
        }
    }

    /**
     * value is divided by 1000 and truncated to int. With isVideo, the video event also carries
     * play_type, name and rotate_status. Otherwise the audio event carries only duration and
     * org_duration.
     */
    public static void reportDuration(long value, boolean isVideo, boolean auto, String uri, int durationSeconds, int mode) {
        int seconds = (int) (value / 1000);
        String playType = "foreground";
        // auto true marks the play as "background", otherwise "foreground". Only the video event
        // carries this field.
        if (auto) playType = "background";
        TrackData td = new TrackData();
        Bundle b = new Bundle();
        td.add("duration", seconds);
        b.putInt("duration", seconds);
        // durationSeconds is sent as given, without the division applied to value.
        b.putInt("org_duration", durationSeconds);
        td.add("org_duration", durationSeconds);
        if (isVideo) {
            td.add("play_type", playType);
            td.add("name", uri);
            td.add("rotate_status", mode);
            b.putString("play_type", playType);
            b.putString("name", uri);
            b.putInt("rotate_status", mode);
            reportBoth(td, b, "vd_video_duration", 932460000062L);
        } else {
            reportBoth(td, b, "vd_audio_duration", 932460000063L);
        }
    }

    /**
     * videoPath is sent under the key "status", not under a path key.
     */
    public static void reportBreakpointPlay(String videoPath) {
        TrackData td = new TrackData();
        td.add("status", videoPath);
        Bundle b = new Bundle();
        b.putString("status", videoPath);
        reportBoth(td, b, "breakpoint_play", 932460000099L);
    }

    /**
     * category goes under the key "time".
     */
    public static void reportHistoryPlay(String category) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("time", category);
        td.add("time", category);
        reportBoth(td, b, "vd_history_more_play", 9324L);
    }

    /**
     * channel_index stays an int in the TrackData but is sent as a string in the Bundle, so 1
     * becomes "1".
     */
    public static void reportFavorite(int channel_index, String defView, String fromView) {
        TrackData td = new TrackData();
        Bundle b = new Bundle();
        td.add("favorite_statue", channel_index);
        b.putString("favorite_statue", channel_index + "");
        td.add("file", defView);
        b.putString("file", defView);
        td.add("actfrom", fromView);
        b.putString("actfrom", fromView);
        reportBoth(td, b, "vd_audio_favorite_cl", 9324L);
    }

    /**
     * A click with no action, under tid 9324L.
     */
    public static void reportSimpleClick(String event) {
        reportClick(null, event, 9324L);
    }

    /**
     * A click whose action is stored in both containers, under tid 9324L.
     */
    public static void reportActionClick(String action, String event) {
        reportClick(action, event, 9324L);
    }

    /**
     * Sends as well as returns: the chosen event is reported through reportMap, with new_label
     * turned into the string "true" or "false", and then returned. isMainFragment only matters
     * when from is 30.
     */
    public static String getPlaySongsEvent(int from, boolean isMainFragment, boolean isAll) {
        String event;
        Map<String, Object> mapValue = new HashMap<>();
        mapValue.put("new_label", isAll);
        switch (from) {
            default:
                event = "";
                break;
            case 1:
                event = "vd_history_more_play";
                break;
            case 2:
                event = "vd_list_video_cl";
                break;
            case 3:
                event = "vd_filemg_video_cl";
                break;
            case 21:
                event = "vd_all_play_cl";
                break;
            case 25:
                event = "vd_albumlist_songlist_songs_cl";
                break;
            case 26:
                event = "vd_artistlist_songlist_songs_cl";
                break;
            case 30:
                if (isMainFragment)
                    event = "vd_nplaylist_list_video_cl";
                else
                    event = "vd_nsonglist_list_songs_cl";
                break;
            case 36:
                event = "vd_audio_filt_hide_play";
                break;
        }
        reportMap(event, mapValue);
        return event;
    }

    /**
     * A bsp core is checked first and wins. "vlc" needs both vlc enabled in PlayerConfig2 and
     * gHasVlcLib true. Every other combination gives "system".
     */
    public static String getPlayerCoreName(boolean gHasVlcLib) {
        String tag = "";
        if (PlayerConfig2.isBspCore()) {
            tag = "bsp";
        } else if (PlayerConfig2.isVlcEnabled() && gHasVlcLib) {
            tag = "vlc";
        } else {
            tag = "system";
        }
        return tag;
    }

    public static String getCurrentPlayMode() {
        return playModeOptions[AudioSettings.getPlayMode(Utils.getApp())];
    }

    public static String getPlayStatus() {
        String name = "";
        // The stored repeat mode defaults to 1 when absent. Modes 1..3 map to repeatModeOptions,
        // so 2 gives "loop one". A mode of 0 or above 3 returns the empty name.
        int repMode = AudioSettings.getInt(Utils.getApp(), "audio_play_repeat_mode", 1);
        if (repMode != 0 && repMode - 1 < repeatModeOptions.length) {
            return repeatModeOptions[repMode - 1];
        }
        return name;
    }

    public static String getPlayEvent(int from, boolean isAll) {
        // isMainFragment is fixed at true, so from 30 yields vd_nplaylist_list_video_cl. The event
        // is also sent, as in getPlaySongsEvent.
        return getPlaySongsEvent(from, true, isAll);
    }

    /**
     * Reads the SortSettings static fields. Mode 2 and any unlisted mode fall to the size labels
     * here. Audio mode 5 gives "manual" whatever the direction.
     */
    public static String getSortOrderValue(boolean isSort) {
        String sortOrder;
        if (isSort) {
            switch (SortSettings.videoSortMode) {
                case 0:
                    sortOrder = SortSettings.videoAscending ? "time_ascend" : "time_descend";
                    break;
                case 1:
                    sortOrder = SortSettings.videoAscending ? "name_ascend" : "name_descend";
                    break;
                case 3:
                    sortOrder = SortSettings.videoAscending ? "duration_ascend" : "duration_descend";
                    break;
                case 4:
                    sortOrder = SortSettings.videoAscending ? "frequency_ascend" : "frequency_descend";
                    break;
                default:
                    sortOrder = SortSettings.videoAscending ? "size_ascend" : "size_descend";
                    break;
            }
        } else {
            switch (SortSettings.audioSortMode) {
                case 0:
                    sortOrder = SortSettings.audioAscending ? "time_ascend" : "time_descend";
                    break;
                case 1:
                    sortOrder = SortSettings.audioAscending ? "name_ascend" : "name_descend";
                    break;
                case 3:
                    sortOrder = SortSettings.audioAscending ? "duration_ascend" : "duration_descend";
                    break;
                case 4:
                    sortOrder = SortSettings.audioAscending ? "frequency_ascend" : "frequency_descend";
                    break;
                case 5:
                    sortOrder = "manual";
                    break;
                default:
                    sortOrder = SortSettings.audioAscending ? "size_ascend" : "size_descend";
                    break;
            }
        }
        return sortOrder;
    }

    /**
     * Reads SortSettings through getters with a different numbering: 2 is size and any unlisted
     * type is time. Audio type 5 gives "manually", spelled differently from the "manual" in
     * getSortOrderValue.
     */
    public static String getListSortKey(boolean isSort) {
        String sortOrder;
        if (isSort) {
            switch (SortSettings.getVideoSortType()) {
                case 1:
                    sortOrder = SortSettings.isVideoSortAscending() ? "name_ascend" : "name_descend";
                    break;
                case 2:
                    sortOrder = SortSettings.isVideoSortAscending() ? "size_ascend" : "size_descend";
                    break;
                case 3:
                    sortOrder = SortSettings.isVideoSortAscending() ? "duration_ascend" : "duration_descend";
                    break;
                case 4:
                    sortOrder = SortSettings.isVideoSortAscending() ? "frequency_ascend" : "frequency_descend";
                    break;
                default:
                    sortOrder = SortSettings.isVideoSortAscending() ? "time_ascend" : "time_descend";
                    break;
            }
        } else {
            switch (SortSettings.getAudioSortType()) {
                case 1:
                    sortOrder = SortSettings.isAudioSortAscending() ? "name_ascend" : "name_descend";
                    break;
                case 2:
                    sortOrder = SortSettings.isAudioSortAscending() ? "size_ascend" : "size_descend";
                    break;
                case 3:
                    sortOrder = SortSettings.isAudioSortAscending() ? "duration_ascend" : "duration_descend";
                    break;
                case 4:
                    sortOrder = SortSettings.isAudioSortAscending() ? "frequency_ascend" : "frequency_descend";
                    break;
                case 5:
                    sortOrder = "manually";
                    break;
                default:
                    sortOrder = SortSettings.isAudioSortAscending() ? "time_ascend" : "time_descend";
                    break;
            }
        }
        return sortOrder;
    }

    /**
     * Only returns a name and sends nothing, unlike the other two event getters. Unlisted values
     * give the string "0".
     */
    public static String getVideoListEvent(int from) {
        String event;
        switch (from) {
            default:
                event = "0";
                break;
            case 1:
                event = "vd_history_video_cl";
                break;
            case 2:
                event = "vd_list_video_cl";
                break;
            case 3:
                event = "vd_filemg_video_cl";
                break;
            case 30:
                event = "vd_nplaylist_list_video_cl";
                break;
            case 35:
                event = "dl_manager_downloaded_video_cl";
                break;
            case 42:
                event = "PRIVACY_FILE_LIST";
                break;
        }
        return event;
    }

    /**
     * The returned name is also sent through reportClick with no action. from 3 sends two events,
     * vd_nplaylist_list_vmore_cl first and then vd_filemg_vmore_cl. Codes 13, 32 and 41 share one
     * name, as do 30 and 33.
     */
    public static String getPlaylistMoreEvent(int from) {
        String event;
        switch (from) {
            default:
                event = "";
                break;
            case 1:
                event = "vd_his_more_cl";
                break;
            case 2:
                event = "vd_list_vmore_cl";
                break;
            case 3:
                event = "vd_filemg_vmore_cl";
                reportClick(null, "vd_nplaylist_list_vmore_cl", 9324L);
                break;
            case 13:
                event = "vd_recent_playlist_amore_cl";
                break;
            case 21:
                event = "vd_audiolist_amore_cl";
                break;
            case 22:
                event = "vd_audio_folder_amore_cl";
                break;
            case 25:
                event = "vd_albumlist_songlist_amore_cl";
                break;
            case 26:
                event = "vd_artistlist_songlist_amore_cl";
                break;
            case 30:
                event = "vd_nplaylist_list_vmore_cl";
                break;
            case 32:
                event = "vd_recent_playlist_amore_cl";
                break;
            case 33:
                event = "vd_nplaylist_list_vmore_cl";
                break;
            case 36:
                event = "vd_audio_filt_hide_more_cl";
                break;
            case 41:
                event = "vd_recent_playlist_amore_cl";
                break;
            case 53:
                event = "vd_mostlist_cl";
                break;
        }
        reportClick(null, event, 9324L);
        return event;
    }

    /**
     * Events outside dailyOnceEvents skip the date check and are sent on every call.
     */
    public static void reportOncePerDayClick(String eventName) {
        if (dailyOnceEvents.contains(eventName)) {
            // The time stored under eventName (0L when absent) is tested with
            // DateUtils.isToday. If it is today, nothing is sent. Otherwise eventName is stored
            // with the current time before the send, so a second call the same day returns here.
            if (DateUtils.isToday(MMKV.defaultMMKV().decodeLong(eventName, 0L)))
                return;
            MMKV.defaultMMKV().encode(eventName, System.currentTimeMillis());
        }

        // The event name travels as the btn value under vd_cp_cl, and only on the TrackData
        // channel.
        TrackData td = new TrackData();
        td.add("btn", eventName);
        reportData(td, "vd_cp_cl", 932460000005L);
    }
}
