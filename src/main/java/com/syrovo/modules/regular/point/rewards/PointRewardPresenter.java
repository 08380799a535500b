/*
 * Requests the member's point reward transactions between two dates and reports the outcome to a
 * PointRewardListener. getRewardList posts the token, the reward action, the stored session and
 * member id, and the date range as multipart parts, then enqueues the call. Started fires first,
 * then Completed on every outcome, followed by Success or Error. Codes 002 and 003 are the
 * exception: they go to the session helper with the fragment's activity.
 */
package com.syrovo.modules.regular.point.rewards;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.point.PointApiService;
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

public class PointRewardPresenter extends BaseListener<PointRewardPresenter.PointRewardListener> {
    private final PointApiService pointApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    private final Fragment fragment;

    public PointRewardPresenter(Fragment fragment, PointRewardListener listener, PointApiService pointApiService,
                                SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(listener);
        this.pointApiService = pointApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.fragment = fragment;
    }

    /**
     * start and end are sent unchanged. PointRewardFragment calls this only after both yyyy-MM-dd
     * dates are picked.
     */
    void getRewardList(String start,String end) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_POINT_REWARD));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("tanggal_awal", RequestUtils.setRequest(start));
        params.put("tanggal_akhir", RequestUtils.setRequest(end));

        // Started fires before the call is queued, so the fragment shows its progress bar right
        // away.
        listener.onGetRewardListStarted();
        pointApiService.getMyPointRewardList(params).enqueue(new Callback<ApiResponseUtil<PointRewardModel>>() {

            @Override
            public void onResponse(Call<ApiResponseUtil<PointRewardModel>> call, Response<ApiResponseUtil<PointRewardModel>> response) {
                if (response.isSuccessful()) {
                    // Only code "000" counts as success, and its result goes to the listener after
                    // Completed.
                    if (response.body().error.equals("000")) {
                        listener.onGetRewardListCompleted();
                        listener.onGetRewardListSuccess(response.body().result);
                    } else {
                        // Session codes 002 and 003 produce no error callback, so whatever the
                        // list showed before stays on screen.
                        if (response.body().error.equals("003") || response.body().error.equals("002")) {
                            listener.onGetRewardListCompleted();
                            sessionHelper.checkSession(fragment.getActivity());
                        } else {
                            listener.onGetRewardListCompleted();
                            listener.onGetRewardListError(response.body().message);
                        }
                    }
                } else {
                    // A status outside 2xx skips the body and reports the fixed "Server error"
                    // text.
                    listener.onGetRewardListCompleted();
                    listener.onGetRewardListError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<PointRewardModel>> call, Throwable t) {
                // Transport failures report the same fixed text as an HTTP error.
                listener.onGetRewardListCompleted();
                listener.onGetRewardListError("Server error");
            }
        });
    }

    /**
     * Completed always comes before Success or Error, so listeners can end their loading state
     * first.
     */
    public interface PointRewardListener {
        void onGetRewardListStarted();

        void onGetRewardListSuccess(PointRewardModel pointRewardModel);

        void onGetRewardListCompleted();

        void onGetRewardListError(String msg);

    }


}
