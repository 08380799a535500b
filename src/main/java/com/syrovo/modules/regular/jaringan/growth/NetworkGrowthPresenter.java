/*
 * Sends the three requests behind the growth screen, for the growth list, the available years and
 * a year's months, and reports each outcome to a NetworkListener. Each method builds a map of
 * RequestBody parts with the token, an action constant, the session and the member id, plus its
 * own filters. It then calls the matching Started callback and queues the call with Retrofit. The
 * callback always calls Completed first, then Success for error code "000", a session check on
 * "002" or "003", and Error for any other code, an unsuccessful HTTP status or a failed call.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.comission.bulanan.MonthModel;
import com.syrovo.modules.regular.comission.bulanan.YearModel;
import com.syrovo.modules.regular.jaringan.JaringanApiService;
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

public class NetworkGrowthPresenter extends BaseListener<NetworkGrowthPresenter.NetworkListener> {
    private final JaringanApiService jaringanApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    /**
     * Kept only to reach its activity for sessionHelper.checkSession.
     */
    private final Fragment fragment;

    public NetworkGrowthPresenter(Fragment fragment ,NetworkListener listener,
                                 JaringanApiService jaringanApiService,
                                 SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        // The listener goes to BaseListener; the callbacks below reach it through the inherited
        // listener field.
        super(listener);
        this.jaringanApiService = jaringanApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.fragment = fragment;
    }


    /**
     * bulan is the month id and tahun the year text picked in the fragment; both are sent
     * unchanged as the bulan and tahun parts.
     */
    void getList(String bulan,String tahun) {
        Map<String, RequestBody> requestBody = new HashMap<>();
        requestBody.put("token", RequestUtils.setRequest(appConfig.getToken()));
        requestBody.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_NETWORK_GROWTH));
        requestBody.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        requestBody.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        requestBody.put("bulan",RequestUtils.setRequest(bulan));
        requestBody.put("tahun",RequestUtils.setRequest(tahun));
        // Started is called before the call is queued, so the progress bar is up before any
        // callback can hide it.
        listener.onGetListStarted();
        jaringanApiService.getListGrowth(requestBody).enqueue(new Callback<ApiResponseUtil<NetworkGrowthModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<NetworkGrowthModel>> call, Response<ApiResponseUtil<NetworkGrowthModel>> response) {
                if (response.isSuccessful()){
                    // Only reached for a successful HTTP status, where the body's error field
                    // chooses among success, session check and error.
                    if (response.body().error.equals("000")){
                        listener.onGetListCompleted();
                        listener.onGetListSuccess(response.body().result);
                    }else if(response.body().error.equals("003")||response.body().error.equals("002")){
                        listener.onGetListCompleted();
                        // No success or error callback follows here; the session check on the
                        // fragment's activity takes over, and the listener only hears Completed.
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetListCompleted();
                        // The server's own message is passed on, and the fragment prefixes it with
                        // "get list ".
                        listener.onGetListError(response.body().message);
                    }
                }else{
                    listener.onGetListCompleted();
                    listener.onGetListError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<NetworkGrowthModel>> call, Throwable t) {
                // A failed call reports the fixed text "Server error" here, while getYears and
                // getMonth pass the throwable's message.
                listener.onGetListCompleted();
                listener.onGetListError("Server error");
            }
        });
    }

    /**
     * Needs no filter beyond the session fields; its result's list_year becomes the fragment's
     * year spinner.
     */
    public void getYears(){
        Map<String, RequestBody> requestBody = new HashMap<>();
        requestBody.put("token", RequestUtils.setRequest(appConfig.getToken()));
        requestBody.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_GET_YEARS));
        requestBody.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        requestBody.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        listener.onGetYearsStarted();
        jaringanApiService.getYears(requestBody).enqueue(new Callback<ApiResponseUtil<YearModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<YearModel>> call, Response<ApiResponseUtil<YearModel>> response) {
                if (response.isSuccessful()){
                    if (response.body().error.equals("000")){
                        listener.onGetYearsCompleted();
                        // Hands over the result's list_year, which the fragment copies before
                        // building the spinner.
                        listener.onGetYearsSuccess(response.body().result.list_year);
                    }else if(response.body().error.equals("003")||response.body().error.equals("002")){
                        listener.onGetYearsCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetYearsCompleted();
                        listener.onGetYearsError(response.body().message);
                    }
                }else{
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
     * year is the text chosen in the year spinner and is sent as the year part; the fragment calls
     * this on every year selection.
     */
    public void getMonth(String year){
        Map<String, RequestBody> requestBody = new HashMap<>();
        requestBody.put("token", RequestUtils.setRequest(appConfig.getToken()));
        requestBody.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_GET_MONTHS));
        requestBody.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        requestBody.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        requestBody.put("year",RequestUtils.setRequest(year));
        listener.onGetMonthsStarted();
        jaringanApiService.getMonths(requestBody).enqueue(new Callback<ApiResponseUtil<MonthModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<MonthModel>> call, Response<ApiResponseUtil<MonthModel>> response) {
                if (response.isSuccessful()){
                    if (response.body().error.equals("000")){
                        listener.onGetMonthsCompleted();
                        // list_month feeds the month spinner, whose items supply the id later sent
                        // as bulan.
                        listener.onGetMonthsSuccess(response.body().result.list_month);
                    }else if(response.body().error.equals("003")||response.body().error.equals("002")){
                        listener.onGetMonthsCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetMonthsCompleted();
                        listener.onGetMonthsError(response.body().message);
                    }
                }else{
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
     * For each request the order is Started, then Completed, then at most one of Success or Error;
     * the session-check branch ends with Completed alone.
     */
    public interface NetworkListener{
        void onGetListStarted();
        void onGetListSuccess(NetworkGrowthModel growthModel);
        void onGetListCompleted();
        void onGetListError(String msg);

        void onGetYearsStarted();
        void onGetYearsSuccess(List<String> year);
        void onGetYearsCompleted();
        void onGetYearsError(String msg);

        void onGetMonthsStarted();
        void onGetMonthsSuccess(List<MonthModel.month> month);
        void onGetMonthsCompleted();
        void onGetMonthsError(String msg);
    }
}
