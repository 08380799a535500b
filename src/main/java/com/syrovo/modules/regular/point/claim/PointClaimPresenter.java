/*
 * Fetches a member's claim list for a date range and reports the outcome through
 * PointClaimListener. getListClaim builds text parts from the app token, a fixed action, the saved
 * session and member id and the two dates, signals started, and enqueues the call. The reply's
 * error code chooses the path: success hands the result on, two codes trigger a session check, and
 * any other code or a failed request ends in an error message.
 */
package com.syrovo.modules.regular.point.claim;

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

public class PointClaimPresenter extends BaseListener<PointClaimPresenter.PointClaimListener> {
    private final Fragment fragment;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final PointApiService pointApiService;
    private final SessionHelper sessionHelper;

    /**
     * The fragment is kept only to reach its activity for the session check.
     */
    public PointClaimPresenter(Fragment fragment, PointClaimListener listener, PointApiService pointApiService,
                        SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(listener);
        this.pointApiService = pointApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.fragment = fragment;
    }

    /**
     * Both dates are sent as given; the fragment passes yyyy-MM-dd strings and checks that neither
     * is empty.
     */
    void getListClaim(String date_start, String date_end) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_POINT_CLAIM_LIST));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        map.put("tanggal_awal", RequestUtils.setRequest(date_start));
        map.put("tanggal_akhir", RequestUtils.setRequest(date_end));

        // Called before enqueue, so the progress bar is visible before any callback can arrive.
        listener.onGetListClaimStarted();
        pointApiService.getMyPointClaimList(map).enqueue(new Callback<ApiResponseUtil<PointClaimModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<PointClaimModel>> call, Response<ApiResponseUtil<PointClaimModel>> response) {
                if (response.isSuccessful()) {
                    // Every branch calls onGetListClaimCompleted first, so the progress bar is
                    // hidden before the list, the toast or the session check.
                    if (response.body().error.equals("000")) {
                        listener.onGetListClaimCompleted();
                        listener.onGetListClaimSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response
                            .body().error.equals("002")) {
                        // Codes 003 and 002 end here without an error message; the listener hears
                        // only completed.
                        listener.onGetListClaimCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetListClaimCompleted();
                        listener.onGetListClaimError(response.body().message);
                    }
                } else {
                    // A non-2xx status and a network failure both show the same fixed message.
                    listener.onGetListClaimCompleted();
                    listener.onGetListClaimError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<PointClaimModel>> call, Throwable t) {
                listener.onGetListClaimCompleted();
                listener.onGetListClaimError("Server error");
            }
        });
    }

    public interface PointClaimListener {
        void onGetListClaimStarted();

        void onGetListClaimSuccess(PointClaimModel model);

        void onGetListClaimCompleted();

        void onGetListClaimError(String message);
    }
}
