/*
 * Fetches the data behind the monthly commission screen: the available years, the months of a
 * year, and the commission for a month and year. Each request builds a map from the app token, an
 * action constant, the stored session and member id plus its own fields, and runs it with enqueue.
 * The three responses are routed the same way: "000" passes the result to the listener, and "002"
 * or "003" hands the fragment's activity to SessionHelper.checkSession. Any other code passes the
 * server message, a non-2xx status passes "Server error" and a failed call passes the exception
 * message, each after the matching Completed callback.
 */
package com.syrovo.modules.regular.comission.bulanan;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.comission.ComissionApiService;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.ApiResponseUtil;
import com.syrovo.utils.RequestUtils;
import com.syrovo.utils.SharedPref;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComissionBulananPresenter extends BaseListener<ComissionBulananPresenter.MonthlyListener> {
    /**
     * Used only to reach the activity for session checks.
     */
    private final Fragment fragment;
    private final ComissionApiService comissionApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    public ComissionBulananPresenter(Fragment fragment, MonthlyListener listener, ComissionApiService comissionApiService,
                                     AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.fragment = fragment;
        this.comissionApiService = comissionApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * bulan and tahun are sent as given, with no checks here. In the fragment, bulan is a month id
     * from MonthModel and tahun a year string.
     */
    public void getMonthlyComission(String bulan, String tahun) {
        Map<String, RequestBody> params = new HashMap<>();
        // RequestUtils.setRequest wraps each value as a RequestBody for the request map.
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_COMISSION_MONTHLY));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("tahun", RequestUtils.setRequest(tahun));
        params.put("bulan", RequestUtils.setRequest(bulan));

        // Started fires before enqueue, so the progress bar appears even if the call fails at
        // once.
        listener.onGetComissionStarted();
        // enqueue runs the call in the background, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, where the listener touches views.
        comissionApiService.getMonthlyComission(params).enqueue(new Callback<ApiResponseUtil<ComissionMothlyModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ComissionMothlyModel>> call, Response<ApiResponseUtil<ComissionMothlyModel>> response) {
                if (response.isSuccessful()) {
                    // Completed comes before Success, so the progress bar is hidden before the
                    // list is filled.
                    if (response.body().error.equals("000")) {
                        listener.onGetComissionCompleted();
                        listener.onGetComissionSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        // For these codes no Success or Error callback follows; only the session
                        // check runs.
                        listener.onGetComissionCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetComissionCompleted();
                        listener.onGetComissionError(response.body().message);
                    }
                } else {
                    // Any non-2xx HTTP status lands here without the body being read.
                    listener.onGetComissionCompleted();
                    listener.onGetComissionError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ComissionMothlyModel>> call, Throwable t) {
                // Network errors and failures to convert the response body arrive here.
                listener.onGetComissionCompleted();
                listener.onGetComissionError(t.getMessage());
            }
        });
    }

    /**
     * Takes no date fields, and on success only result.list_year is passed on as the items for the
     * year spinner.
     */
    public void getYears() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_GET_YEARS));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        listener.onGetYearsStarted();
        comissionApiService.getYears(params).enqueue(new Callback<ApiResponseUtil<YearModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<YearModel>> call, Response<ApiResponseUtil<YearModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetYearsCompleted();
                        listener.onGetYearsSuccess(response.body().result.list_year);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetYearsCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetYearsCompleted();
                        listener.onGetYearsError(response.body().message);
                    }
                } else {
                    listener.onGetYearsCompleted();
                    listener.onGetYearsError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<YearModel>> call, Throwable t) {
                listener.onGetYearsCompleted();
                listener.onGetYearsError(t.getMessage());
            }
        });
    }

    /**
     * The year goes under the key "year", not "tahun" as in getMonthlyComission.
     */
    public void getMonth(String year) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_GET_MONTHS));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("year", RequestUtils.setRequest(year));

        listener.onGetMonthsStarted();
        comissionApiService.getMonths(params).enqueue(new Callback<ApiResponseUtil<MonthModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<MonthModel>> call, Response<ApiResponseUtil<MonthModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetMonthsCompleted();
                        // Only list_month reaches the listener; curr_month and the other
                        // MonthModel fields are not read here.
                        listener.onGetMonthsSuccess(response.body().result.list_month);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetMonthsCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetMonthsCompleted();
                        listener.onGetMonthsError(response.body().message);
                    }
                } else {
                    listener.onGetMonthsCompleted();
                    listener.onGetMonthsError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<MonthModel>> call, Throwable t) {
                listener.onGetMonthsCompleted();
                listener.onGetMonthsError(t.getMessage());
            }
        });
    }

    /**
     * For each kind of request, Started comes before the call, then Completed, then at most one of
     * Success or Error.
     */
    public interface MonthlyListener {

        void onGetComissionStarted();

        void onGetComissionSuccess(ComissionMothlyModel model);

        void onGetComissionError(String message);

        void onGetComissionCompleted();

        void onGetYearsStarted();

        void onGetYearsSuccess(List<String> list);

        void onGetYearsError(String message);

        void onGetYearsCompleted();

        void onGetMonthsStarted();

        void onGetMonthsSuccess(List<MonthModel.month> list);

        void onGetMonthsError(String message);

        void onGetMonthsCompleted();
    }
}
