/*
 * Loads card-center mutation data from CardCenterApiService in three separate requests: the report
 * types, the packages, and the mutation rows filtered by report type, package and date range. Each
 * request builds a map of RequestBody parts with the app token, an action constant and the stored
 * session. It then signals Started on the MutationListener and enqueues a Retrofit call, whose
 * callback reports Completed followed by Success with the result, Error with a message, or a
 * session check. The methods share only the injected collaborators, so they can run in any order
 * or overlap.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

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

public class CardCenterMutationPresenter extends BaseListener<CardCenterMutationPresenter.MutationListener> {

    /**
     * Used only to reach the hosting activity when a response's error code sends control to the
     * session check.
     */
    private final Fragment fragment;
    private final CardCenterApiService apiService;
    private final AppConfig appConfig;
    private final SharedPref sharedPref;
    private final SessionHelper sessionHelper;

    /**
     * The listener goes to BaseListener, which exposes it as the listener field that every
     * callback below calls.
     */
    public CardCenterMutationPresenter(Fragment fragment, MutationListener listener, final CardCenterApiService apiService, AppConfig appConfig, SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.fragment = fragment;
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * Asks for the report types; on error code "000" the parsed CardCenterMutationTypeModel
     * reaches onGetTypeSuccess.
     */
    void getType() {

        Map<String, RequestBody> map = new HashMap<>();
        // Every part is wrapped by RequestUtils.setRequest, and the action constant selects which
        // operation the server performs for this request.
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_PRODUCT_TYPE));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));

        // Fired before enqueue, so the UI can show progress while the call runs on Retrofit's
        // background thread.
        listener.onGetTypeStarted();
        apiService.getType(map).enqueue(new Callback<ApiResponseUtil<CardCenterMutationTypeModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CardCenterMutationTypeModel>> call, Response<ApiResponseUtil<CardCenterMutationTypeModel>> response) {
                // Placed at the top of onResponse, so every branch below has already signalled
                // completion before success, error or the session check.
                listener.onGetTypeCompleted();

                // isSuccessful covers HTTP 2xx only; inside it the body's error string decides the
                // outcome, with "000" counted as success.
                if (response.isSuccessful()) {

                    if (response.body().error.equals("000")) {
                        listener.onGetTypeCompleted();
                        listener.onGetTypeSuccess(response.body().result);

                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        // For "002" or "003" no error callback fires; the fragment's activity is
                        // handed to sessionHelper.checkSession instead.
                        listener.onGetTypeCompleted();
                        sessionHelper.checkSession(fragment.getActivity());

                    } else {

                        listener.onGetTypeCompleted();
                        // Any other error code passes the server's own message to the listener.
                        listener.onGetTypeError(response.body().message);
                    }

                } else {

                    listener.onGetTypeCompleted();
                    // A non-2xx HTTP status has no parsed body to read, so a fixed text is sent.
                    listener.onGetTypeError("Error occurred");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CardCenterMutationTypeModel>> call, Throwable t) {
                listener.onGetTypeCompleted();
                // Network or conversion failures land here; Throwable.getMessage can be null, so
                // the listener may receive null.
                listener.onGetTypeError(t.getMessage());
            }
        });
    }

    /**
     * Same flow as getType, but with the package action and a CardCenterMutationPackageModel
     * result.
     */
    void getPackage() {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_PRODUCT_PACKAGE));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));

        listener.onGetPackageStarted();
        apiService.getPackage(map).enqueue(new Callback<ApiResponseUtil<CardCenterMutationPackageModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CardCenterMutationPackageModel>> call, Response<ApiResponseUtil<CardCenterMutationPackageModel>> response) {
                listener.onGetPackageCompleted();

                if (response.isSuccessful()) {

                    if (response.body().error.equals("000")) {
                        listener.onGetPackageCompleted();
                        listener.onGetPackageSuccess(response.body().result);

                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetPackageCompleted();
                        sessionHelper.checkSession(fragment.getActivity());

                    } else {

                        listener.onGetPackageCompleted();
                        listener.onGetPackageError(response.body().message);
                    }

                } else {

                    listener.onGetPackageCompleted();
                    listener.onGetPackageError("Error occurred");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CardCenterMutationPackageModel>> call, Throwable t) {
                listener.onGetPackageCompleted();
                listener.onGetPackageError(t.getMessage());
            }
        });
    }

    /**
     * The four filter values are sent exactly as the caller passes them, so date format and ids
     * must already match what the server expects.
     */
    void getDataMutation(String reportType, String packageId, String dateStart, String dateEnd) {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_PRODUCT_DATA));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        // Unlike the type and package requests, this one also sends the member id stored in
        // SharedPref.
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        map.put("report_type", RequestUtils.setRequest(reportType));
        map.put("package_id", RequestUtils.setRequest(packageId));
        map.put("date_start", RequestUtils.setRequest(dateStart));
        map.put("date_end", RequestUtils.setRequest(dateEnd));

        listener.onGetDataStarted();
        apiService.getDataMutation(map).enqueue(new Callback<ApiResponseUtil<CardCenterMutationDataMutationModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CardCenterMutationDataMutationModel>> call, Response<ApiResponseUtil<CardCenterMutationDataMutationModel>> response) {
                // Completion is signalled first, so each branch of this response has already
                // reported onGetDataCompleted.
                listener.onGetDataCompleted();

                if (response.isSuccessful()) {

                    if (response.body().error.equals("000")) {
                        listener.onGetDataCompleted();
                        listener.onGetDataSuccess(response.body().result);

                    } else if (response.body().error.equals("003") || response.body().error.equals("002")) {
                        listener.onGetDataCompleted();
                        sessionHelper.checkSession(fragment.getActivity());

                    } else {

                        listener.onGetDataCompleted();
                        listener.onGetDataError(response.body().message);
                    }

                } else {
                    // For this request a non-2xx status reports only the error, with the same
                    // fixed text as the other two requests.
                    listener.onGetDataError("Error occurred");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CardCenterMutationDataMutationModel>> call, Throwable t) {
                listener.onGetDataCompleted();
                listener.onGetDataError(t.getMessage());
            }
        });
    }


    /**
     * Each of the three requests has its own group of four callbacks: Started before the call,
     * Completed when a response or failure arrives, then Success or Error.
     */
    public interface MutationListener {

        void onGetTypeStarted();

        void onGetTypeCompleted();

        void onGetTypeSuccess(CardCenterMutationTypeModel model);

        void onGetTypeError(String message);

        void onGetPackageStarted();

        void onGetPackageCompleted();

        void onGetPackageSuccess(CardCenterMutationPackageModel model);

        void onGetPackageError(String message);

        void onGetDataStarted();

        void onGetDataCompleted();

        void onGetDataSuccess(CardCenterMutationDataMutationModel model);

        void onGetDataError(String message);
    }
}
