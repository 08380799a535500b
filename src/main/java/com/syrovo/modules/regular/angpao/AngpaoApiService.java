/*
 * Envelope API service that wraps AngpaoApiInterface on top of BaseApiService's base URL.
 */
package com.syrovo.modules.regular.angpao;

import com.syrovo.base.BaseApiService;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class AngpaoApiService extends BaseApiService {

    public AngpaoApiService(String BASE_URL) {
        super(BASE_URL);
    }

    /**
     * Each method calls createClient again and returns a Call that has not run yet; the caller
     * must enqueue or execute it.
     */
    public Call<ApiResponseUtil<AngpaoTotalModel>> getAngpaoTotal(Map<String, RequestBody> param) {
        return this.createClient(AngpaoApiInterface.class).getAngpaoTotal(param);
    }

    public Call<ApiResponseUtil<AngpaoDetailModel>> getAngpaoDetail(Map<String, RequestBody> param) {
        return this.createClient(AngpaoApiInterface.class).getAngpaoDetail(param);
    }

    public Call<ApiResponseUtil<AngapaoPostModel>> submitAngpao(Map<String, RequestBody> param) {
        return this.createClient(AngpaoApiInterface.class).submitAngpao(param);
    }
}
