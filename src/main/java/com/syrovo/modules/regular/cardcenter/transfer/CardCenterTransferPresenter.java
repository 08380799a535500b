/*
 * Fetches one page of the member's serial cards and reports the outcome to a CardCenterListener.
 * getListCardCenter builds a multipart part map from the app token, a fixed action, the stored
 * session, the member id and the page number, signals the start, then enqueues the call. The
 * callback sorts the reply into success, session check, server error or transport failure. Each
 * path calls onGetListCardCompleted exactly once, before any outcome callback.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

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

public class CardCenterTransferPresenter extends BaseListener<CardCenterTransferPresenter.CardCenterListener> {
    /**
     * The fragment is used only to reach its activity for the session check.
     */
    private final Fragment fragment;
    private final CardCenterApiService cardCenterApiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    public CardCenterTransferPresenter(Fragment fragment, CardCenterTransferPresenter.CardCenterListener listener, CardCenterApiService cardCenterApiService, AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.fragment = fragment;
        this.cardCenterApiService = cardCenterApiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * page must be non-null because it is turned into a part with toString.
     */
    void getListCardCenter(Integer page) {
        Map<String, RequestBody> request = new HashMap<>();
        request.put("token", RequestUtils.setRequest(appConfig.getToken()));
        request.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_SERIAL_CARD));
        request.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        request.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        request.put("paging", RequestUtils.setRequest(page.toString()));

        // Started fires synchronously before the call is enqueued, so the listener always sees it
        // before Completed.
        listener.onGetListCardStarted();
        cardCenterApiService.getListCardCenter(request).enqueue(new Callback<ApiResponseUtil<CardCenterTransferListModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CardCenterTransferListModel>> call, Response<ApiResponseUtil<CardCenterTransferListModel>> response) {
                // For a 2xx reply the body is read without a null check, and its error field is
                // compared as a string.
                if (response.isSuccessful()) {
                    // On "000" the progress is hidden first and the result is then handed over as
                    // is; the fragment requires its serial_list to be non-null.
                    if (response.body().error.equals("000")) {
                        listener.onGetListCardCompleted();
                        listener.onGetListCardSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetListCardCompleted();
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetListCardCompleted();
                        listener.onGetListCardError(response.body().message);
                    }
                } else {
                    // For a non-2xx reply the body is not read and a fixed text is shown instead.
                    listener.onGetListCardCompleted();
                    listener.onGetListCardError("Error occurred");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CardCenterTransferListModel>> call, Throwable t) {
                // Covers network errors and failures to convert the response, with the same fixed
                // text.
                listener.onGetListCardCompleted();
                listener.onGetListCardError("Error occurred");
            }
        });
    }

    /**
     * Callbacks arrive in this order: Started, then Completed, then at most one of Success or
     * Error.
     */
    public interface CardCenterListener {
        void onGetListCardStarted();

        void onGetListCardSuccess(CardCenterTransferListModel model);

        void onGetListCardError(String message);

        void onGetListCardCompleted();
    }
}
