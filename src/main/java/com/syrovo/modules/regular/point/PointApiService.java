/*
 * Gives presenters one plain method per points endpoint, delegating each to PointApiInterface with
 * the part map unchanged. It returns the Call without executing it, so the caller chooses whether
 * to run it synchronously or enqueue it. The base URL passed to the constructor goes to
 * BaseApiService, whose createClient supplies the interface implementation that every method
 * calls.
 */
package com.syrovo.modules.regular.point;

import com.syrovo.base.BaseApiService;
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

public class PointApiService extends BaseApiService {

    /**
     * The URL is handed to the superclass only; this class keeps no fields of its own.
     */
    public PointApiService(String baseUrl) {
        super(baseUrl);
    }

      /**
       * Every method calls createClient on each invocation and keeps no client in a field. This
       * method's name differs from the interface method it forwards to, getStatusMyPoint.
       */
      public Call<ApiResponseUtil<PointStatusModel>> getStatus(Map<String, RequestBody> map) {
        return createClient(PointApiInterface.class).getStatusMyPoint(map);
    }

    public Call<ApiResponseUtil<PointListModel>> getMyPointList(Map<String, RequestBody> map) {
        return createClient(PointApiInterface.class).getMyPointList(map);
    }

    public Call<ApiResponseUtil<PointRewardModel>> getMyPointRewardList(Map<String, RequestBody> map) {
        return createClient(PointApiInterface.class).getMyPointRewardList(map);
    }

    public Call<ApiResponseUtil<PointClaimModel>> getMyPointClaimList(Map<String, RequestBody> map) {
        return createClient(PointApiInterface.class).getMyPointClaimList(map);
    }

    public Call<ApiResponseUtil<PointDetailSubmitModel>> submitClaim(Map<String, RequestBody> map) {
        return createClient(PointApiInterface.class).submitClaim(map);
    }

    public Call<ApiResponseUtil<PointDetailModel>> getCatalogDetail(Map<String, RequestBody> map) {
        return createClient(PointApiInterface.class).getCatalogDetail(map);
    }
}
