/*
 * Retrofit interface for the version update-info endpoint. checkNewVersions sends the version code
 * as a query parameter and returns a Call wrapping the cloud version-control response.
 */
package com.transsion.playercommon.vishaapis;

import com.transsion.playercommon.data.CloudVersionControl;
import com.transsion.retrofit.reponse.BaseResponse;

import androidx.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppControlService {
    @Keep
    @GET(AppControlConfig.API.API_GET_CHECK_NEW_VERSION)
    Call<BaseResponse<CloudVersionControl>> checkNewVersions(@Query("versionCode") String versionCode);
}
