/*
 * Fetches the detail list for one string and reports progress through GrowthDetailListener, the
 * listener held by BaseListener. getDetail builds a map of RequestBody values, signals the start,
 * and enqueues the Retrofit call. Each branch of the callback signals completion before it routes
 * the outcome by the response's error code.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.app.Activity;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.jaringan.JaringanApiService;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.ApiResponseUtil;
import com.syrovo.utils.RequestUtils;
import com.syrovo.utils.SharedPref;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkGrowthDetailPresenter extends BaseListener<NetworkGrowthDetailPresenter.GrowthDetailListener> {
    private final JaringanApiService jaringanApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    private final Activity activity;

    public NetworkGrowthDetailPresenter(Activity activity,GrowthDetailListener growthDetailListener
    , JaringanApiService jaringanApiService, SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(growthDetailListener);
        this.jaringanApiService = jaringanApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.activity=activity;
    }

    void getDetail(String date){
        // Each value is wrapped into a RequestBody by RequestUtils.setRequest. token comes from
        // AppConfig, session and memberid come from SharedPref, and tanggal is the caller's
        // string.
        Map<String,RequestBody> mapRequest=new HashMap<>();
        mapRequest.put("token", RequestUtils.setRequest(appConfig.getToken()));
        mapRequest.put("action",RequestUtils.setRequest(TwiConstant.TWI_ACTION_NETWORK_GROWTH_DETAIL));
        mapRequest.put("session",RequestUtils.setRequest(sharedPref.getPrefSession()));
        mapRequest.put("memberid",RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        mapRequest.put("tanggal",RequestUtils.setRequest(date));

        // Called before enqueue so that the progress bar shows before any callback can arrive.
        listener.onGetDetailStarted();
        Call<ApiResponseUtil<NetworkGrowthDetailModel>> call=jaringanApiService.getDetailList(mapRequest);
        // Retrofit on Android delivers these callbacks on the main thread, where the listener
        // changes views.
        call.enqueue(new Callback<ApiResponseUtil<NetworkGrowthDetailModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<NetworkGrowthDetailModel>> call, Response<ApiResponseUtil<NetworkGrowthDetailModel>> response) {
                if(response.isSuccessful()){
                    // Requires a non-null body whenever the HTTP status is successful; a "000"
                    // code sends result to onGetDetailSuccess.
                    if(response.body().error.equals("000")){
                        listener.onGetDetailCompleted();
                        listener.onGetDetailSuccess(response.body().result);
                    }else if(response.body().error.equals("003")||response.body().error.equals("002")){
                        listener.onGetDetailCompleted();
                        sessionHelper.checkSession(activity);
                    }else{
                        listener.onGetDetailCompleted();
                        listener.onGetDetailError(response.body().message);
                    }
                }else{
                    listener.onGetDetailCompleted();
                    listener.onGetDetailError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<NetworkGrowthDetailModel>> call, Throwable t) {
                // A network or processing failure ends the same way as a non-2xx status, with the
                // fixed text Server error.
                listener.onGetDetailCompleted();
                listener.onGetDetailError("Server error");
            }
        });
    }

    public interface GrowthDetailListener{
        void onGetDetailStarted();
        void onGetDetailSuccess(NetworkGrowthDetailModel data);
        void onGetDetailCompleted();
        void onGetDetailError(String error);
    }

}
