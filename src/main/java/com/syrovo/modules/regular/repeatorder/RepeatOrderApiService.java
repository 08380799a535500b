/*
 * Wraps RepeatOrderApiInterface so callers get repeat-order requests without building a Retrofit
 * client themselves. The base URL goes to BaseApiService, and each method asks it, through
 * createClient, for an implementation of the interface on every call and returns the matching Call
 * without running it. The caller must enqueue or execute that Call, and a Retrofit Call can run
 * only once, so a retry needs a fresh call to these methods or a clone.
 */
package com.syrovo.modules.regular.repeatorder;

import com.syrovo.base.BaseApiService;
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

public class RepeatOrderApiService extends BaseApiService {

    public RepeatOrderApiService(String baseUrl) {
        super(baseUrl);
    }

    /**
     * The public name differs from the interface method it delegates to, getDetailAvailableRO.
     */
    public Call<ApiResponseUtil<OrderFormAvailableModel>> getAvailableRO(Map<String, RequestBody> params) {
        return createClient(RepeatOrderApiInterface.class).getDetailAvailableRO(params);
    }

    public Call<ApiResponseUtil<OrderPostModel>> postRO(Map<String, RequestBody> params) {
        return createClient(RepeatOrderApiInterface.class).postRO(params);
    }

    public Call<ApiResponseUtil<DownlineROModel>> getDetailRO(Map<String, RequestBody> params) {
        return createClient(RepeatOrderApiInterface.class).getDetailRO(params);
    }

    public Call<ApiResponseUtil<SettingCheckAvailable>> checkAvailable(Map<String, RequestBody> params) {
        return createClient(RepeatOrderApiInterface.class).checkAvailable(params);
    }

    /**
     * Returns the raw ApiResponseUtil type, matching the interface, so callers get no typed
     * payload.
     */
    public Call<ApiResponseUtil> setDefault(Map<String, RequestBody> params) {
        return createClient(RepeatOrderApiInterface.class).setDefault(params);
    }

    public Call<ApiResponseUtil<ROBonusModel>> getEstimatedBonus(Map<String, RequestBody> params) {
        return createClient(RepeatOrderApiInterface.class).getEstimatedBonus(params);
    }

    public Call<ApiResponseUtil<EWalletModel<EWalletModelItem>>> getWalletDownline(Map<String, RequestBody> params) {
        return createClient(RepeatOrderApiInterface.class).getWalletDownline(params);
    }
}
