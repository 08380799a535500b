/*
 * Fetches the member's latest commission withdrawal summary from the server and reports it to a
 * listener. getWithdrawl builds a multipart part map from the app token, a fixed action constant,
 * and the stored session and member id. It signals start and then enqueues the request. Every
 * outcome first calls onGetWithdrawlCompleted, then either reports success, reports an error
 * message, or hands a session problem to SessionHelper using the fragment's activity.
 */
package com.syrovo.modules.regular.comission.withdrawl;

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
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComissionCashWithdrawlPresenter extends BaseListener<ComissionCashWithdrawlPresenter.WithdrawlListener> {

    /**
     * Used only to reach the host activity when the server reports a session problem.
     */
    private final Fragment fragment;
    private final ComissionApiService comissionApiService;
    private final AppConfig appConfig;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;

    public ComissionCashWithdrawlPresenter(Fragment fragment,
                                           WithdrawlListener listener,
                                           ComissionApiService comissionApiService,
                                           AppConfig appConfig,
                                           SharedPref sharedPref,
                                           SessionHelper sessionHelper) {
        super(listener);
        this.fragment = fragment;
        this.comissionApiService = comissionApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;

    }

    /**
     * Returns at once; the result arrives later through the listener callbacks from the enqueued
     * call.
     */
    void getWithdrawl() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_COMISSION_WITHDRAW));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Start is signalled before the request is queued, so the listener always sees started
        // before completed.
        listener.onGetWithdrawlStarted();
        comissionApiService.getLatestWithdrawl(map).enqueue(new Callback<ApiResponseUtil<WithdrawModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<WithdrawModel>> call, Response<ApiResponseUtil<WithdrawModel>> response) {
                if (response.isSuccessful()) {
                    // "000" is the server's success code; the result object is handed on unchanged
                    // after completion is signalled.
                    if (response.body().error.equals("000")) {
                        listener.onGetWithdrawlCompleted();
                        listener.onGetWithdrawlSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetWithdrawlCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetWithdrawlCompleted();
                        listener.onGetWithdrawlError(response.body().message);
                    }
                } else {
                    listener.onGetWithdrawlCompleted();
                    // A non-2xx HTTP status has no parsed body to read, so a fixed message is
                    // reported instead.
                    listener.onGetWithdrawlError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<WithdrawModel>> call, Throwable t) {
                // Covers network failures and body conversion errors; getMessage may be null here.
                listener.onGetWithdrawlCompleted();
                listener.onGetWithdrawlError(t.getMessage());
            }
        });
    }

    /**
     * Callbacks arrive in the order started, completed, then at most one of success or error.
     */
    public interface WithdrawlListener {
        void onGetWithdrawlStarted();

        void onGetWithdrawlSuccess(WithdrawModel withdrawModel);

        void onGetWithdrawlError(String message);

        void onGetWithdrawlCompleted();
    }

}
