/*
 * Holds the SDK configuration: service domains, retry switches and domains, loading-screen
 * settings, per-feed interface-merge switches, VIP options and offline-download settings. Almost
 * every member is a plain getter or setter over one field, and most int fields act as on/off
 * switches. getReportH5 is the only getter that transforms its value, decrypting the stored URL
 * and filling in the region. DomainConfig groups the per-service domain strings.
 */
package com.cyvenor.ssp.bean.config;

import com.cyvenor.json.JsonInterface;
import com.cyvenor.ssp.utils.CryptoUtils;

import region.AbroadChecker;

public class SspSdkConfig implements JsonInterface {

    /**
     * Stays null when the JSON has no globalConf object, so callers reading domains through it
     * must handle that.
     */
    private DomainConfig globalConf;//接口域名

    /**
     * Read together with apiRetryDomain, which names the host to retry against.
     */
    private int apiRetry; //是否允许API请求域名重试
    private String apiRetryDomain; //API 重试域名
    /**
     * Read together with cpRetryDomain, in the same way as the API retry pair.
     */
    private int cpRetry; //是否允许CP域名重试
    private String cpRetryDomain; //CP 重试域名
    /**
     * Held encrypted and meant to be read only through getReportH5.
     */
    private String reportH5;
    private long loadingTime;//loading 时长
    private String loadingTitle;//loading title
    private String loadingIcon;//loading icon
    /**
     * Switch for the loading screen described by loadingTime, loadingTitle and loadingIcon.
     */
    private int showLoading;//是否显示 loading
    private int status;
    private String pdata ;
    /**
     * Each of the four merge switches is read separately, one per feed type.
     */
    private int cardInfMerge; // 卡片信息流 是否合并接口
    private int vodInfMerge; // 点播信息流 是否合并接口
    private int detailInfMerge; //详情页 是否合并接口
    private int immersionInfMerge; // 沉浸式信息流 是否合并接口
    private int vodSoundOff; //点播信息流视频 是否默认静音
    /**
     * Paired with vipVideoHint, the text shown for VIP sources.
     */
    private int supportVip; //是否支持VIP片源
    private String vipVideoHint; //VIP片源提示信息
    private int render;//渲染方式

    private int lmFrontPid;
    private String cxid;
    private int qmSdk;
    private String rtype;
    private String tokenA;


    private String downloadUrlMp4, downloadUrlHls;
    /**
     * Initialized to 0 so the resume switch stays at its default off state when the key is
     * missing.
     */
    private int saveBreakPoint = 0; // 断点续传功能开关；默认 0
    private int maxOfflineDownloadSpeedKB; // 离线下载限速（KB）
    private int maxDownloadTaskNum; // 离线下载最大任务数
    /**
     * Kept as a raw string, and this class does not parse it.
     */
    private String downloadServerConfig; // 离线下载服务端配置


    public int getApiRetry() {
        return apiRetry;
    }

    public String getApiRetryDomain() {
        return apiRetryDomain;
    }

    public int getCardInfMerge() {
        return cardInfMerge;
    }

    public int getCpRetry() {
        return cpRetry;
    }

    public String getCpRetryDomain() {
        return cpRetryDomain;
    }

    public String getCxid() {
        return cxid;
    }

    public int getDetailInfMerge() {
        return detailInfMerge;
    }

    public String getDownloadServerConfig() {
        return downloadServerConfig;
    }

    public String getDownloadUrlHls() {
        return downloadUrlHls;
    }

    public String getDownloadUrlMp4() {
        return downloadUrlMp4;
    }

    public DomainConfig getGlobalConf() {
        return globalConf;
    }

    public int getImmersionInfMerge() {
        return immersionInfMerge;
    }

    public int getLmFrontPid() {
        return lmFrontPid;
    }

    public String getLoadingIcon() {
        return loadingIcon;
    }

    public long getLoadingTime() {
        return loadingTime;
    }

    public String getLoadingTitle() {
        return loadingTitle;
    }

    public int getMaxDownloadTaskNum() {
        return maxDownloadTaskNum;
    }

    public int getMaxOfflineDownloadSpeedKB() {
        return maxOfflineDownloadSpeedKB;
    }

    public String getPdata() {
        return pdata;
    }

    public int getQmSdk() {
        return qmSdk;
    }

    public int getRender() {
        return render;
    }

    /**
     * Decrypts reportH5 on every call, then replaces every "__ABROAD__" with the current region
     * value, so "...?abroad=__ABROAD__" with value "x" becomes "...?abroad=x".
     */
    public String getReportH5() {
        return CryptoUtils.decrypt(reportH5, "DECRYPT_KEY_PLACEHOLDER").replace("__ABROAD__", AbroadChecker.getAbroadValue());
    }

    public String getRtype() {
        return rtype;
    }

    public int getSaveBreakPoint() {
        return saveBreakPoint;
    }

    public int getShowLoading() {
        return showLoading;
    }

    public int getStatus() {
        return status;
    }

    public int getSupportVip() {
        return supportVip;
    }

    public String getTokenA() {
        return tokenA;
    }

    public String getVipVideoHint() {
        return vipVideoHint;
    }

    public int getVodInfMerge() {
        return vodInfMerge;
    }

    public int getVodSoundOff() {
        return vodSoundOff;
    }

    public void setApiRetry(int apiRetry) {
        this.apiRetry = apiRetry;
    }

    public void setApiRetryDomain(String apiRetryDomain) {
        this.apiRetryDomain = apiRetryDomain;
    }

    public void setCardInfMerge(int cardInfMerge) {
        this.cardInfMerge = cardInfMerge;
    }

    public void setCpRetry(int cpRetry) {
        this.cpRetry = cpRetry;
    }

    public void setCpRetryDomain(String cpRetryDomain) {
        this.cpRetryDomain = cpRetryDomain;
    }

    public void setCxid(String cxid) {
        this.cxid = cxid;
    }

    public void setDetailInfMerge(int detailInfMerge) {
        this.detailInfMerge = detailInfMerge;
    }

    public void setDownloadServerConfig(String downloadServerConfig) {
        this.downloadServerConfig = downloadServerConfig;
    }

    public void setDownloadUrlHls(String downloadUrlHls) {
        this.downloadUrlHls = downloadUrlHls;
    }

    public void setDownloadUrlMp4(String downloadUrlMp4) {
        this.downloadUrlMp4 = downloadUrlMp4;
    }

    public void setGlobalConf(DomainConfig globalConf) {
        this.globalConf = globalConf;
    }

    public void setImmersionInfMerge(int immersionInfMerge) {
        this.immersionInfMerge = immersionInfMerge;
    }

    public void setLmFrontPid(int lmFrontPid) {
        this.lmFrontPid = lmFrontPid;
    }

    public void setLoadingIcon(String loadingIcon) {
        this.loadingIcon = loadingIcon;
    }

    public void setLoadingTime(long loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setLoadingTitle(String loadingTitle) {
        this.loadingTitle = loadingTitle;
    }

    public void setMaxDownloadTaskNum(int maxDownloadTaskNum) {
        this.maxDownloadTaskNum = maxDownloadTaskNum;
    }

    public void setMaxOfflineDownloadSpeedKB(int maxOfflineDownloadSpeedKB) {
        this.maxOfflineDownloadSpeedKB = maxOfflineDownloadSpeedKB;
    }

    public void setPdata(String pdata) {
        this.pdata = pdata;
    }

    public void setQmSdk(int qmSdk) {
        this.qmSdk = qmSdk;
    }

    public void setRender(int render) {
        this.render = render;
    }

    /**
     * Stores the value as given, and getReportH5 later decrypts it, so it is expected in encrypted
     * form.
     */
    public void setReportH5(String reportH5) {
        this.reportH5 = reportH5;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public void setSaveBreakPoint(int saveBreakPoint) {
        this.saveBreakPoint = saveBreakPoint;
    }

    public void setShowLoading(int showLoading) {
        this.showLoading = showLoading;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupportVip(int supportVip) {
        this.supportVip = supportVip;
    }

    public void setTokenA(String tokenA) {
        this.tokenA = tokenA;
    }

    public void setVipVideoHint(String vipVideoHint) {
        this.vipVideoHint = vipVideoHint;
    }

    public void setVodInfMerge(int vodInfMerge) {
        this.vodInfMerge = vodInfMerge;
    }

    public void setVodSoundOff(int vodSoundOff) {
        this.vodSoundOff = vodSoundOff;
    }

    /**
     * Groups the per-service domain strings, and its public fields are filled from JSON keys of
     * the same names.
     */
    public class DomainConfig implements JsonInterface {
        public String apiDomain;//API 域名
        public String supportDomain;//支持页H5域名
        public String retryDomain;//重试域名
        public String dsunDomain;
        public String getTokenDomain; // 获取 token 域名
        public String guidDomain; // guid 域名
        public String cpDomain; // CP 域名
        public String playLogDomain; // 播放日志域名
        public String bzDomain;
        public String apperrLogDomain; // 错误日志域名
        public String dataDomain;
        public String v2LogDomain;
    }
}
