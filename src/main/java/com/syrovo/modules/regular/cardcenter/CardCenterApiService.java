/*
 * Wraps CardCenterApiInterface so callers get every card center call from one object built with
 * the API base URL. Each method asks BaseApiService.createClient for a CardCenterApiInterface and
 * forwards the part map unchanged. It returns the Call without running it, so the caller must
 * enqueue or execute it.
 */
package com.syrovo.modules.regular.cardcenter;

import com.syrovo.base.BaseApiService;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationDataMutationModel;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationPackageModel;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationTypeModel;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnProductModel;
import com.syrovo.modules.regular.cardcenter.returns.ReturnListModel;
import com.syrovo.modules.regular.cardcenter.returns.ReturnStockistModel;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferListModel;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferMemberSearchModel;
import com.syrovo.utils.ApiResponseUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class CardCenterApiService extends BaseApiService {


    /**
     * The base URL is passed to BaseApiService for createClient to use; CardCenterModule supplies
     * it from AppConfig.
     */
    public CardCenterApiService(String baseUrl) {
        super(baseUrl);
    }

    public Call<ApiResponseUtil<CardCenterTransferListModel>> getListCardCenter(Map<String, RequestBody> query) {
        // createClient is called afresh by this method and by each one below; nothing is cached in
        // this class.
        return createClient(CardCenterApiInterface.class).getListCardCenter(query);
    }

    public Call<ApiResponseUtil<ReturnListModel>> getListReturn(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).getListReturn(query);
    }

    public Call<ApiResponseUtil<ReturnStockistModel>> checkStockist(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).checkStockist(query);
    }

    public Call<ApiResponseUtil<CardCenterReturnProductModel>> getProductList(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).getProductList(query);
    }

    /**
     * Returns the raw ApiResponseUtil, so callers get no typed result from a return or transfer
     * submission.
     */
    public Call<ApiResponseUtil> postReturn(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).postReturn(query);
    }

    public Call<ApiResponseUtil<CardCenterTransferMemberSearchModel>> checkMember(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).checkMember(query);
    }

    public Call<ApiResponseUtil> postTransfer(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).postTransfer(query);
    }

    public Call<ApiResponseUtil<CardCenterMutationTypeModel>> getType(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).getType(query);
    }

    public Call<ApiResponseUtil<CardCenterMutationPackageModel>> getPackage(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).getPackage(query);
    }

    public Call<ApiResponseUtil<CardCenterMutationDataMutationModel>> getDataMutation(Map<String, RequestBody> query) {
        return createClient(CardCenterApiInterface.class).getDataMutation(query);
    }
}
