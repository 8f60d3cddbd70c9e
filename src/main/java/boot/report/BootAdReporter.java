/*
 * Keeps boot-ad timings and the current request id in one shared reporter, and turns a matching
 * BootAdBean into a filled trace URL that goes to the SDK reporter. The expected order is
 * onAppStart, then markInitEnd, then startRequest, then reportBootAd. Every exit of reportBootAd
 * except the negative-cost one calls finishReport. That call resets all timings and the id, so the
 * next report needs a fresh startRequest.
 */
package boot.report;

import android.os.SystemClock;
import android.text.TextUtils;

import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.net.bean.BootAdBean;
import com.teltenix.trace.ExtraJson;

import extra.ExtraJsonUtil;

import sdk.AdSdk;

public class BootAdReporter {

    public volatile long appStartTime;                 //App启动时间
    /**
     * Used for EV_V6 when appStartTime is not positive.
     */
    public volatile long fallbackCost;                 //appStartTime 无效时使用
    public volatile long initStartTime;                //初始化开始时间
    public volatile long initEndTime;                  //初始化结束时间
    /**
     * Set by startRequest, emptied by reset, and compared with BootAdBean.uniqueId before anything
     * is reported.
     */
    public volatile String requestId;

    public static BootAdReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, and every getInstance call
     * returns that one object.
     */
    public static class InstanceHolder {
        public static final BootAdReporter INSTANCE = new BootAdReporter();

        public static BootAdReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * initStartTime comes from elapsedRealtime, and EV_V6 and EV_V7 later combine it with
     * appStartTime, the chain start time and initEndTime.
     */
    public void onAppStart(long appStartTime) {
        this.appStartTime = appStartTime;
        initStartTime = SystemClock.elapsedRealtime();
        SourceKitLogger.log("lyzzzzzz", "startApplicationInitialize");
    }


    /**
     * Calls finish on the track info only when requestId is non-empty and equals the bean's
     * uniqueId; otherwise it does nothing.
     */
    public synchronized void markCreativeReported(BootAdBean bootAdBean){
        if (TextUtils.isEmpty(requestId) || bootAdBean == null || bootAdBean.reportCreativeTrackInfo == null || !TextUtils.equals(requestId,bootAdBean.uniqueId)) {
            return;
        }
        bootAdBean.reportCreativeTrackInfo.finish();
    }


    public synchronized void reportBootAd(BootAdBean bootAdBean, boolean needWaitInit) {
        SourceKitLogger.log("lyzzzzzz", "report");
        //非法数据
        if (bootAdBean == null || bootAdBean.reportCreativeTrackInfo == null){
            SourceKitLogger.log("lyzzzzzz", "非法数据");
            finishReport();
            return;
        }


        //唯一id不一致
        if (TextUtils.isEmpty(requestId) || TextUtils.isEmpty(bootAdBean.uniqueId)
                || !TextUtils.equals(requestId,bootAdBean.uniqueId) ) {
            SourceKitLogger.log("lyzzzzzz", "此次数据唯一id不一样视为错误数据");
            finishReport();
            return;
        }

        //重复上报
        if (bootAdBean.reportCreativeTrackInfo.reported) {
            SourceKitLogger.log("lyzzzzzz", "重复上报");
            finishReport();
            return;
        }
        // The track info is finished before its start and end times are read below.
        markCreativeReported(bootAdBean);

        String reportBootTraceV1 = bootAdBean.trace;
        boolean isRequestBySdk = !TextUtils.isEmpty(bootAdBean.reportCreativeTrackInfo.sdkRequestData) && bootAdBean.reportCreativeTrackInfo.sdkRequestData.contains("sdk://");

        long sdkRequestCost = isRequestBySdk ? bootAdBean.reportCreativeTrackInfo.sdkRequestCost : bootAdBean.reportCreativeTrackInfo.getAssetsLoadCost();

        // This exit skips finishReport, so the timings and requestId survive it.
        if (sdkRequestCost < 0) {
            return;
        }

        //冷/热启
        boolean isWarmBoot = bootAdBean.isWarmBoot;

        long bootAdChainTime = bootAdBean.reportCreativeTrackInfo.getStartTime();
        long splashRealCost = bootAdBean.reportCreativeTrackInfo.getEndTime() - bootAdChainTime;

        //热启取 sdkRequestCost，冷启取 splashRealCost
        long splashClientCost = isWarmBoot ? sdkRequestCost : splashRealCost;


        //trace 为空或数据校验失败时不上报
        if (TextUtils.isEmpty(reportBootTraceV1) || !checkData(bootAdBean) || splashClientCost <= 0 || bootAdChainTime <= 0) {
            finishReport();
            return;
        }
        // Example: a cold boot with start 1000 and end 1800 gives splashClientCost 800, so
        // "[EV_KEY]=[EV_V1]" becomes "chain_cost_v2=800".
        String replace = reportBootTraceV1.replace("[EV_KEY]", "chain_cost_v2")
                .replace("[EV_V1]", splashClientCost + "");

        SourceKitLogger.log("lyzzzzzz", "[EV_V1]开机流程总耗时（毫秒）解释：从广告请求开始，到广告首帧展示:" + splashClientCost);
        SourceKitLogger.log("lyzzzzzz", "（毫秒）endTime - startReqAdTime:" + splashRealCost);

        //[EV_V2]广告接口请求耗时（毫秒）
        long bootAdRequestCost = isWarmBoot ? 0 : bootAdBean.reportCreativeTrackInfo.requestCost;
        SourceKitLogger.log("lyzzzzzz", "[EV_V2]Contoso广告接口请求耗时（毫秒）:" + bootAdRequestCost);
        replace = replace.replace("[EV_V2]", bootAdRequestCost + "");

        //[EV_V5]第三方SDK请求数据
        String thirdSDKRequestData = isRequestBySdk ? bootAdBean.reportCreativeTrackInfo.sdkRequestData : "";
        SourceKitLogger.log("lyzzzzzz", "[EV_V5]第三方SDK请求数据:" + thirdSDKRequestData);
        replace = replace.replace("[EV_V5]", thirdSDKRequestData);

        //[EV_V3]第三方SDK请求耗时（毫秒）
        long thirdSDKRequestCost = isRequestBySdk ? bootAdBean.reportCreativeTrackInfo.sdkRequestCost : 0;
        SourceKitLogger.log("lyzzzzzz", "[EV_V3]第三方SDK请求耗时（毫秒）无C2S广告上报0:" + thirdSDKRequestCost);
        replace = replace.replace("[EV_V3]", thirdSDKRequestCost + "");

        //[EV_V4]素材加载耗时（毫秒）
        long assetsLoadCost = (!isRequestBySdk && needWaitInit) ? sdkRequestCost : 0;
        SourceKitLogger.log("lyzzzzzz", "[EV_V4]素材加载耗时（毫秒）无开机&超级秀广告上报-1 C2S广告上报0:" + assetsLoadCost);
        replace = replace.replace("[EV_V4]", assetsLoadCost + "");


        //[EV_V6]APP启动到请求开机广告开始之前的时间间隔（毫秒）
        long appStream2AdRequestCost = appStartTime > 0 ? (bootAdChainTime + appStartTime - initStartTime) : fallbackCost;
        SourceKitLogger.log("lyzzzzzz", "[EV_V6]APP启动到开机广告请求开始之前的时间间隔（毫秒）:" + appStream2AdRequestCost);
        replace = replace.replace("[EV_V6]", appStream2AdRequestCost + "");

        //[EV_V7]初始化函数耗时（毫秒）
        long initCost = initEndTime - initStartTime;
        SourceKitLogger.log("lyzzzzzz", "[EV_V7]初始化函数耗时（毫秒）:" + initCost);
        replace = replace.replace("[EV_V7]", initCost + "");

        //素材类型 online为0，local为1
        ExtraJson extraJson = null;

        // With an online source is_cache is 0 and with a local source it is 1. Any other source
        // leaves [EV_V8] in the URL unreplaced.
        if ("online".equalsIgnoreCase(bootAdBean.reportCreativeTrackInfo.source)) {
            extraJson = new ExtraJson();
            extraJson.setIs_cache(0);
        } else if ("local".equalsIgnoreCase(bootAdBean.reportCreativeTrackInfo.source)) {
            extraJson = new ExtraJson();
            extraJson.setIs_cache(1);

        }
        if (extraJson != null) {
            replace = replace.replace("[EV_V8]", ExtraJsonUtil.toJson(extraJson, null) + "");
        }
        if (splashClientCost < 0
                || bootAdRequestCost < 0 || thirdSDKRequestCost < 0 || assetsLoadCost < 0
                || appStream2AdRequestCost < 0 || initCost < 0
        ) {
            SourceKitLogger.log("lyzzzzzz", "数据有误");
            finishReport();
            return;
        }

        // The total client cost must cover the API request time plus the assets time. For example,
        // a total of 800 with a 500 request and 400 assets is rejected.
        if (splashClientCost < bootAdRequestCost + assetsLoadCost) {
            SourceKitLogger.log("lyzzzzzz", "数据有误1");
            finishReport();
            return;
        }

        SourceKitLogger.log("lyzzzzzz", "bootAdBean:" + bootAdBean.reportCreativeTrackInfo.toString());
        SourceKitLogger.log("lyzzzzzz", "url:" + replace);

        AdSdk.getInstance().getReporter().report(replace);

        // The flag is set only after a successful report and is read by the duplicate check above.
        bootAdBean.reportCreativeTrackInfo.reported = true;
        finishReport();
    }

    public synchronized void startRequest(String id) {
        this.requestId = id;
        SourceKitLogger.log("lyzzzzzz", "requestAd");
    }


    public synchronized void endRequestAd() {
        SourceKitLogger.log("lyzzzzzz", "endRequestAd");
    }


    /**
     * Logs the wall-clock milliseconds elapsed since l, so l must be a currentTimeMillis value;
     * nothing is stored.
     */
    public synchronized void recordSelfLogic(long l) {
        SourceKitLogger.log("lyzzzzzz", "recordSelfLogic：" + (System.currentTimeMillis() - l));
    }


    public void markInitEnd() {
        initEndTime = SystemClock.elapsedRealtime();
        SourceKitLogger.log("lyzzzzzz", "endInitialize");
    }

    /**
     * Also returns false for a null bean or a null track info.
     */
    public final boolean checkData(BootAdBean bootAdBean) {
        SourceKitLogger.log("lyzzzzzz", "checkData");

        //初始化耗时 >= 0
        //接口请求耗时 > 0
        if ((initEndTime - initStartTime) < 0 || bootAdBean == null || bootAdBean.reportCreativeTrackInfo == null || bootAdBean.reportCreativeTrackInfo.requestCost <= 0) {
            SourceKitLogger.log("lyzzzzzz", "checkData:false");
            return false;
        }

        SourceKitLogger.log("lyzzzzzz", "checkData:" + "truebootAdBean:" + bootAdBean.reportCreativeTrackInfo.toString());
        return true;
    }

    public synchronized void finishReport() {
        reset();
    }

    /**
     * Once requestId is empty, any report made before the next startRequest fails the id check.
     */
    public final synchronized void reset() {
        SourceKitLogger.log("lyzzzzzz", "release");
        appStartTime = 0;
        fallbackCost = 0;
        initStartTime = 0;
        initEndTime = 0;
        requestId = "";
    }
}
