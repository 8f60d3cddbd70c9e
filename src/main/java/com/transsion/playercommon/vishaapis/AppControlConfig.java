package com.transsion.playercommon.vishaapis;

/**
 * Base hosts and endpoint paths for the app-control API.
 */
public class AppControlConfig {
    // 生产环境地址 (the "app_control.host" system property points it elsewhere, e.g. at this machine)
    public static final String HOST = System.getProperty("app_control.host", "https://prod.service.example");
    /**
     * Used only in debug builds when environment_mode is not 1.
     */
    public static final String PRE_HOST = System.getProperty("app_control.pre_host", "https://staging.service.example");

    public final static class API {
        public static final String API_GET_CHECK_NEW_VERSION = "/app/api/version/update-info";


    }

}
