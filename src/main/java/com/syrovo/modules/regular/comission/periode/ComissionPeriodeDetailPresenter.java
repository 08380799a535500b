/*
 * Builds one multipart request for a period's commission detail from the stored token, session and
 * member id plus the given cash date. It enqueues the request on the commission API service and
 * maps the reply to DetailListener calls. Code "000" passes the result on, and "002" or "003" runs
 * SessionHelper.checkSession. Other codes pass the body's message, and HTTP or network failures
 * pass an error string.
 */
package com.syrovo.modules.regular.comission.periode;

import android.app.Activity;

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
 * Fetches the commission detail of one period and reports through DetailListener.
 * onGetDetailStarted comes first, and onGetDetailCompleted precedes every success, error or
 * session check.
 */
public class ComissionPeriodeDetailPresenter extends BaseListener<ComissionPeriodeDetailPresenter.DetailListener> {
    /**
     * Handed to checkSession when the server reports a session code.
     */
    private final Activity activity;
    private final ComissionApiService comissionApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    public interface DetailListener {
        void onGetDetailStarted();
        void onGetDetailSuccess(PeriodeDetailModel model);
        void onGetDetailCompleted();
        void onGetDetailError(String error);
    }

    public ComissionPeriodeDetailPresenter(Activity activity, DetailListener listener, ComissionApiService comissionApiService, AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.activity = activity;
        this.comissionApiService = comissionApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * cashDate is the period row's cash_date, sent back under the same name.
     */
    public void getDetail(String cashDate) {
        // Each field becomes a RequestBody part keyed by its form name.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_COMISSION_DETAIL));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        // The date string is passed through unchanged; no format is checked here.
        params.put("cash_date", RequestUtils.setRequest(cashDate));

        // Started fires before enqueue, so progress shows before any reply arrives.
        listener.onGetDetailStarted();
        comissionApiService.getPeriodeDetail(params).enqueue(new Callback<ApiResponseUtil<PeriodeDetailModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<PeriodeDetailModel>> call, Response<ApiResponseUtil<PeriodeDetailModel>> response) {
                // Every branch calls onGetDetailCompleted before its outcome, so progress hides
                // even when the session check takes over.
                if (response.isSuccessful()) {
                    // "000" hands the parsed result on; all codes are compared as strings.
                    if (response.body().error.equals("000")) {
                        listener.onGetDetailCompleted();
                        listener.onGetDetailSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetDetailCompleted();
                        // No success or error callback follows; only Completed has fired.
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetDetailCompleted();
                        listener.onGetDetailError(response.body().message);
                    }
                } else {
                    // For a non-2xx status, a fixed "Server error" text is reported, not the
                    // response's status message.
                    listener.onGetDetailCompleted();
                    listener.onGetDetailError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<PeriodeDetailModel>> call, Throwable t) {
                listener.onGetDetailCompleted();
                // Covers network or parsing failure; Throwable.getMessage may return null, so the
                // listener may receive null.
                listener.onGetDetailError(t.getMessage());
            }
        });
    }
}
