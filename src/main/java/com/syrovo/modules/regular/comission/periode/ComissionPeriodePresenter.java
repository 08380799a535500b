/*
 * Builds one multipart request from the app token, the commission-period action and the saved
 * session and member id, then sends it asynchronously through ComissionApiService. The reply is
 * mapped to PeriodeListener calls by HTTP status and by the body's error code. The Fragment is
 * kept only to reach its activity when the session has to be checked. getComissionPeriode may be
 * called again, and each call builds a new map and request.
 */
package com.syrovo.modules.regular.comission.periode;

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

/**
 * Fetches the member's commission per period and reports through PeriodeListener.
 * onGetPeriodeStarted comes first, and onGetPeriodeCompleted precedes every success, error or
 * session check.
 */
public class ComissionPeriodePresenter extends BaseListener<ComissionPeriodePresenter.PeriodeListener> {
    /**
     * Read only for getActivity(), which is null if the fragment is detached when the reply
     * arrives.
     */
    private final Fragment fragment;
    private final ComissionApiService comissionApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    public interface PeriodeListener {
        void onGetPeriodeStarted();
        void onGetPeriodeSuccess(PeriodeModel result);
        void onGetPeriodeError(String errorMsg);
        void onGetPeriodeCompleted();
    }

    public ComissionPeriodePresenter(Fragment fragment, PeriodeListener listener, ComissionApiService comissionApiService, AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.fragment = fragment;
        this.comissionApiService = comissionApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    void getComissionPeriode() {
        // RequestUtils.setRequest wraps each value as a RequestBody; the keys are the part names
        // the server reads.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_COMISSION_PERIODE));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Sent before enqueue, so started always comes before any result callback.
        listener.onGetPeriodeStarted();
        comissionApiService.getComissionPeriode(params).enqueue(new Callback<ApiResponseUtil<PeriodeModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<PeriodeModel>> call, Response<ApiResponseUtil<PeriodeModel>> response) {
                // isSuccessful means an HTTP 2xx status; the body's error field then holds the
                // app's own code.
                if (response.isSuccessful()) {
                    // For example, "000" gives completed then success with result; "002" or "003"
                    // gives completed then the session check, with no error callback; any other
                    // code, such as "005", gives completed then the body's message as the error.
                    if (response.body().error.equals("000")) {
                        listener.onGetPeriodeCompleted();
                        listener.onGetPeriodeSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetPeriodeCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetPeriodeCompleted();
                        listener.onGetPeriodeError(response.body().message);
                    }
                } else {
                    // For a non-2xx status the body is not read, and a fixed text is sent.
                    listener.onGetPeriodeCompleted();
                    listener.onGetPeriodeError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<PeriodeModel>> call, Throwable t) {
                // A network or parse failure forwards the throwable's message.
                listener.onGetPeriodeCompleted();
                listener.onGetPeriodeError(t.getMessage());
            }
        });
    }
}
