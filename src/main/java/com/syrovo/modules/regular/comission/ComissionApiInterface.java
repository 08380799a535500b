/*
 * Declares the Retrofit endpoints of the commission feature. All eight methods post a multipart
 * form to the same relative path, commission/, so the caller's part map is the only thing that
 * tells the requests apart. The methods differ only in the model type the ApiResponseUtil result
 * is deserialized into.
 */
package com.syrovo.modules.regular.comission;

import com.syrovo.modules.regular.comission.bulanan.ComissionMothlyModel;
import com.syrovo.modules.regular.comission.bulanan.MonthModel;
import com.syrovo.modules.regular.comission.bulanan.YearModel;
import com.syrovo.modules.regular.comission.periode.PeriodeDetailModel;
import com.syrovo.modules.regular.comission.periode.PeriodeModel;
import com.syrovo.modules.regular.comission.total.ComissionTotalModel;
import com.syrovo.modules.regular.comission.withdrawl.WithdrawModel;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ComissionApiInterface {
    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<ComissionMothlyModel>> getMonthlyComission(
            @PartMap Map<String, RequestBody> request
    );

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<ComissionTotalModel>> getComissionTotal(
            @PartMap Map<String, RequestBody> request
    );

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<PeriodeModel>> getComissionPeriode(
            @PartMap Map<String, RequestBody> request
    );

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<WithdrawModel>> getLatestWithdrawl(
            @PartMap Map<String, RequestBody> request
    );

    /**
     * Declared with a raw ApiResponseUtil, so callers get no typed result and must cast whatever
     * the result holds.
     */
    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil> getComission(
            @PartMap Map<String, RequestBody> request
    );

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<PeriodeDetailModel>> getPeriodeDetail(
            @PartMap Map<String, RequestBody> request
    );

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<YearModel>> getYears(
            @PartMap Map<String, RequestBody> request
    );

    @Multipart
    @POST("commission/")
    Call<ApiResponseUtil<MonthModel>> getMonths(
            @PartMap Map<String, RequestBody> request
    );


}
