/*
 * Fetches the member's rating and reports the outcome to a listener. getPeringkat posts a
 * multipart form. When Retrofit calls back, the reply is sorted first by HTTP status and then by
 * the error code in the body. Success delivers the result, two codes hand off to SessionHelper's
 * session check, and everything else reports an error message. Every path calls
 * onGetPeringkatCompleted once, after onGetPeringkatStarted.
 */
package com.syrovo.modules.regular.peringkatmember;

import android.app.Activity;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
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

public class PeringkatPresenter extends BaseListener<PeringkatPresenter.PeringkatListener> {
    private final PeringkatApiService peringkatApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    /**
     * Passed to checkSession when the reply carries one of the two session codes.
     */
    private final Activity activity;

    public PeringkatPresenter(Activity activity, PeringkatListener peringkatListener, PeringkatApiService peringkatApiService, SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(peringkatListener);
        this.peringkatApiService = peringkatApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.activity = activity;
    }

    public void getPeringkat() {
        // The form parts are the app token from AppConfig, the fixed rating action, and the
        // session and member id saved in SharedPref, each wrapped by RequestUtils.setRequest.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_RATING));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        listener.onGetPeringkatStarted();
        // enqueue returns at once; the outcome arrives later through exactly one of the two
        // callbacks below.
        peringkatApiService.getPeringkat(map).enqueue(new Callback<ApiResponseUtil<PeringkatModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<PeringkatModel>> call, Response<ApiResponseUtil<PeringkatModel>> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply still carries its own status in error, and only "000" counts as
                    // success. Completion is signalled before the result, so the progress bar
                    // hides first.
                    if (response.body().error.equals("000")) {
                        listener.onGetPeringkatCompleted();
                        listener.onGetPeringkatSuccess(response.body().result);
                    }  else if (response.body().error.equals("003")
                            || response.body().error.equals("002")) {
                        // No error message is shown here; SessionHelper decides what to do with
                        // the activity.
                        listener.onGetPeringkatCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetPeringkatCompleted();
                        listener.onGetPeringkatError(response.body().message);
                    }
                } else {
                    // For a non-2xx HTTP status the body is not read, and a fixed message is
                    // reported.
                    listener.onGetPeringkatCompleted();
                    listener.onGetPeringkatError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<PeringkatModel>> call, Throwable t) {
                // Reached on network or conversion failures. Here the error is reported before
                // completion, the reverse of the order used in onResponse.
                listener.onGetPeringkatError("Server error");
                listener.onGetPeringkatCompleted();
            }
        });
    }

    /**
     * Implemented by the screen; onGetPeringkatCompleted ends the loading state in every outcome.
     */
    public interface PeringkatListener {
        void onGetPeringkatStarted();
        void onGetPeringkatSuccess(PeringkatModel result);
        void onGetPeringkatError(String message);
        void onGetPeringkatCompleted();
    }
}
