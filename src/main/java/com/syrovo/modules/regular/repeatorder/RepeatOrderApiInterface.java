/*
 * Declares the repeat-order calls for Retrofit. Every method posts a multipart form to the same
 * relative path, repeat/, sending each map entry as a part named by its key, so requests differ
 * only in the parts the caller supplies. The methods differ in the type the response body is
 * parsed into, from order-form availability and order posting to bonus estimates and downline
 * wallets.
 */
package com.syrovo.modules.regular.repeatorder;

import com.syrovo.modules.regular.repeatorder.bonus.ROBonusModel;
import com.syrovo.modules.regular.repeatorder.downline.DownlineROModel;
import com.syrovo.modules.regular.repeatorder.ewallet.EWalletModel;
import com.syrovo.modules.regular.repeatorder.ewallet.EWalletModelItem;
import com.syrovo.modules.regular.repeatorder.order.OrderFormAvailableModel;
import com.syrovo.modules.regular.repeatorder.order.OrderPostModel;
import com.syrovo.modules.regular.repeatorder.setting.SettingCheckAvailable;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface RepeatOrderApiInterface {
    @Multipart
    @POST("repeat/")
    Call<ApiResponseUtil<OrderFormAvailableModel>> getDetailAvailableRO(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("repeat/")
    Call<ApiResponseUtil<OrderPostModel>> postRO(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("repeat/")
    Call<ApiResponseUtil<DownlineROModel>> getDetailRO(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("repeat/")
    Call<ApiResponseUtil<SettingCheckAvailable>> checkAvailable(@PartMap Map<String, RequestBody> params);

    /**
     * setDefault uses the raw ApiResponseUtil type, so no typed payload is read from its response.
     */
    @Multipart
    @POST("repeat/")
    Call<ApiResponseUtil> setDefault(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("repeat/")
    Call<ApiResponseUtil<ROBonusModel>> getEstimatedBonus(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("repeat/")
    Call<ApiResponseUtil<EWalletModel<EWalletModelItem>>> getWalletDownline(@PartMap Map<String, RequestBody> params);
}
