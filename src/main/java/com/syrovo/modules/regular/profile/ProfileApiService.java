/*
 * Thin wrapper that turns ProfileApiInterface into callable requests against a given base URL.
 * Each method asks BaseApiService.createClient for an implementation of the interface. It returns
 * the unexecuted Call and leaves enqueueing to the presenter.
 */
package com.syrovo.modules.regular.profile;

import com.syrovo.base.BaseApiService;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ProfileApiService extends BaseApiService{
    public ProfileApiService(String baseUrl) {
        super(baseUrl);
    }

    Call<ApiResponseUtil<ProfileModel>> getDetailProfile(Map<String,RequestBody>data){
        return createClient(ProfileApiInterface.class).getDetailProfile(data);
    }

    Call<ApiResponseUtil> postUpdateProfile(Map<String,RequestBody>data){
        return createClient(ProfileApiInterface.class).postUpdateProfile(data);
    }
}
