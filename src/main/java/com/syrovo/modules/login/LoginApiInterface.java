/*
 * Retrofit definitions for the login path: both calls POST the caller's map as multipart parts to
 * login/ under the base URL and differ only in the response type that is parsed.
 */
package com.syrovo.modules.login;

import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface LoginApiInterface {

    @POST("login/")
    @Multipart
    Call<ApiResponseUtil<LoginModel>> login(
            @PartMap Map<String, RequestBody> map);

    @POST("login/")
    @Multipart
    Call<ApiResponseUtil<VersionModel>> getVersion(
            @PartMap Map<String,RequestBody> map);
}
