/*
 * Gives callers the rewards request without touching Retrofit. Each call asks
 * BaseApiService.createClient for the interface and returns an unexecuted Call, which the caller
 * must enqueue or execute.
 */
package com.syrovo.modules.regular.cvrewards;

import com.syrovo.base.BaseApiService;
import com.syrovo.utils.ApiResponseUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class CvRewardsApiService extends BaseApiService {

    public CvRewardsApiService(String baseUrl) {
        super(baseUrl);
    }

    public Call<ApiResponseUtil<List<CvRewardsModel>>> getCvRewards(Map<String, RequestBody> map) {
        return createClient(CvRewardsApiInterface.class).getCvRewards(map);
    }
}
