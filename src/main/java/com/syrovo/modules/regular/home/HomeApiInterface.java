package com.syrovo.modules.regular.home;

import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit endpoint for logout. It shares the login/ path; the "action" part tells the calls apart.
 */
public interface HomeApiInterface {

    @Multipart
    @POST("login/")
    Call<ApiResponseUtil> logout(@PartMap Map<String, RequestBody> map);

}
