/*
 * Retrofit declaration for the rewards request: a multipart POST to "reward/" under the base URL,
 * with each map entry sent as one part and the reply parsed into a list of CvRewardsModel.
 */
package com.syrovo.modules.regular.cvrewards;

import com.syrovo.utils.ApiResponseUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CvRewardsApiInterface {

    @Multipart
    @POST("reward/")
    Call<ApiResponseUtil<List<CvRewardsModel>>> getCvRewards(@PartMap Map<String, RequestBody> map);

}
