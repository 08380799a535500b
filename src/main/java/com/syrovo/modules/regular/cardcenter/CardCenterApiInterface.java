/*
 * Declares the card center endpoints as Retrofit calls. All ten post multipart form data to the
 * same relative path, so they differ only in the parts the caller supplies and the model the
 * response is parsed into. Each map entry becomes one part named by its key.
 */
package com.syrovo.modules.regular.cardcenter;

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
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CardCenterApiInterface {

    /**
     * The list call returns the transfer package's list model, while the return calls below use
     * models from the returns package.
     */
    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<CardCenterTransferListModel>> getListCardCenter(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<ReturnListModel>> getListReturn(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<ReturnStockistModel>> checkStockist(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<CardCenterReturnProductModel>> getProductList(@PartMap Map<String, RequestBody> map);

    /**
     * postReturn and postTransfer use the raw ApiResponseUtil type, so no result model is declared
     * for them.
     */
    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil> postReturn(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<CardCenterTransferMemberSearchModel>> checkMember(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil> postTransfer(@PartMap Map<String, RequestBody> map);

    /**
     * The last three calls return models from the mutation package.
     */
    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<CardCenterMutationTypeModel>> getType(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<CardCenterMutationPackageModel>> getPackage(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("serial/")
    Call<ApiResponseUtil<CardCenterMutationDataMutationModel>> getDataMutation(@PartMap Map<String, RequestBody> map);
}
