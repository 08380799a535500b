/*
 * Builds the card center presenters and their collaborators, all derived from the Context given at
 * construction. Each public method creates new instances of CardCenterApiService, AppConfig,
 * SharedPref and SessionHelper on every call, so nothing is shared between presenters or between
 * calls. Each presenter receives its arguments in the order screen, listener, API service,
 * AppConfig, SharedPref, SessionHelper.
 */
package com.syrovo.modules.regular.cardcenter;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationFragment;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationPresenter;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnDetailActivity;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnDetailPresenter;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnFragment;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnPresenter;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferDetailPresenter;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferDetaillActivity;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferFragment;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferPresenter;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class CardCenterModule {

    /**
     * The only state; every helper built here wraps this same context.
     */
    private Context context;

    public CardCenterModule(Context context) {
        this.context = context;
    }

    /**
     * Creates its own AppConfig just to read the API base URL, separate from the AppConfig passed
     * to the presenter.
     */
    private CardCenterApiService initCardCenterApiService() {
        return new CardCenterApiService(initAppConfig().getApiBaseUrl());
    }

    private SharedPref initSharedPref() {
        return new SharedPref(context);
    }

    private AppNavigator initAppNavigator() {
        return new AppNavigator(context);
    }

    /**
     * SessionHelper gets its own new SharedPref and AppNavigator, separate from the SharedPref
     * instance the presenter receives; both are built from the same context.
     */
    private SessionHelper initSessionHelper() {
        return new SessionHelper(initSharedPref(), initAppNavigator());
    }

    private AppConfig initAppConfig() {
        return new AppConfig(context);
    }

    /**
     * The fragment presenters for transfer, mutation and return and the activity presenters for
     * the two detail screens are all built this way; only the screen and listener types differ.
     */
    public CardCenterTransferPresenter initCardCenterTransferPresenter(CardCenterTransferFragment cardCenterTransferFragment, CardCenterTransferPresenter.CardCenterListener cardCenterListener) {
        return new CardCenterTransferPresenter(cardCenterTransferFragment, cardCenterListener, initCardCenterApiService(), initAppConfig(), initSharedPref(), initSessionHelper());
    }

    public CardCenterMutationPresenter initCardCenterMutationPresenter(CardCenterMutationFragment cardCenterMutationFragment, CardCenterMutationPresenter.MutationListener mutationListener) {
        return new CardCenterMutationPresenter(cardCenterMutationFragment, mutationListener, initCardCenterApiService(), initAppConfig(), initSharedPref(), initSessionHelper());
    }

    public CardCenterReturnPresenter initCardCenterReturnPresenter(CardCenterReturnFragment cardCenterReturnFragment, CardCenterReturnPresenter.ReturnListener returnListener) {
        return new CardCenterReturnPresenter(cardCenterReturnFragment, returnListener, initCardCenterApiService(), initAppConfig(), initSharedPref(), initSessionHelper());
    }

    /**
     * Detail screens pass an activity rather than a fragment as the first argument.
     */
    public CardCenterTransferDetailPresenter initCardCenterTransferDetailPresenter(CardCenterTransferDetaillActivity cardCenterTransferDetaillActivity, CardCenterTransferDetailPresenter.TransferListener transferListener) {
        return new CardCenterTransferDetailPresenter(cardCenterTransferDetaillActivity, transferListener, initCardCenterApiService(), initAppConfig(), initSharedPref(), initSessionHelper());
    }

    public CardCenterReturnDetailPresenter initCardCenterReturnDetailPresenter(CardCenterReturnDetailActivity cardCenterReturnDetailActivity, CardCenterReturnDetailPresenter.DetailListener detailListener) {
        return new CardCenterReturnDetailPresenter(cardCenterReturnDetailActivity, detailListener, initCardCenterApiService(), initAppConfig(), initSharedPref(), initSessionHelper());
    }

}
