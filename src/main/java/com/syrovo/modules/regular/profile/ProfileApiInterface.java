/*
 * Retrofit declarations for the profile endpoint. Both calls POST multipart form parts to the same
 * "profile/" path and differ only in the parts the caller supplies and in the response type.
 */
package com.syrovo.modules.regular.profile;

import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ProfileApiInterface {
    @Multipart
    @POST("profile/")
    Call<ApiResponseUtil<ProfileModel>> getDetailProfile(@PartMap Map<String,RequestBody> data);

    @Multipart
    @POST("profile/")
    Call<ApiResponseUtil> postUpdateProfile(@PartMap Map<String,RequestBody> data);

}
