/*
 * Login service built on BaseApiService: each method builds a fresh LoginApiInterface client and
 * returns the Call without running it, leaving enqueue or execute to the caller.
 */
package com.syrovo.modules.login;

import android.support.annotation.NonNull;

import com.syrovo.base.BaseApiService;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

class LoginApiService extends BaseApiService {

    LoginApiService(@NonNull String baseUrl) {
        super(baseUrl);
    }

    Call<ApiResponseUtil<LoginModel>> login(Map<String, RequestBody> map) {
        return createClient(LoginApiInterface.class).login(map);
    }

    Call<ApiResponseUtil<VersionModel>> getVersion(Map<String,RequestBody> map){
        return createClient(LoginApiInterface.class).getVersion(map);
    }

}
