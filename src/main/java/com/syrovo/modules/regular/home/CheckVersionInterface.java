/*
 * Declares a Retrofit multipart POST to the relative path login/, sending each map entry as one
 * form part and wrapping the parsed reply as ApiResponseUtil of CheckVersionModel.
 */
package com.syrovo.modules.regular.home;

import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CheckVersionInterface {

    @Multipart
    @POST("login/")
    Call<ApiResponseUtil<CheckVersionModel>> getCheckVersion(@PartMap Map<String, RequestBody> map);

}
