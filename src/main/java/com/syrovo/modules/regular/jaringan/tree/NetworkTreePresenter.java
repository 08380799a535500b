/*
 * Sends the two network requests behind the tree screen and turns their results into listener
 * calls. getSPLevel fetches the levels that can be chosen, and getListNetwork fetches one page of
 * downline rows for a level. Both build a multipart map from the token, the stored session, the
 * member id and an action constant, then enqueue it through Retrofit. Each reports back in a fixed
 * order: Started first, then Completed, then exactly one of Success, Error or a session check. The
 * fragment is kept only to hand its activity to the session check.
 */
package com.syrovo.modules.regular.jaringan.tree;

import android.support.v4.app.Fragment;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.jaringan.JaringanApiService;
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

public class NetworkTreePresenter extends BaseListener<NetworkTreePresenter.NetworkListener>{

    private final JaringanApiService jaringanApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    private final Fragment fragment;

    /**
     * Dependencies are supplied from outside. The listener goes to BaseListener, and both requests
     * use it as the inherited listener field.
     */
    public NetworkTreePresenter(Fragment fragment, NetworkListener listener,
                                JaringanApiService jaringanApiService,
                                SessionHelper sessionHelper,
                                SharedPref sharedPref,
                                AppConfig appConfig) {
        super(listener);
        this.jaringanApiService = jaringanApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.fragment = fragment;
    }

    /**
     * Requests the level list. Every branch calls onGetSPLevelCompleted before the outcome
     * callback, so the view can clear its loading state before it reacts to data or an error.
     */
    void getSPLevel(){
        Map<String, RequestBody> mapBody = new HashMap<>();
        /* action = TWI_ACTION_NETWORK_SP_LEVEL
         * params(String) TOKEN, SESSION, ACTION, MEMBERID
         */
        mapBody.put("token", RequestUtils.setRequest(appConfig.getToken()));
        mapBody.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_NETWORK_SP_LEVEL));
        mapBody.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        mapBody.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Started fires at once, before the call is queued; every other callback arrives later and
        // asynchronously.
        listener.onGetSPLevelStarted();
        jaringanApiService.getSPLevel(mapBody).enqueue(new Callback<ApiResponseUtil<NetworkTreeSPLevelModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<NetworkTreeSPLevelModel>> call, Response<ApiResponseUtil<NetworkTreeSPLevelModel>> response) {

                if (response.isSuccessful()) {
                    // Only the error code 000 counts as success, and the result is then passed on
                    // unchanged.
                    if (response.body().error.equals("000")) {
                        listener.onGetSPLevelCompleted();
                        listener.onGetSPLevelSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetSPLevelCompleted();
                        // Codes 002 and 003 skip both the Success and the Error callback and hand
                        // the fragment's activity to the session helper instead.
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetSPLevelCompleted();
                        listener.onGetSPLevelError(response.body().message);
                    }
                } else {
                    // A non-2xx HTTP status and a transport failure produce the same fixed
                    // message, so the view cannot tell them apart.
                    listener.onGetSPLevelCompleted();
                    listener.onGetSPLevelError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<NetworkTreeSPLevelModel>> call, Throwable t) {
                listener.onGetSPLevelCompleted();
                listener.onGetSPLevelError("Server error");
            }
        });
    }

    /**
     * Requests one page of rows for a level, sending currentPage as text, so page 2 is sent as
     * "2". The search field is always sent empty, so results are never filtered by text. The
     * callback order is the same as in getSPLevel.
     */
    void getListNetwork(String level, int currentPage){
        Map<String, RequestBody> mapBody = new HashMap<>();
        /* action = TWI_ACTION_NETWORK_TREE_LIST
         * params(String) TOKEN, SESSION, ACTION, MEMBERID, SPLEVEL, PAGING, SEARCH
         */
        mapBody.put("token", RequestUtils.setRequest(appConfig.getToken()));
        mapBody.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_NETWORK_TREE_LIST));
        mapBody.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        mapBody.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        mapBody.put("splevel", RequestUtils.setRequest(level));
        mapBody.put("paging", RequestUtils.setRequest(String.valueOf(currentPage)));
        mapBody.put("search", RequestUtils.setRequest(""));

        listener.onGetListStarted();
        jaringanApiService.getTreeList(mapBody).enqueue(new Callback<ApiResponseUtil<NetworkTreeListModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<NetworkTreeListModel>> call, Response<ApiResponseUtil<NetworkTreeListModel>> response) {

                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetListCompleted();
                        listener.onGetListSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetListCompleted();
                        // As in getSPLevel, codes 002 and 003 end with Completed and a session
                        // check only, so a caller that adjusts its state in onGetListError gets no
                        // call on this path.
                        sessionHelper.checkSession(fragment.getActivity());
                    } else {
                        listener.onGetListCompleted();
                        listener.onGetListError(response.body().message);
                    }
                } else {
                    listener.onGetListCompleted();
                    listener.onGetListError("Server error");
                }

            }

            @Override
            public void onFailure(Call<ApiResponseUtil<NetworkTreeListModel>> call, Throwable t) {
                listener.onGetListCompleted();
                listener.onGetListError("Server error");
            }
        });
    }

    /**
     * Callbacks for both requests. Implementers get Completed before Success or Error, and neither
     * Success nor Error after code 002 or 003.
     */
    public interface NetworkListener{
        void onGetSPLevelStarted();
        void onGetSPLevelSuccess(NetworkTreeSPLevelModel result);
        void onGetSPLevelError(String message);
        void onGetSPLevelCompleted();

        void onGetListStarted();
        void onGetListSuccess(NetworkTreeListModel result);
        void onGetListError(String message);
        void onGetListCompleted();
    }
}
