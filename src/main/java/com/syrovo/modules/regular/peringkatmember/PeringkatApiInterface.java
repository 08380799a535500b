/*
 * Declares the Retrofit endpoint that posts a multipart form, one part per map entry, to the
 * rating/ path and expects the rating wrapped in ApiResponseUtil.
 */
package com.syrovo.modules.regular.peringkatmember;

import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface PeringkatApiInterface {
    @Multipart
    @POST("rating/")
    Call<ApiResponseUtil<PeringkatModel>> getPeringkat(@PartMap Map<String, RequestBody> params);
}
