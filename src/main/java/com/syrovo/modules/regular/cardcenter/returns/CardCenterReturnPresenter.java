/*
 * Fetches one page of return items from the card center API and reports the result to a
 * ReturnListener. getListReturn builds the request parts from the app token, an action constant,
 * the stored session and member id, and the page number. It calls onGetListReturnStarted, then
 * enqueues the call. Every path of the response or failure handler ends with
 * onGetListReturnCompleted, so a progress indicator shown at the start is always hidden.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.cardcenter.CardCenterApiService;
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

public class CardCenterReturnPresenter extends BaseListener<CardCenterReturnPresenter.ReturnListener> {

    private final Fragment fragment;
    private final CardCenterApiService apiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    public CardCenterReturnPresenter(Fragment fragment, ReturnListener listener, CardCenterApiService apiService,
                                 AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.fragment = fragment;
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * page must not be null, because toString is called on it.
     */
    void getListReturn(final Integer page){
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_SERIAL_RETURN_LIST));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        params.put("paging", RequestUtils.setRequest(page.toString()));

        // This is called before the call is enqueued, so the listener can show progress before any
        // response arrives.
        listener.onGetListReturnStarted();

        Call<ApiResponseUtil<ReturnListModel>> request = apiService.getListReturn(params);
        request.enqueue(new Callback<ApiResponseUtil<ReturnListModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ReturnListModel>> call, Response<ApiResponseUtil<ReturnListModel>> response) {
                if(response.isSuccessful()){
                    // Only the code "000" passes the result to onGetListReturnSuccess; any other
                    // code takes an error branch.
                    if(response.body().error.equals("000")){
                        listener.onGetListReturnSuccess(response.body().result);
                        listener.onGetListReturnCompleted();
                    }else{
                        // "003" and "002" are session problems
                        if(response.body().error.equals("003") || response.body().error.equals("002")){
                            // This session path calls checkSession with the fragment's activity
                            // and reports no error message.
                            sessionHelper.checkSession(fragment.getActivity());
                            listener.onGetListReturnCompleted();
                        }else{
                            listener.onGetListReturnError(response.body().message);
                            listener.onGetListReturnCompleted();
                        }
                    }
                }else{
                    // A non-successful HTTP status gets a generic message, because the body is not
                    // read.
                    listener.onGetListReturnError("Error occurred");
                    listener.onGetListReturnCompleted();
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ReturnListModel>> call, Throwable t) {
                // Network or parsing failures end with the same generic message as a
                // non-successful status.
                listener.onGetListReturnError("Error occurred");
                listener.onGetListReturnCompleted();

            }
        });
    }

    /**
     * For each request the listener gets Started, then Success, Error or neither (on the session
     * path), then Completed.
     */
    public interface ReturnListener{

        void onGetListReturnStarted();

        void onGetListReturnSuccess(ReturnListModel response);

        void onGetListReturnError(String message);

        void onGetListReturnCompleted();
    }
}
