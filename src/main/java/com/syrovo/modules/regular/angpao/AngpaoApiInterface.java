/*
 * Retrofit endpoint definitions for the envelope feature.
 */
package com.syrovo.modules.regular.angpao;

import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface AngpaoApiInterface {

    /**
     * All three requests post multipart parts to the same "envelope/" path, so only the part map
     * and the expected reply type tell them apart.
     */
    @Multipart
    @POST("envelope/")
    Call<ApiResponseUtil<AngpaoTotalModel>> getAngpaoTotal(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("envelope/")
    Call<ApiResponseUtil<AngpaoDetailModel>> getAngpaoDetail(@PartMap Map<String, RequestBody> param);

    @Multipart
    @POST("envelope/")
    Call<ApiResponseUtil<AngapaoPostModel>> submitAngpao(@PartMap Map<String, RequestBody> param);

}
