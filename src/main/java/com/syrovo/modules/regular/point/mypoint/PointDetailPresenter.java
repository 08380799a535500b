/*
 * Sends the catalog-detail and claim requests for one catalog item and reports the outcome to a
 * PointDetailListerner. Both methods build the same field map from the app token, the stored
 * session and the member id; they differ only in the action constant and the endpoint. Retrofit
 * sends each request asynchronously. A started callback comes before each request. On every
 * outcome path the matching completed callback runs first, followed by exactly one of success,
 * error or a session check through sessionHelper.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.app.Activity;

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

public class PointDetailPresenter extends BaseListener<PointDetailPresenter.PointDetailListerner> {


  /**
   * Only used as the argument to sessionHelper.checkSession when the server returns error code 002
   * or 003.
   */
  private final Activity activity;
  private final PointApiService pointApiService;
  private final SessionHelper sessionHelper;
  private final SharedPref sharedPref;
  private final AppConfig appConfig;

  public PointDetailPresenter(Activity activity, PointDetailListerner listener, PointApiService pointApiService, SessionHelper sessionHelper, SharedPref sharedPref, AppConfig appConfig) {
    super(listener);
    this.pointApiService = pointApiService;
    this.sessionHelper = sessionHelper;
    this.sharedPref = sharedPref;
    this.appConfig = appConfig;
    this.activity=activity;
  }

  void getDetial(String catalog_id) {
    // RequestUtils.setRequest wraps each value into a RequestBody, so the request carries these
    // keys as separate parts.
    Map<String, RequestBody> map = new HashMap<>();
    map.put("token", RequestUtils.setRequest(appConfig.getToken()));
    map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_POINT_CATALOG_DETAIL));
    map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
    map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
    map.put("catalog_id", RequestUtils.setRequest(catalog_id));

    // Called before enqueue, so progress is already visible while the request is in flight.
    listener.onGetDetailStarted();
    pointApiService.getCatalogDetail(map).enqueue(new Callback<ApiResponseUtil<PointDetailModel>>() {
      @Override
      public void onResponse(Call<ApiResponseUtil<PointDetailModel>> call, Response<ApiResponseUtil<PointDetailModel>> response) {
        if (response.isSuccessful()) {

          // The error field of the body selects the path: "000" goes to success, "002" or "003" go
          // to the session check, and any other code goes to the error callback with the server's
          // message.
          if (response.body().error.equals("000")) {
            // Completed runs before success, so the progress bar is hidden before the views are
            // filled.
            listener.onGetDetailCompleted();
            listener.onGetDetailSuccess(response.body().result);
          }else if (response.body().error.equals("003")||response.body().error.equals("002")){
            listener.onGetDetailCompleted();
            // Neither a success nor an error callback runs here; whatever the user sees comes from
            // checkSession.
            sessionHelper.checkSession(activity);
          } else {
            listener.onGetDetailCompleted();
            listener.onGetDetailError(response.body().message);
          }

        }else{
          // A non-2xx HTTP status and a failed call in onFailure both produce the same "Server
          // error" message.
          listener.onGetDetailCompleted();
          listener.onGetDetailError("Server error");
        }
      }

      @Override
      public void onFailure(Call<ApiResponseUtil<PointDetailModel>> call, Throwable t) {
        listener.onGetDetailCompleted();
        listener.onGetDetailError("Server error");
      }
    });

  }

  /**
   * Has the same shape as getDetial but uses the claim action and endpoint; the
   * PointDetailSubmitModel in the response is never passed on, since onClaimSuccess takes no
   * argument.
   */
  void submitClaim(String catalog_id) {
    Map<String, RequestBody> map = new HashMap<>();
    map.put("token", RequestUtils.setRequest(appConfig.getToken()));
    map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_POINT_CATALOG_CLAIM));
    map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
    map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
    map.put("catalog_id", RequestUtils.setRequest(catalog_id));

    listener.onClaimStarted();
    pointApiService.submitClaim(map).enqueue(new Callback<ApiResponseUtil<PointDetailSubmitModel>>() {
      @Override
      public void onResponse(Call<ApiResponseUtil<PointDetailSubmitModel>> call, Response<ApiResponseUtil<PointDetailSubmitModel>> response) {
        if (response.isSuccessful()) {

          if (response.body().error.equals("000")) {
            listener.onClaimCompleted();
            listener.onClaimSuccess();
          }else if (response.body().error.equals("003")||response.body().error.equals("002")){
            listener.onClaimCompleted();
            sessionHelper.checkSession(activity);
          } else {
            listener.onClaimCompleted();
            listener.onClaimError(response.body().message);
          }

        }else{
          listener.onClaimCompleted();
          listener.onClaimError("Server error");
        }
      }

      @Override
      public void onFailure(Call<ApiResponseUtil<PointDetailSubmitModel>> call, Throwable t) {
        listener.onClaimCompleted();
        listener.onClaimError("Server error");
      }
    });

  }

  /**
   * For each request, the callbacks arrive as started, then completed, then success or error, or
   * with nothing after completed when the session check handles the response.
   */
  public interface PointDetailListerner {
    void onGetDetailStarted();

    void onGetDetailSuccess(PointDetailModel model);

    void onGetDetailCompleted();

    void onGetDetailError(String messageStatus);

    void onClaimStarted();

    void onClaimSuccess();

    void onClaimCompleted();

    void onClaimError(String messageStatus);
  }
}
