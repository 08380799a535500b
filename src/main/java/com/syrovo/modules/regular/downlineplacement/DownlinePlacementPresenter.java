/*
 * Drives the three network steps of placing a downline and reports each one's progress to a single
 * listener. getStockSerial, getPreview and postPlacement each build a multipart map of text parts,
 * call the matching Started callback, then enqueue a Retrofit call on DownlinePlacementApiService.
 * Every response is sorted the same way: code "000" is success, "002" or "003" goes to
 * SessionHelper.checkSession, any other code is reported with the server's message, and HTTP or
 * transport failures are reported as "Server error". postPlacement takes the sponsor and upline
 * from a DownlinePlacementPreviewModel, so it needs a preview result from getPreview first.
 */
package com.syrovo.modules.regular.downlineplacement;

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

/**
 * The listener is handed to BaseListener's constructor and is read back through the inherited
 * listener field in every callback below.
 */
public class DownlinePlacementPresenter extends BaseListener<DownlinePlacementPresenter.DownlineListener> {
    private final DownlinePlacementApiService downlinePlacementApiService;
    /**
     * Used only when the server answers with code 002 or 003.
     */
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;
    private final AppConfig appConfig;
    /**
     * Kept only so it can be passed to sessionHelper.checkSession.
     */
    private final Activity activity;

    public DownlinePlacementPresenter(Activity activity, DownlinePlacementPresenter.DownlineListener listener, DownlinePlacementApiService downlinePlacementApiService, SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
        super(listener);
        this.downlinePlacementApiService = downlinePlacementApiService;
        this.sessionHelper = sessionHelper;
        this.sharedPref = sharedPref;
        this.appConfig = appConfig;
        this.activity = activity;
    }

    /**
     * Asks for the member's serial stock, identified by the stored session and member id plus the
     * app token, and delivers the parsed DownlinePlacementGetSerialModel to onGetStockSuccess.
     */
    void getStockSerial() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MY_SERIAL));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        // Fired before the call is queued, so the UI can show progress. Every outcome below calls
        // onGetStockCompleted, which ends that progress state.
        listener.onGetStockStarted();
        downlinePlacementApiService.getStockSerial(map).enqueue(new Callback<ApiResponseUtil<DownlinePlacementGetSerialModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<DownlinePlacementGetSerialModel>> call, Response<ApiResponseUtil<DownlinePlacementGetSerialModel>> response) {
                // isSuccessful covers HTTP 2xx only. Any other status skips the body and is
                // reported as "Server error".
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetStockCompleted();
                        listener.onGetStockSuccess(response.body().result);
                    } else if (response.body().error.equals("002") || response.body().error.equals("003")) {
                        // For codes 002 and 003 the listener gets Completed but neither Success
                        // nor Error; handling passes to the session helper.
                        listener.onGetStockCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetStockCompleted();
                        listener.onGetStockError(response.body().message);
                    }
                } else {
                    listener.onGetStockCompleted();
                    listener.onGetStockError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<DownlinePlacementGetSerialModel>> call, Throwable t) {
                // Reached on transport failures such as no connection or a timeout, where no HTTP
                // response exists.
                listener.onGetStockCompleted();
                listener.onGetStockError("Server error");
            }
        });
    }

    /**
     * Requests a placement preview for a sponsor id and position. Unlike the other two calls it
     * sends no memberid part. The result carries the sponsor and upline that postPlacement later
     * sends.
     */
    void getPreview(String position, String sponsor_id) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_PREVIEW_PLACEMENT));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("sponsorid", RequestUtils.setRequest(sponsor_id));
        map.put("posisi", RequestUtils.setRequest(position));
        listener.onGetPreviewStarted();
        downlinePlacementApiService.getPositionPreview(map).enqueue(new Callback<ApiResponseUtil<DownlinePlacementPreviewModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<DownlinePlacementPreviewModel>> call, Response<ApiResponseUtil<DownlinePlacementPreviewModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onGetPreviewCompleted();
                        listener.onGetPreviewSuccess(response.body().result);
                    } else if (response.body().error.equals("002") || response.body().error.equals("003")) {
                        listener.onGetPreviewCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onGetPreviewCompleted();
                        listener.onGetPreviewError(response.body().message);
                    }
                } else {
                    listener.onGetPreviewCompleted();
                    listener.onGetPreviewError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<DownlinePlacementPreviewModel>> call, Throwable t) {
                listener.onGetPreviewCompleted();
                listener.onGetPreviewError("Server error");
            }
        });
    }

    /**
     * Submits the placement itself, combining the preview's sponsor and upline with the chosen
     * position and a serial number and pin.
     */
    void postPlacement(DownlinePlacementPreviewModel model, String posisi, String serial_no, String serial_pin) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_POST_PLACEMENT));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        // Both ids come from the preview result rather than from user input, so the model passed
        // in should be the one from onGetPreviewSuccess.
        map.put("sponsorid", RequestUtils.setRequest(model.sponsor));
        map.put("uplineid", RequestUtils.setRequest(model.upline));
        map.put("posisi", RequestUtils.setRequest(posisi));
        map.put("serial_no", RequestUtils.setRequest(serial_no));
        map.put("serial_pin", RequestUtils.setRequest(serial_pin));

        listener.onPostStarted();
        // The ValidationModel in the body is never read; success is signalled only through
        // onPostSuccess with no argument.
        downlinePlacementApiService.postValidation(map).enqueue(new Callback<ApiResponseUtil<ValidationModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<ValidationModel>> call, Response<ApiResponseUtil<ValidationModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        listener.onPostCompleted();
                        listener.onPostSuccess();
                    } else if (response.body().error.equals("002") || response.body().error.equals("003")) {
                        listener.onPostCompleted();
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onPostCompleted();
                        listener.onPostError(response.body().message);
                    }
                } else {
                    listener.onPostCompleted();
                    listener.onPostError("Server error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<ValidationModel>> call, Throwable t) {
                listener.onPostCompleted();
                listener.onPostError("Server error");
            }
        });
    }

    /**
     * Reads the member id straight from SharedPref, the same value the stock and placement calls
     * send as memberid.
     */
    protected String getMemberId() {
        return sharedPref.getPrefMemberId();
    }

    /**
     * For each of the three calls the presenter fires Started first, then Completed, then at most
     * one of Success or Error; on a session code, only Completed fires.
     */
    public interface DownlineListener {
        void onGetStockStarted();

        void onGetStockSuccess(DownlinePlacementGetSerialModel result);

        void onGetStockCompleted();

        void onGetStockError(String message);

        void onGetPreviewStarted();

        void onGetPreviewSuccess(DownlinePlacementPreviewModel result);

        void onGetPreviewCompleted();

        void onGetPreviewError(String message);

        void onPostStarted();

        void onPostSuccess();

        void onPostCompleted();

        void onPostError(String message);
    }
}
