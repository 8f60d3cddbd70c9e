/*
 * Connects the player to the FlowReporter library. It reads the reporting mode from NetPlayConfig,
 * initializes the reporter, and pushes device and network parameters as a JSON global config. It
 * also rewrites play URLs, fetches a tag per URL, and relays the reporter's outgoing requests
 * through RequestSender. The only state is the static flowReportMode, which stays 0 until
 * initFlowReport runs, so until then the wrap and tag methods return the URL unchanged or an empty
 * tag. Once the mode is set, those methods initialize lazily and push the global config whenever
 * the reporter is not yet ready.
 */
package com.cyvenor.thirdsdk.playcore.flow;

import android.text.TextUtils;

import com.rallerel.media.config.NetPlayConfig;
import com.cyvenor.easydatasource.FlowReporter;
import com.cyvenor.ssp.bean.FlowReportBean;

import jsonutil.JsonBuilder;
import jsonutil.JsonEncoder;

import app.util4.AppConfig;
import app.util4.NetworkUtils;

import httpsend.RequestSender;

public class FlowReportHelper {
    /**
     * 0 means reporting is off. Every method checks it before doing reporter work except
     * registerReportCallback and sendReport; initFlowReport refreshes it first.
     */
    private static int flowReportMode = 0;

    public static boolean initFlowReport() {
        // Re-read on every call, so a changed config takes effect at the next init.
        flowReportMode = NetPlayConfig.getFlowReportMode();
        if (flowReportMode == 0) {
            return false;
        }
        // HTTPS reporting is switched on before init, and init's own result becomes the return
        // value.
        FlowReporter.enableHttpsReport(true);
        return FlowReporter.init();
    }

    public static boolean isFlowReportReady() {
        if (flowReportMode == 0) {
            return false;
        }

        return FlowReporter.isInited();
    }

    public static void configureGlobalParams() {
        if (flowReportMode == 0) {
            return;
        }
        // Initializes on demand before the config is pushed; the init result is not checked here.
        if (!isFlowReportReady()) {
            initFlowReport();
        }

        JsonBuilder jsonObject = new JsonBuilder();
        // A null uuid is sent as an empty string, so the key is always present.
        if (AppConfig.getUuid() != null) {
            jsonObject.put("uuid", AppConfig.getUuid());
        } else {
            jsonObject.put("uuid", "");
        }
        jsonObject.put("did", AppConfig.getDeviceId());
        jsonObject.put("aver", AppConfig.getAppVersion());
        jsonObject.put("termid", "9");
        String netWorkName = NetworkUtils.getNetworkName();
        // Network names map to codes: for example "4G" gives "5" and "WIFI" gives "1", while
        // "None" or any unlisted name keeps "0".
        String netTypeStr = "0";
        switch (netWorkName) {
            case "2G":
                netTypeStr = "3";
                break;
            case "3G":
                netTypeStr = "4";
                break;
            case "4G":
                netTypeStr = "5";
                break;
            case "5G":
                netTypeStr = "6";
                break;
            case "WIFI":
                netTypeStr = "1";
                break;
            case "None":
            default:
                break;
        }

        jsonObject.put("netType", netTypeStr);
        jsonObject.put("appid", AppConfig.getAppId());
        FlowReporter.setGlobalConfig(jsonObject.toString());
    }


    public static void registerReportCallback() {
        // Does not check the mode first. initFlowReport returns early while the mode is 0, and the
        // callback is registered either way.
        if (!isFlowReportReady()) {
            initFlowReport();
        }

        FlowReporter.setReportCallBack(new FlowReporter.onReportCallBack() {
            @Override
            public void onReportInfo(String s) {
                System.out.println("onReportInfo s = " + s);
                try {
                    // The report arrives as JSON and is parsed into a FlowReportBean. Any parse or
                    // send failure is swallowed, so it never propagates out of onReportInfo.
                    FlowReportBean flowReportBean = new JsonEncoder().parse(s, FlowReportBean.class);
                    sendReport(flowReportBean);
                } catch (Throwable t) {

                }
            }
        });
    }


    public static String wrapSecondLayerUrl(String sourceUrl) {
        if (flowReportMode == 0) {
            return sourceUrl;
        }

        if (!isFlowReportReady()) {
            initFlowReport();
            configureGlobalParams();
        }

        // Passes the mode freshly read from NetPlayConfig rather than the cached field. An empty
        // result falls back to the original URL.
        String newUrl = FlowReporter.packSecondLayerUrl(sourceUrl, NetPlayConfig.getFlowReportMode());
        if (!TextUtils.isEmpty(newUrl)) {
            return newUrl;
        }

        return sourceUrl;
    }

    public static String getTsFlowTag(String sourceUrl) {
        if (flowReportMode == 0) {
            return "";
        }

        if (!isFlowReportReady()) {
            initFlowReport();
            configureGlobalParams();
        }

        // Returns an empty string rather than null, both when reporting is disabled and when the
        // reporter returns nothing.
        String tag = FlowReporter.getTsFlowTagWithUrl(sourceUrl, NetPlayConfig.getFlowReportMode());
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }

        return "";
    }


    public static void sendReport(FlowReportBean flowReportBean) {

        // Reports without a URL or a body are dropped.
        if (TextUtils.isEmpty(flowReportBean.url) || TextUtils.isEmpty(flowReportBean.data)) {
            return;
        }
        String method = flowReportBean.method;
        // The method defaults to POST and is upper-cased, so "get" becomes "GET".
        if (TextUtils.isEmpty(method)) {
            method = "POST";
        }
        method = method.toUpperCase();
        RequestSender.getInstance().send(flowReportBean.url, flowReportBean.data, method);
    }

    public static String wrapThirdLayerUrl(String sourceUrl) {
        if (flowReportMode == 0) {
            return sourceUrl;
        }

        if (!isFlowReportReady()) {
            initFlowReport();
            configureGlobalParams();
        }

        // Uses the same fallback as wrapSecondLayerUrl, with the third-layer packer.
        String newUrl = FlowReporter.packThirdLayerUrl(sourceUrl, NetPlayConfig.getFlowReportMode());
        if (!TextUtils.isEmpty(newUrl)) {
            return newUrl;
        }

        return sourceUrl;
    }
}
