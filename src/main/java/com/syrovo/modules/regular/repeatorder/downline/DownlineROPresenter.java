/*
 * Builds the request for one bulan/tahun pair, sends it asynchronously through
 * RepeatOrderApiService.getDetailRO and reports the outcome to a DownlineROListener. The listener
 * first gets onGetDetailROStarted. On a response it then gets onGetDetailROCompleted followed by
 * success or error, chosen by the body's error code; on a transport failure it gets an error
 * followed by completed. Token, session and member id are read from AppConfig and SharedPref at
 * call time, and the fragment is kept only so SessionHelper can be given its activity.
 */
package com.syrovo.modules.regular.repeatorder.downline;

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

public class DownlineROPresenter extends BaseListener<DownlineROPresenter.DownlineROListener>{
    private final Fragment fragment;
    private final AppConfig appConfig;
    private final RepeatOrderApiService repeatOrderApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;

    public DownlineROPresenter(Fragment fragment, DownlineROListener downlineROListener, RepeatOrderApiService repeatOrderApiService, SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(downlineROListener);
        this.fragment = fragment;
        this.repeatOrderApiService = repeatOrderApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
    }

    /**
     * Retrofit's enqueue delivers callbacks on the Android main thread, so implementations may
     * update views directly.
     */
    public interface DownlineROListener {
        void onGetDetailROStarted();
        void onGetDetailROSuccess(DownlineROModel data, String message);
        void onGetDetailROError(String message);
        void onGetDetailROCompleted();
    }

    void getDownlineRO(String bulan, String tahun) {
        // Each value is wrapped as a RequestBody by RequestUtils.setRequest and keyed by its
        // form-field name; bulan and tahun are passed through unchanged from the fragment.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_DETAIL_RO));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("bulan", RequestUtils.setRequest(bulan));
        params.put("tahun", RequestUtils.setRequest(tahun));

        // Sent before enqueue so the start state is set before any response callback can arrive.
        listener.onGetDetailROStarted();
        repeatOrderApiService.getDetailRO(params).enqueue(new Callback<ApiResponseUtil<DownlineROModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<DownlineROModel>> call, Response<ApiResponseUtil<DownlineROModel>> response) {
                // Completed is sent before the body is inspected, so the progress indicator is
                // hidden whichever branch follows.
                listener.onGetDetailROCompleted();
                if (response.isSuccessful()) {
                    // The body's error field picks the branch: "000" passes result and message to
                    // onGetDetailROSuccess.
                    if (response.body().error.equals("000")) {
                        listener.onGetDetailROSuccess(response.body().result, response.body().message);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        // For "003" or "002" neither success nor error is reported; SessionHelper
                        // gets the host activity instead, and the listener has only seen started
                        // and completed.
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetDetailROError(response.body().message);
                    }
                } else {
                    // an unsuccessful response carries no parsed body
                    listener.onGetDetailROError(response.body() != null ? response.body().message : response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<DownlineROModel>> call, Throwable t) {
                // Network or parsing failures give a fixed message, and here completed follows the
                // error.
                listener.onGetDetailROError("Error occurred");
                listener.onGetDetailROCompleted();
            }
        });
    }
}
