package com.transsion.playercommon.vishaapis;

import com.transsion.playercommon.data.CloudVersionControl;
import com.transsion.retrofit.reponse.BaseResponse;

import httpapi.ApiMethod;
import httpapi.Endpoint;
import httpapi.QueryParam;

import retrofit2.Call;

public interface AppControlService {
    /**
     * The path is appended to the manager's base URL. versionCode goes as a query parameter.
     */
    @ApiMethod
    @Endpoint(AppControlConfig.API.API_GET_CHECK_NEW_VERSION)
    Call<BaseResponse<CloudVersionControl>> checkNewVersions(@QueryParam("versionCode") String versionCode);
}
