/*
 * Declares the Retrofit endpoints for the points feature: status, point list, rewards, claims,
 * claim submission and catalog detail. Each is a multipart POST whose form parts come from a
 * caller-built map of RequestBody values. Each returns an unexecuted Call that wraps
 * ApiResponseUtil around the model type used to parse that response.
 */
package com.syrovo.modules.regular.point;

import com.syrovo.modules.regular.point.claim.PointClaimModel;
import com.syrovo.modules.regular.point.mypoint.PointDetailModel;
import com.syrovo.modules.regular.point.mypoint.PointDetailSubmitModel;
import com.syrovo.modules.regular.point.mypoint.PointListModel;
import com.syrovo.modules.regular.point.mypoint.PointStatusModel;
import com.syrovo.modules.regular.point.rewards.PointRewardModel;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface PointApiInterface {

    /**
     * All six methods post to the same path with the same encoding, so the requests differ only in
     * the part map the caller supplies. The return type decides only how the response body is
     * parsed.
     */
    @Multipart
    @POST("point/")
    Call<ApiResponseUtil<PointStatusModel>> getStatusMyPoint(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("point/")
    Call<ApiResponseUtil<PointListModel>> getMyPointList(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("point/")
    Call<ApiResponseUtil<PointRewardModel>> getMyPointRewardList(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("point/")
    Call<ApiResponseUtil<PointClaimModel>> getMyPointClaimList(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("point/")
    Call<ApiResponseUtil<PointDetailSubmitModel>> submitClaim(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("point/")
    Call<ApiResponseUtil<PointDetailModel>> getCatalogDetail(@PartMap Map<String, RequestBody> map);

}
