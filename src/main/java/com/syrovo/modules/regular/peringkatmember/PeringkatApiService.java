/*
 * Binds the rating endpoint to a base URL given at construction; each getPeringkat call gets a
 * client from createClient and returns a Retrofit Call that has not been sent yet.
 */
package com.syrovo.modules.regular.peringkatmember;

import com.syrovo.base.BaseApiService;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class PeringkatApiService extends BaseApiService {
    public PeringkatApiService(String url) {
        super(url);
    }

    public Call<ApiResponseUtil<PeringkatModel>> getPeringkat(Map<String, RequestBody> params) {
        return createClient(PeringkatApiInterface.class).getPeringkat(params);
    }
}
