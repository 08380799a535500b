/*
 * Fetches the estimated repeat-order bonus for the logged-in member and reports progress to a
 * BonusROListener. getEstimatedBonus builds a field map from the app token, a fixed action code
 * and the session and member id stored in preferences. It then signals start and enqueues the call
 * asynchronously. The Retrofit callback sorts the response by HTTP status and by the body's error
 * code, and every branch ends with onGetBonusCompleted so the listener can clear its loading
 * state. The listener field comes from BaseListener.
 */
package com.syrovo.modules.regular.repeatorder.bonus;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.repeatorder.RepeatOrderApiService;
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

public class BonusROPresenter extends BaseListener<BonusROPresenter.BonusROListener>{

    /**
     * Used only to reach the hosting activity when the session check runs.
     */
    private final Fragment fragment;
    private final RepeatOrderApiService repeatOrderApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;

    public BonusROPresenter(Fragment fragment, BonusROListener bonusROListener, RepeatOrderApiService repeatOrderApiService, SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(bonusROListener);
        this.fragment = fragment;
        this.repeatOrderApiService = repeatOrderApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
    }

    public interface BonusROListener{
        void onGetBonusStarted();
        void onGetBonusSuccess(ROBonusModel model);
        void onGetBonusError(String errorMessage);
        void onGetBonusCompleted();
    }

    /**
     * Package-private, so only callers in this package, such as BonusROFragment, can start the
     * fetch.
     */
    void getEstimatedBonus() {

        // Each value is wrapped as a RequestBody by RequestUtils.setRequest before it is sent.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_BONUS_RO));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Fired before enqueue, so the loading state is shown before any callback can arrive.
        listener.onGetBonusStarted();

        repeatOrderApiService.getEstimatedBonus(map).enqueue(new Callback<ApiResponseUtil<ROBonusModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ROBonusModel>> call, Response<ApiResponseUtil<ROBonusModel>> response) {
                if (response.isSuccessful()) {
                    // Error code "000" means success, and the result object goes straight to the
                    // listener.
                    if (response.body().error.equals("000")) {
                        listener.onGetBonusSuccess(response.body().result);
                        listener.onGetBonusCompleted();
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        sessionHelper.checkSession(fragment.getActivity());
                        listener.onGetBonusCompleted();
                    } else {
                        listener.onGetBonusError(response.body().message);
                        listener.onGetBonusCompleted();
                    }
                } else {
                    // A non-2xx HTTP status gives a fixed message, because the body is not read in
                    // this branch.
                    listener.onGetBonusError("Server error");
                    listener.onGetBonusCompleted();
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ROBonusModel>> call, Throwable t) {
                // Network or conversion failures pass the throwable's message to the listener; the
                // message may be null.
                listener.onGetBonusError(t.getMessage());
                listener.onGetBonusCompleted();
            }
        });

    }
}
