/*
 * Builds multipart request maps for the member lookup and the card transfer, enqueues them on the
 * card center API service, and turns each reply into TransferListener calls. Both requests carry
 * token, action, session and a member id taken from AppConfig and SharedPref. Replies follow one
 * rule: "000" is success, and "002" or "003" hands over to SessionHelper.checkSession. Any other
 * code reports the body's message, and a failed HTTP status or a network failure also reports as
 * an error.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import android.app.Activity;

import com.syrovo.base.BaseListener;
import com.syrovo.config.AppConfig;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.cardcenter.CardCenterApiService;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.ApiResponseUtil;
import com.syrovo.utils.RequestUtils;
import com.syrovo.utils.SharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the receiving member and sends the card transfer, reporting each request through the
 * TransferListener callbacks.
 */
public class CardCenterTransferDetailPresenter extends BaseListener<CardCenterTransferDetailPresenter.TransferListener> {

    private final AppConfig appConfig;
    private final CardCenterApiService apiService;
    /**
     * Passed to checkSession when the server answers with a session code.
     */
    private final Activity activity;
    private final SessionHelper sessionHelper;
    private final SharedPref sharedPref;

    /**
     * For every call the order is Started, then Completed, then Success or Error. Session codes
     * "002" and "003" end with the session check instead of Success or Error.
     */
    public interface TransferListener {
        void onCheckMemberStarted();
        void onCheckMemberSuccess(CardCenterTransferMemberSearchModel memberModel);
        void onCheckMemberError(String message);
        void onCheckMemberCompleted();
        void onPostTransferStarted();
        void onPostTransferSuccess(String message);
        void onPostTransferError(String message);
        void onPostTransferCompleted();
    }

    public CardCenterTransferDetailPresenter(Activity activity, TransferListener listener, CardCenterApiService apiService, AppConfig appConfig,
                                             SharedPref sharedPref, SessionHelper sessionHelper) {
        super(listener);
        this.activity = activity;
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.sharedPref = sharedPref;
        this.sessionHelper = sessionHelper;
    }

    /**
     * Looks up the receiving member. Sent like the network search of the same action: memberid is
     * the member searched for, loginid the logged-in member.
     */
    void checkMember(String memberid) {

        // Each value goes in as its own RequestBody part, keyed by the form field name.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_SEARCH_MEMBER));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        map.put("memberid", RequestUtils.setRequest(memberid));
        map.put("loginid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));

        // Started fires before enqueue, so the caller can show progress before any reply arrives.
        listener.onCheckMemberStarted();

        apiService.checkMember(map).enqueue(new Callback<ApiResponseUtil<CardCenterTransferMemberSearchModel>>() {
            @Override
            public void onResponse(Call<ApiResponseUtil<CardCenterTransferMemberSearchModel>> call, Response<ApiResponseUtil<CardCenterTransferMemberSearchModel>> response) {
                // Completed is called before the outcome, so progress ends even when the session
                // check takes over.
                listener.onCheckMemberCompleted();
                if (response.isSuccessful()) {
                    // The error code is compared as a string; "000" means the member was found and
                    // is in result.
                    if (response.body().error.equals("000")) {
                        listener.onCheckMemberSuccess(response.body().result);
                    } else if (response.body().error.equals("003") || (response.body().error.equals("002"))) {
                        // No success or error callback follows here; only Completed has fired.
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onCheckMemberError(response.body().message);
                    }
                } else {
                    // For a non-2xx HTTP status, the response's status message is shown instead of
                    // a body message.
                    listener.onCheckMemberError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil<CardCenterTransferMemberSearchModel>> call, Throwable t) {
                listener.onCheckMemberCompleted();
                // Covers network or parsing failure; Throwable.getMessage may return null, which
                // is passed on as is.
                listener.onCheckMemberError(t.getMessage());
            }
        });
    }

    /**
     * Posts the transfer of the given serials to memberTo. Each serial gets its own part keyed by
     * its value. Example: serials 7 and 9 give "serial_id[7]"="7" and "serial_id[9]"="9".
     */
    void postTransfer(String password, String memberTo, ArrayList<Integer> serialIDs) {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", RequestUtils.setRequest(appConfig.getToken()));
        map.put("action", RequestUtils.setRequest(TwiConstant.TWI_ACTION_MEMBER_TRANSFER_SERIAL));
        map.put("session", RequestUtils.setRequest(sharedPref.getPrefSession()));
        // Here memberid is the sender, the logged-in member, and to_memberid is the receiver.
        map.put("memberid", RequestUtils.setRequest(sharedPref.getPrefMemberId()));
        map.put("password", RequestUtils.setRequest(password));
        map.put("to_memberid", RequestUtils.setRequest(memberTo));

        // The key repeats for a duplicate serial, so a serial listed twice yields one part. An
        // empty list sends no serial parts at all.
        for (int i=0; i<serialIDs.size(); i++) {
            map.put("serial_id[" + String.valueOf(serialIDs.get(i)) + "]", RequestUtils.setRequest(serialIDs.get(i).toString()));
        }

        listener.onPostTransferStarted();

        // Only error and message are read, so the raw ApiResponseUtil type is enough.
        apiService.postTransfer(map).enqueue(new Callback<ApiResponseUtil>() {
            @Override
            public void onResponse(Call<ApiResponseUtil> call, Response<ApiResponseUtil> response) {
                // Same order as checkMember: Completed first, then the outcome.
                listener.onPostTransferCompleted();
                if (response.isSuccessful()) {
                    if (response.body().error.equals("000")) {
                        // Success carries the server's message, not a result object.
                        listener.onPostTransferSuccess(response.body().message);
                    } else if (response.body().error.equals("003") || (response.body().error.equals("002"))) {
                        sessionHelper.checkSession(activity);
                    } else {
                        listener.onPostTransferError(response.body().message);
                    }
                } else {
                    listener.onPostTransferError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResponseUtil> call, Throwable t) {
                listener.onPostTransferCompleted();
                // A network failure ends with Completed and then Error, the same order as an HTTP
                // error.
                listener.onPostTransferError(t.getMessage());
            }
        });
    }
}
