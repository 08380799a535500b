/*
 * Requests the member's CV rewards and maps the reply to CvListener calls. onGetCvStarted fires
 * before the call is queued. On a response, completed comes before success, error or the session
 * check. On a network failure, the error comes before completed. Each getCvRewards call builds a
 * new part map and request.
 */
package com.syrovo.modules.regular.cvrewards;

import android.app.Activity;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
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

/**
 * Fetches the member's CV rewards and reports through CvListener. Completed fires on every
 * outcome, closing the progress that started opened.
 */
public class CvRewardsPresenter extends BaseListener<CvRewardsPresenter.CvListener> {
    private final CvRewardsApiService cvRewardsApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    /**
     * Passed to SessionHelper.checkSession when the server returns "002" or "003".
     */
    private final Activity activity;

    public CvRewardsPresenter(Activity activity, CvListener cvListener, CvRewardsApiService cvRewardsApiService, SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(cvListener);
        this.cvRewardsApiService = cvRewardsApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.activity = activity;
    }

    public void getCvRewards() {
        // The part names are those the server reads; RequestUtils.setRequest wraps each value as a
        // RequestBody.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_CV_REWARD));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        listener.onGetCvStarted();
        cvRewardsApiService.getCvRewards(map).enqueue(new Callback<ApiResponseUtil<List<CvRewardsModel>>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<List<CvRewardsModel>>> call, Response<ApiResponseUtil<List<CvRewardsModel>>> response) {
                if (response.isSuccessful()) {
                    // "000" is success; "002" and "003" go to the session check; any other code
                    // reports the server's message.
                    if (response.body().error.equals("000")) {
                        listener.onGetCvCompleted();
                        // The result list is passed through unchanged, so an empty list also
                        // reaches onGetCvSuccess.
                        listener.onGetCvSuccess(response.body().result);
                    } else if (response.body().error.equals("003")
                            || response.body().error.equals("002")) {
                        listener.onGetCvCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetCvCompleted();
                        listener.onGetCvError(response.body().message);
                    }
                } else {
                    // For a non-2xx status the body is not read, and the fixed text "Server error"
                    // is reported.
                    listener.onGetCvCompleted();
                    listener.onGetCvError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<List<CvRewardsModel>>> call, Throwable t) {
                // This order is the reverse of onResponse: the error comes first and completed
                // second. The fixed "Server error" is sent instead of the throwable's message.
                listener.onGetCvError("Server error");
                listener.onGetCvCompleted();
            }
        });
    }

    public interface CvListener {
        void onGetCvStarted();
        void onGetCvSuccess(List<CvRewardsModel> cvRewardsModels);
        void onGetCvError(String message);
        void onGetCvCompleted();
    }
}
