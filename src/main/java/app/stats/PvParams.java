/*
 * Collects one page-view statistics record and turns it into request parameters in one of two
 * layouts. The constructor snapshots device, app, network and preference values. Callers then fill
 * the page and content fields through the setters, optionally call setNewPv, and finally call
 * getRequestParams. With newPv false the values go out as flat parameters. With newPv true most
 * content fields are packed into a PvLobParams and serialized as one URL-encoded query string
 * under the "lob" key, while the rest stay flat.
 */
package app.stats;

import android.content.Context;

import com.rallerel.imgo.net.RequestParams;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.region.AbTestManager;
import app.region.AbroadChecker;
import app.util4.AppConfig;
import app.util4.ConfigUtil;
import app.util4.DateUtil;
import app.util4.IdentityManager;
import app.util4.NetworkUtils;

/**
 * <pre>
 *    desc   : pv统计参数模型
 * </pre>
 */
public class PvParams {
    /**
     * The constructor always overwrites this with setTime(DateUtil.formatNow(dateFormat));
     * manufacturer and model below are likewise set again there.
     */
    public String time = DateUtil.formatTime(System.currentTimeMillis());
    /**
     * Sent only by the legacy layout, as "guid".
     */
    public String guid;
    public String deviceId;
    public String uuid;
    public int netType;
    /**
     * The constructor sets this from the "TAG_D" preference, but neither branch reads the field:
     * the legacy layout reads the preference again and the new layout sends no debug flag, so
     * setIsDebug does not change the request.
     */
    public int isDebug = 0;
    public String manufacturer = AppConfig.getManufacturer();
    public String model = AppConfig.getModel();
    public String sdkVersion;
    public String appVersion;
    public String gpsInfo;
    public String channel;
    /**
     * Set to "pvs" by the constructor and sent as "act" only in the legacy layout.
     */
    public String action;
    public String sessionId;
    /**
     * Static, so one formatter instance is shared by every PvParams; the pattern gives a 14-digit
     * stamp with no separators, from year down to seconds.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * These four page fields start as "" and are sent through nullToEmpty; in the new layout the
     * current and first page names go out as "cntp" and "lastp", and their ids become lob.cpid and
     * lob.fpid.
     */
    public String firstPageName = "";
    public String firstPageId = "";
    public String currentPageName = "";
    public String currentPageId = "";
    public String cid = "";
    public String plid = "";
    /**
     * Sent only in the legacy layout, as "cma".
     */
    public String cmaCode;
    public String firstPageAction;
    public String firstTl;
    public String ctl;
    public String firstPageType;
    public String pt;
    /**
     * Set through setBdid and sent as "bdid" in the legacy layout or as lob.bdid in the new one.
     */
    public String bizDataId;
    public String bsid;
    /**
     * Sent as "runsid" in both layouts without nullToEmpty; it starts as "", so it is null only
     * after setRunSid(null).
     */
    public String runSid = "";
    /**
     * No setter writes this, so it stays "" unless assigned directly.
     */
    public String idfa = "";
    //vip
    public int uvip;
    /**
     * Taken from AbTestManager's statId at construction; sent as "stid" in the legacy layout and
     * as lob.stid in the new one.
     */
    public String statId;
    /**
     * Filled by setRdc in the constructor from the "pref_key_rdc" preference, defaulting to "".
     */
    public String rdcCode;
    public String rch;
    public String specialId;
    public String refModuleId;
    public String sourceTag;
    public int fullFlag;//实时落地页 是否全屏 0竖屏 1横屏
    public int firstSourceFlag;//实时落地页 是否来源于推荐跳转 1推荐跳转
    public int autoFlag;//实时落地页 是否弹起键盘 1弹起
    public String searchKeyword;//搜索关键词
    public String dataNo;//投放对应的data_no
    /**
     * Sent without nullToEmpty: as "abt" in the legacy layout, and as lob.abt in the new one,
     * where null becomes the text "null".
     */
    public String abTest;

    /**
     * The constructor sets "27.1.2"; only the legacy layout sends this field, while the new layout
     * always sends "30.1.2".
     */
    public String bid;

    /**
     * 新版PV
     */
    public static class PvLobParams {
        /**
         * getRequestParams always overwrites this default with nullToEmpty(currentPageId).
         */
        public String cpid = "'";//PV落地页ID
        public String fpid = "";//触发页面ID
        public String fcv = "";//触发页面版本
        public String bdid;//生成pv的业务块id（一般为UI模块的id）
        public String bsid;//生成pv的业务块的内容id（一般为UI模块中的一个内容项id）
        public String ftl;//PV来源页面的访问量(单位：分钟)
        public String ctl;//PV落地页的访问量(单位：分钟)
        public String pt;//视频播放ID，生成pvs的页面为播放页的时候可去到视频id，否则不传
        public String fpt;//触发页面的视频id，触发页面为视频播放页的时候可去到视频id，否则不传
        public String fpa;//触发的操作
        public String refmdid;//模块来源id
        public String plid = "";//标签ID
        public String skw;//搜索关键词
        public String idfa = "";//ios设备ID
        public String datano;//投放对应的data_no
        public String abt;//AB测试渠道标识abt参数
        public String stid;//运营投放ID
        public String spid;//专区id
        public int fsf;//实时落地页 是否来源于推荐跳转 1推荐跳转
        public int isfull;//实时落地页 是否全屏 0竖屏 1横屏
        public int auto;//实时落地页 是否弹起键盘 1弹起
        public String tImei;//imei加密
        public String aId;//a_id参数
        public String cid = "";//落地页面分类id

        /**
         * Joins all 24 fields as key=value pairs separated by & in a fixed order, then URL-encodes
         * the whole string so it can travel as one parameter value. StringBuilder writes a null
         * String field as the text "null". Example: cpid "12" and fpid "" give
         * "cpid=12&fpid=&...", which encodes to "cpid%3D12%26fpid%3D%26...". The one-argument
         * URLEncoder.encode uses the platform default charset.
         */
        public String toEncodedString() {
            StringBuilder sb = new StringBuilder();
            sb.append("cpid=").append(cpid).append("&");
            sb.append("fpid=").append(fpid).append("&");
            sb.append("fcv=").append(fcv).append("&");
            sb.append("bdid=").append(bdid).append("&");
            sb.append("bsid=").append(bsid).append("&");
            sb.append("ftl=").append(ftl).append("&");
            sb.append("ctl=").append(ctl).append("&");
            sb.append("pt=").append(pt).append("&");
            sb.append("fpt=").append(fpt).append("&");
            sb.append("fpa=").append(fpa).append("&");
            sb.append("refmdid=").append(refmdid).append("&");
            sb.append("plid=").append(plid).append("&");
            sb.append("skw=").append(skw).append("&");
            sb.append("idfa=").append(idfa).append("&");
            sb.append("datano=").append(datano).append("&");
            sb.append("abt=").append(abt).append("&");
            sb.append("stid=").append(stid).append("&");
            sb.append("spid=").append(spid).append("&");
            sb.append("fsf=").append(fsf).append("&");
            sb.append("isfull=").append(isfull).append("&");
            sb.append("auto=").append(auto).append("&");
            sb.append("t_imei=").append(tImei).append("&");
            sb.append("a_id=").append(aId).append("&");
            // The last pair has no trailing &.
            sb.append("cid=").append(cid);
            return URLEncoder.encode(sb.toString());
        }
    }
    /**
     * Defaults to false, which selects the legacy layout until setNewPv(true) is called.
     */
    public boolean newPv;//是否为新版本PV接口

    /**
     * Captures environment values once. Later changes to network type, preferences or the
     * FlagHolder flag are not picked up by getRequestParams, except for the values that method
     * fetches itself.
     */
    public PvParams(Context mContext) {
        setAction("pvs");
        setGuid(AppConfig.getGuid());
        setDeviceId(AppConfig.getDeviceId());
        setNetType(NetworkUtils.getNetworkType());
        setSdkVersion(AppConfig.getSdkVersion());
        setAppVersion(AppConfig.getAppVersion());
        // A missing preference yields ""; the same default applies to rdc and rch below.
        setGpsInfo(ConfigUtil.getString("PREF_GPS_MSG", ""));
        setChannel(AppConfig.getChannel());
        setUuid(AppConfig.getUuid());
        setManufacturer(AppConfig.getManufacturer());
        setModel(AppConfig.getModel());
        // Replaces the field initializer's timestamp with one formatted by the shared dateFormat.
        setTime(DateUtil.formatNow(dateFormat));
        setIsDebug(ConfigUtil.getBoolean("TAG_D", false)?1:0);
        setUvip(FlagHolder.getInstance().isEnabled()?1:0);
        setStatId(AbTestManager.getInstance().statId);
        setSourceTag(AbroadChecker.getSourceTag());
        setRdc(ConfigUtil.getString("pref_key_rdc", ""));
        setRch(ConfigUtil.getString("pref_key_rch", ""));
        setBid("27.1.2");
    }

    /**
     * Builds a fresh RequestParams on every call. IMEI and a_id from IdentityManager, the abroad
     * flag, p2p, src, oaid and the stat channel are read live here rather than stored in fields.
     */
    public RequestParams getRequestParams(Context mContext) {
        RequestParams requestParams = new RequestParams();
        System.out.println("pvs  getRequestParams cpn " + currentPageName + " isNewPv = " + newPv);

        // New layout: fixed "logtype"="pv" and "bid"="30.1.2", page names under "cntp" and
        // "lastp", and content fields inside "lob".
        if(newPv) {
            requestParams.put("logtype", "pv");
            requestParams.put("bid", "30.1.2");
            requestParams.put("cntp", nullToEmpty(currentPageName));
            requestParams.put("lastp", nullToEmpty(firstPageName));

            PvLobParams lob = new PvLobParams();
            lob.cpid = nullToEmpty(currentPageId);
            lob.fpid = nullToEmpty(firstPageId);
            // fcv has no source field, so it is always sent empty.
            lob.fcv = "";
            lob.bdid = bizDataId;
            lob.bsid = bsid;
            lob.ftl = firstTl;
            lob.ctl = ctl;
            lob.pt = pt;
            // fpt is filled from firstPageType, and fpa from firstPageAction.
            lob.fpt = firstPageType;
            lob.fpa = firstPageAction;
            lob.refmdid = nullToEmpty(refModuleId);;
            lob.plid = nullToEmpty(plid);;
            lob.skw = searchKeyword;
            lob.idfa =  idfa;
            lob.datano = nullToEmpty(dataNo);
            lob.abt = abTest;;
            lob.stid = nullToEmpty(statId);
            lob.spid = nullToEmpty(specialId);
            lob.fsf = firstSourceFlag;
            lob.isfull = fullFlag;
            lob.auto = autoFlag;
            // Fetched on every call; a null result is written as "null" inside the lob string.
            lob.tImei = IdentityManager.getInstance().getImei();
            lob.aId = IdentityManager.getInstance().getAid();
            lob.cid = nullToEmpty(cid);;

            // The lob value is percent-encoded, so its inner & and = characters do not split it
            // into separate parameters.
            requestParams.put("lob", lob.toEncodedString());
            requestParams.put("time", nullToEmpty(time));
            requestParams.put("did", nullToEmpty(deviceId));
            requestParams.put("uuid", nullToEmpty(uuid));
            // The new layout uses "sessionid", "ver" and "model" where the legacy layout uses
            // "sid", "aver" and "mod".
            requestParams.put("sessionid", nullToEmpty(sessionId));
            requestParams.put("net", netType);
            requestParams.put("mf", nullToEmpty(manufacturer));
            requestParams.put("model", nullToEmpty(model));
            requestParams.put("sver", nullToEmpty(sdkVersion));
            requestParams.put("ver", nullToEmpty(appVersion));
            requestParams.put("gps", nullToEmpty(gpsInfo));
            requestParams.put("ch", nullToEmpty(channel));
            requestParams.put("uvip", uvip);
            requestParams.put("rdc", nullToEmpty(rdcCode));
            requestParams.put("rch", nullToEmpty(rch));
            requestParams.put("abroad", AbroadChecker.getAbroadFlag());
            requestParams.put("runsid", runSid);
            // Sent as 1 or 0.
            requestParams.put("p2p", AppConfig.isP2pEnabled() ? 1 : 0);
            requestParams.put("$channel", AppConfig.getStatChannel());
            requestParams.put("src",AppConfig.getSrc());

            // pt is sent both here and inside lob.
            requestParams.put("pt", pt);
            requestParams.put("oaid", AppConfig.getOaid());

        }else{
            // Legacy layout: every value is a top-level parameter, including guid, act and cma,
            // which the new layout omits, and the bid field, which the new layout replaces with a
            // fixed value.
            requestParams.put("time", nullToEmpty(time));
            requestParams.put("guid", nullToEmpty(guid));
            requestParams.put("did", nullToEmpty(deviceId));
            requestParams.put("uuid", nullToEmpty(uuid));
            requestParams.put("net", netType);
            // Reads the "TAG_D" preference again instead of the isDebug field.
            requestParams.put("isdebug", ConfigUtil.getBoolean("TAG_D", false) ? 1 : 0);
            requestParams.put("mf", nullToEmpty(manufacturer));
            requestParams.put("mod", nullToEmpty(model));
            requestParams.put("sver", nullToEmpty(sdkVersion));
            requestParams.put("aver", nullToEmpty(appVersion));
            requestParams.put("gps", nullToEmpty(gpsInfo));
            requestParams.put("ch", nullToEmpty(channel));
            requestParams.put("act", nullToEmpty(action));
            requestParams.put("sid", nullToEmpty(sessionId));
            requestParams.put("fpn", nullToEmpty(firstPageName));
            requestParams.put("fpid", nullToEmpty(firstPageId));
            requestParams.put("cpn", nullToEmpty(currentPageName));
            requestParams.put("cpid", nullToEmpty(currentPageId));
            requestParams.put("cid", nullToEmpty(cid));
            requestParams.put("plid", nullToEmpty(plid));
            // From here on, several values are passed without nullToEmpty, unlike the page ids
            // above.
            requestParams.put("fpa", firstPageAction);
            requestParams.put("cma", cmaCode);
            requestParams.put("ftl", firstTl);
            requestParams.put("ctl", ctl);
            requestParams.put("fpt", firstPageType);
            requestParams.put("pt", pt);
            requestParams.put("bdid", bizDataId);
            requestParams.put("bsid", bsid);
            requestParams.put("runsid", runSid);
            requestParams.put("idfa", idfa);
            requestParams.put("uvip", uvip);
            requestParams.put("stid", nullToEmpty(statId));
            requestParams.put("abroad", AbroadChecker.getAbroadFlag());
            requestParams.put("spid", nullToEmpty(specialId));
            requestParams.put("rdc", nullToEmpty(rdcCode));
            requestParams.put("rch", nullToEmpty(rch));
            requestParams.put("datano", nullToEmpty(dataNo));
            requestParams.put("refmdid", nullToEmpty(refModuleId));
            requestParams.put("isfull", fullFlag);
            requestParams.put("skw", searchKeyword);
            requestParams.put("auto", autoFlag);
            requestParams.put("fsf", firstSourceFlag);
            requestParams.put("abt", abTest);
            requestParams.put("t_imei", IdentityManager.getInstance().getImei());
            requestParams.put("a_id", IdentityManager.getInstance().getAid());
            requestParams.put("bid", bid);
            requestParams.put("src",AppConfig.getSrc() );
            requestParams.put("oaid", AppConfig.getOaid());
            requestParams.put("$channel", AppConfig.getStatChannel());
        }
        return requestParams;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setIsDebug(int isDebug) {
        this.isDebug = isDebug;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFirstPageName(String firstPageName) {
        this.firstPageName = firstPageName;
    }

    public String getFirstPageName() {
        return firstPageName;
    }

    public void setFirstPageId(String firstPageId) {
        this.firstPageId = firstPageId;
    }

    public String getFirstPageId() {
        return firstPageId;
    }

    public void setCurrentPageName(String currentPageName) {
        this.currentPageName = currentPageName;
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    public String getCurrentPageId() {
        return currentPageId;
    }

    public void setCurrentPageId(String currentPageId) {
        this.currentPageId = currentPageId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setCmaCode(String cmaCode) {
        this.cmaCode = cmaCode;
    }

    public void setFirstPageAction(String firstPageAction) {
        this.firstPageAction = firstPageAction;
    }

    /**
     * Writes bizDataId, the value sent under "bdid".
     */
    public void setBdid(String bizDataId) {
        this.bizDataId = bizDataId;
    }

    public void setBsid(String bsid) {
        this.bsid = bsid;
    }

    public void setCtl(String ctl) {
        this.ctl = ctl;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setFirstPageType(String firstPageType) {
        this.firstPageType = firstPageType;
    }

    public void setFirstTl(String firstTl) {
        this.firstTl = firstTl;
    }

    public void setRunSid(String runSid) {
        this.runSid = runSid;
    }

    public void setStatId(String statId) {
        this.statId = statId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }


    public void setModel(String model) {
        this.model = model;
    }

    public void setGpsInfo(String gps) {
        this.gpsInfo = gps;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUvip(int uvip) {
        this.uvip = uvip;
    }

    public void setRdc(String rdc) {
        this.rdcCode = rdc;
    }

    public void setRch(String rch) {
        this.rch = rch;
    }

    /**
     * Sent as "refmdid" through nullToEmpty in both layouts.
     */
    public void setRefmdid(String id) {
        this.refModuleId = id;
    }

    public void setDataNo(String no) {
        this.dataNo = no;
    }

    /**
     * Stored in fullFlag and sent as "isfull" in both layouts.
     */
    public void setIsFull(int full) {
        this.fullFlag = full;
    }

    public void setAuto(int auto) {
        this.autoFlag = auto;
    }

    public void setAbTest(String abt) {
        this.abTest = abt;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setSourceTag(String tag) {
        this.sourceTag = tag;
    }

    /**
     * Must be called before getRequestParams to choose the layout; it does not change any values
     * already captured.
     */
    public void setNewPv(boolean newVer) {
        this.newPv = newVer;
    }

    /**
     * Maps null to "" and returns any other string unchanged; being final, subclasses cannot
     * change this mapping.
     */
    public final String nullToEmpty(String s) {
        return (s==null)?"":s;
    }
}
