/*
 * Wraps ComissionApiInterface in plain methods, one for each of its eight endpoints. Each method
 * calls createClient from BaseApiService for the interface and forwards the part map unchanged.
 * The returned Call has not started; the caller enqueues or executes it.
 */
package com.syrovo.modules.regular.comission;

import com.syrovo.base.BaseApiService;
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

public class ComissionApiService extends BaseApiService {
    /**
     * The base URL goes to BaseApiService; ComissionModule passes the API base URL taken from
     * AppConfig.
     */
    public ComissionApiService(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Every method here follows this pattern and adds no parts, so the request map must already
     * hold everything the server expects.
     */
    public Call<ApiResponseUtil<ComissionMothlyModel>> getMonthlyComission(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getMonthlyComission(request);
    }

    /**
     * Delegates to the interface's getComission, so the response arrives as a raw
     * ApiResponseUtil with an untyped result.
     */
    public Call<ApiResponseUtil> getComission(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getComission(request);
    }

    public Call<ApiResponseUtil<ComissionTotalModel>> getComissionTotal(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getComissionTotal(request);
    }

    public Call<ApiResponseUtil<PeriodeModel>> getComissionPeriode(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getComissionPeriode(request);
    }

    public Call<ApiResponseUtil<WithdrawModel>> getLatestWithdrawl(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getLatestWithdrawl(request);
    }

    public Call<ApiResponseUtil<PeriodeDetailModel>> getPeriodeDetail(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getPeriodeDetail(request);
    }

    public Call<ApiResponseUtil<YearModel>> getYears(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getYears(request);
    }

    public Call<ApiResponseUtil<MonthModel>> getMonths(Map<String, RequestBody> request) {
        return createClient(ComissionApiInterface.class).getMonths(request);
    }

}
