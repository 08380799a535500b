/*
 * Fetches a member's angpao total and detail, and claims an envelope, each as a multipart request
 * through AngpaoApiService, and reports the outcome to AngpaoListener. Every request carries the
 * app token from AppConfig, an action constant that picks the operation, and the session and
 * member id from SharedPref. Each operation calls its Started callback before enqueuing. When the
 * reply arrives it calls Success, Error or the session check, and it always ends with Completed.
 * Error codes "003" and "002" are handed to SessionHelper instead of being reported as errors.
 */
package com.syrovo.modules.regular.angpao;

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

public class AngpaoPresenter extends BaseListener<AngpaoPresenter.AngpaoListener>{

    private final AngpaoApiService angpaoApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    /**
     * Kept only so SessionHelper.checkSession can act on it when the server returns a session
     * error code.
     */
    private final Activity activity;

    /**
     * The listener goes to BaseListener, which exposes it as the listener field that every
     * callback below uses; the other collaborators are stored as given.
     */
    public AngpaoPresenter(Activity activity, AngpaoListener angpaoListener, AngpaoApiService angpaoApiService,
                           SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(angpaoListener);
        this.angpaoApiService = angpaoApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.activity = activity;
    }

    /**
     * Requests the total for the signed-in member; the four parts built here are the same for
     * detail and claim except for the action value.
     */
    void getAngpaoTotal() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_TOTAL_ANGPAO));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Started fires before the request is queued, so a listener that shows progress always
        // gets a matching Completed from one of the branches below.
        listener.onGetAngpaoTotalStarted();
        // enqueue returns at once; the callback runs later, when the reply or the failure arrives.
        angpaoApiService.getAngpaoTotal(map).enqueue(new Callback<ApiResponseUtil<AngpaoTotalModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<AngpaoTotalModel>> call, Response<ApiResponseUtil<AngpaoTotalModel>> response) {
                if (response.isSuccessful()) {
                    // Only an HTTP success with error "000" counts as success, and the parsed
                    // result is handed to the listener.
                    if (response.body().error.equals("000")) {
                        listener.onGetAngpaoTotalSuccess(response.body().result);
                        listener.onGetAngpaoTotalCompleted();

                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        // For these two codes neither Success nor Error is called and the session
                        // check is left to SessionHelper; for example, error "002" yields Started,
                        // checkSession, then Completed.
                        sessionHelper.checkSession(activity);
                        listener.onGetAngpaoTotalCompleted();
                    } else {
                        // Any other code passes the server's own message to the listener.
                        listener.onGetAngpaoTotalError(response.body().message);
                        listener.onGetAngpaoTotalCompleted();
                    }
                } else {
                    // A non-2xx HTTP status gets the generic message, since no body is read.
                    listener.onGetAngpaoTotalError("Error occurred");
                    listener.onGetAngpaoTotalCompleted();
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<AngpaoTotalModel>> call, Throwable t) {
                // Reached when the call fails without an HTTP reply, such as on a network error;
                // it is reported the same way as a bad status.
                listener.onGetAngpaoTotalError("Error occurred");
                listener.onGetAngpaoTotalCompleted();
            }
        });
    }

    /**
     * Same flow as getAngpaoTotal, with the detail action and an AngpaoDetailModel result.
     */
    void getAngpaoDetail() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_DETAIL_ANGPAO));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        listener.onGetAngpaoDetailStarted();
        angpaoApiService.getAngpaoDetail(map).enqueue(new Callback<ApiResponseUtil<AngpaoDetailModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<AngpaoDetailModel>> call, Response<ApiResponseUtil<AngpaoDetailModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetAngpaoDetailSuccess(response.body().result);
                        listener.onGetAngpaoDetailCompleted();

                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        sessionHelper.checkSession(activity);
                        listener.onGetAngpaoDetailCompleted();
                    } else {
                        listener.onGetAngpaoDetailError(response.body().message);
                        listener.onGetAngpaoDetailCompleted();
                    }
                } else {
                    listener.onGetAngpaoDetailError("Error occurred");
                    listener.onGetAngpaoDetailCompleted();
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<AngpaoDetailModel>> call, Throwable t) {
                listener.onGetAngpaoDetailError("Error occurred");
                listener.onGetAngpaoDetailCompleted();
            }
        });
    }

    /**
     * Claims the envelope identified by envId, which is sent as an extra env_id part alongside the
     * usual four.
     */
    void postAngpao(String envId){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_CLAIM_ANGPAO));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        map.put("env_id", RequestUtils.setRequest(envId));

        listener.onPostAngpaoStarted();
        angpaoApiService.submitAngpao(map).enqueue(new Callback<ApiResponseUtil<AngapaoPostModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<AngapaoPostModel>> call, Response<ApiResponseUtil<AngapaoPostModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        // On success this passes the server message, not the result body, to the
                        // listener.
                        listener.onPostAngpaoSuccess(response.body().message);
                        listener.onPostAngpaoCompleted();

                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        sessionHelper.checkSession(activity);
                        listener.onPostAngpaoCompleted();
                    } else {
                        listener.onPostAngpaoError(response.body().message);
                        listener.onPostAngpaoCompleted();
                    }
                } else {
                    listener.onPostAngpaoError("Error occurred");
                    listener.onPostAngpaoCompleted();
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<AngapaoPostModel>> call, Throwable t) {
                listener.onPostAngpaoError("Error occurred");
                listener.onPostAngpaoCompleted();
            }
        });
    }

    /**
     * Each operation has four callbacks: Started, then at most one of Success or Error, then
     * Completed on every path the presenter takes.
     */
    public interface AngpaoListener{

        void onGetAngpaoTotalStarted();

        void onGetAngpaoTotalSuccess(AngpaoTotalModel angpaoTotalModel);

        void onGetAngpaoTotalError(String message);

        void onGetAngpaoTotalCompleted();

        void onGetAngpaoDetailStarted();

        void onGetAngpaoDetailSuccess(AngpaoDetailModel angpaoDetailModel);

        void onGetAngpaoDetailError(String message);

        void onGetAngpaoDetailCompleted();

        void onPostAngpaoStarted();

        void onPostAngpaoSuccess(String message);

        void onPostAngpaoError(String message);

        void onPostAngpaoCompleted();
    }
}
