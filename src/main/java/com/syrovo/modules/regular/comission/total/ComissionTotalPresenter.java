/*
 * Loads a member's commission totals from the API and reports back through TotalListener.
 * getComissionTotal builds a map of RequestBody values from the app token, a fixed action
 * constant, and the session and member id saved in SharedPref. It then calls onGetTotalStarted and
 * enqueues the call. Each outcome calls onGetTotalCompleted first, then delivers the result, hands
 * the activity to SessionHelper, or reports an error message.
 */
package com.syrovo.modules.regular.comission.total;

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

public class ComissionTotalPresenter extends BaseListener<ComissionTotalPresenter.TotalListener> {
    private final Fragment fragment;
    private final ComissionApiService comissionApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;
    /**
     * Started is called once before the request is sent. Completed is called once per outcome,
     * ahead of Success or Error.
     */
    public interface TotalListener{
        void onGetTotalStarted();
        void onGetTotalSuccess(ComissionTotalModel result);
        void onGetTotalError(String errorMsg);
        void onGetTotalCompleted();
    }

    public ComissionTotalPresenter(Fragment fragment,TotalListener listener, ComissionApiService comissionApiService, AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.fragment = fragment;
        this.comissionApiService = comissionApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    void getComissionTotal(){
        Map<String, RequestBody> params_master = new HashMap<>();
        params_master.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params_master.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_COMISSION_TOTAL));
        params_master.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params_master.put("memberid",RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Called before enqueue, so the listener can show progress before any callback can arrive.
        listener.onGetTotalStarted();
        comissionApiService.getComissionTotal(params_master).enqueue(new Callback<ApiResponseUtil<ComissionTotalModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ComissionTotalModel>> call, Response<ApiResponseUtil<ComissionTotalModel>> response) {
                if (response.isSuccessful()){
                    // The body's error field picks the branch. "000" passes the result to
                    // onGetTotalSuccess. "003" or "002" sends the fragment's activity to
                    // sessionHelper.checkSession with no success or error call. Any other value
                    // passes the body's message to onGetTotalError.
                    if (response.body().error.equals("000")){
                        listener.onGetTotalCompleted();
                        listener.onGetTotalSuccess(response.body().result);
                    }else if (response.body().error.equals("003") ||response.body().error.equals("002")){
                        listener.onGetTotalCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    }else{
                        listener.onGetTotalCompleted();
                        listener.onGetTotalError(response.body().message);
                    }
                }else{
                    // An HTTP status outside 2xx skips the body and reports the fixed text "Server
                    // error".
                    listener.onGetTotalCompleted();
                    listener.onGetTotalError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ComissionTotalModel>> call, Throwable t) {
                // Network or conversion failures pass the throwable's message, which can be null,
                // to onGetTotalError.
                listener.onGetTotalCompleted();
                listener.onGetTotalError(t.getMessage());
            }
        });
    }
}
