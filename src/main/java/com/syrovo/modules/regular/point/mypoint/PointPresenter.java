/*
 * Loads a member's point status and point catalog from the point API and reports each request to a
 * PointListener. Both requests build the same multipart form from the app token, the stored
 * session and member id, and an action constant, then run asynchronously through Retrofit's
 * enqueue. Each request calls Started before sending and Completed on every outcome, before
 * Success or Error. Error codes 002 and 003 instead go to the session helper with the fragment's
 * activity. The two requests share no mutable state and can be issued in either order.
 */
package com.syrovo.modules.regular.point.mypoint;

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

public class PointPresenter extends BaseListener<PointPresenter.PointListener> {
    private final PointApiService pointApiService;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    private final Fragment fragment;

    public PointPresenter(Fragment fragment, PointListener listener, PointApiService pointApiService,
                          SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(listener);
        this.pointApiService = pointApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.fragment = fragment;
    }

    /**
     * Fetches the point status. Only the action value differs from the form that getListCatalog
     * sends.
     */
    void getStatus() {
        Map<String, RequestBody> params = new HashMap<>();
        // The map keys become the multipart part names, and RequestUtils.setRequest wraps each
        // value as a RequestBody.
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MY_POINT));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Started fires before the call is queued, so the listener can enter a loading state
        // before any callback arrives.
        listener.onGetStatusPointStarted();
        pointApiService.getStatus(params).enqueue(new Callback<ApiResponseUtil<PointStatusModel>>() {

            @Override
            public void onResponse(Call<ApiResponseUtil<PointStatusModel>> call, Response<ApiResponseUtil<PointStatusModel>> response) {
                if (response.isSuccessful()) {
                    // Only code "000" counts as success. Completed comes before Success, so a
                    // listener can end its loading state before it handles the result.
                    if (response.body().error.equals("000")) {
                        listener.onGetStatusPointCompleted();
                        listener.onGetStatusPointSuccess(response.body().result);
                    } else {
                        // Codes 002 and 003 go to SessionHelper.checkSession with the host
                        // activity, and no error message reaches the listener for them.
                        if (response.body().error.equals("003") || response.body().error.equals("002")) {
                            listener.onGetStatusPointCompleted();
                            sessionHelper.checkSession(fragment.getActivity());
                        } else {
                            listener.onGetStatusPointCompleted();
                            listener.onGetStatusPointError(response.body().message);
                        }
                    }
                } else {
                    // An HTTP status outside 2xx skips the body entirely and reports the fixed
                    // "Server error" text.
                    listener.onGetStatusPointCompleted();
                    listener.onGetStatusPointError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<PointStatusModel>> call, Throwable t) {
                // Transport failures, such as having no connection, are reported with the same
                // fixed text as an HTTP error.
                listener.onGetStatusPointCompleted();
                listener.onGetStatusPointError("Server error");
            }
        });
    }

    /**
     * Same flow as getStatus, but it sends the catalog-list action, expects a PointListModel
     * result and reports through the Catalog callbacks.
     */
    void getListCatalog() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestUtils.setRequest(appConfig.getToken()));
        params.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_POINT_CATALOG_LIST));
        params.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        params.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        listener.onGetCatalogPointStarted();
        pointApiService.getMyPointList(params).enqueue(new Callback<ApiResponseUtil<PointListModel>>() {

            @Override
            public void onResponse(Call<ApiResponseUtil<PointListModel>> call, Response<ApiResponseUtil<PointListModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetCatalogPointCompleted();
                        listener.onGetCatalogPointSuccess(response.body().result);
                    } else {
                        if (response.body().error.equals("003") || response.body().error.equals("002")) {
                            listener.onGetCatalogPointCompleted();
                            sessionHelper.checkSession(fragment.getActivity());
                        } else {
                            listener.onGetCatalogPointCompleted();
                            listener.onGetCatalogPointError(response.body().message);
                        }
                    }
                } else {
                    listener.onGetCatalogPointCompleted();
                    listener.onGetCatalogPointError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<PointListModel>> call, Throwable t) {
                listener.onGetCatalogPointCompleted();
                listener.onGetCatalogPointError("Server error");
            }
        });
    }

    /**
     * For each request the listener receives Started once, then Completed once, then at most one
     * of Success or Error. For session codes, nothing follows Completed.
     */
    public interface PointListener {
        void onGetStatusPointStarted();

        void onGetStatusPointSuccess(PointStatusModel pointStatusModel);

        void onGetStatusPointCompleted();

        void onGetStatusPointError(String msg);

        void onGetCatalogPointStarted();

        void onGetCatalogPointSuccess(PointListModel pointListModel);

        void onGetCatalogPointCompleted();

        void onGetCatalogPointError(String msg);
    }


}
