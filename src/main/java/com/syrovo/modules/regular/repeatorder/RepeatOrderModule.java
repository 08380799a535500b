/*
 * Builds the presenters for the repeat-order screens by wiring their collaborators by hand from
 * one Android Context. Each public init method creates a new presenter. Through the private
 * helpers it also creates a new API service, session helper, preference wrapper and config object,
 * so presenters and calls share no instance. The API service uses the base URL that a new
 * AppConfig reports. The session helper is built from its own preference wrapper and navigator.
 * BonusROFragment passes itself as both the fragment and the listener.
 */
package com.syrovo.modules.regular.repeatorder;

import android.content.Context;

import com.syrovo.AppNavigator;
import com.syrovo.config.AppConfig;
import com.syrovo.modules.regular.repeatorder.bonus.BonusROFragment;
import com.syrovo.modules.regular.repeatorder.bonus.BonusROPresenter;
import com.syrovo.modules.regular.repeatorder.downline.DownlineROFragment;
import com.syrovo.modules.regular.repeatorder.downline.DownlineROPresenter;
import com.syrovo.modules.regular.repeatorder.ewallet.EWallet1JutaFragment;
import com.syrovo.modules.regular.repeatorder.ewallet.EWallet1JutaPresenter;
import com.syrovo.modules.regular.repeatorder.order.OrderFormFragment;
import com.syrovo.modules.regular.repeatorder.order.OrderFormPresenter;
import com.syrovo.modules.regular.repeatorder.setting.SettingProductFragment;
import com.syrovo.modules.regular.repeatorder.setting.SettingProductPresenter;
import com.syrovo.support.SessionHelper;
import com.syrovo.utils.SharedPref;

public class RepeatOrderModule {

    /**
     * Context that every helper is built from; BonusROFragment passes its hosting activity.
     */
    private Context context;

    public RepeatOrderModule(Context context){
        this.context = context;
    }

    //Service
    private RepeatOrderApiService initRepeatOrderApiService(){
        // A new AppConfig is created just to read the base URL, so each service does its own
        // config lookup.
        return new RepeatOrderApiService(initAppConfig().getApiBaseUrl());
    }


    //Helper
    private SharedPref initSharedPref() {
        return new SharedPref(this.context);
    }

    private AppNavigator initAppNavigator() {
        return new AppNavigator(context);
    }

    private SessionHelper initSessionHelper() {
        // The session helper gets its own SharedPref and AppNavigator, separate from the ones
        // handed to the presenter, though both are backed by the same context.
        return new SessionHelper(initSharedPref(), initAppNavigator());
    }

    private AppConfig initAppConfig() {
        return new AppConfig(context);
    }


    //Presenter
    public BonusROPresenter initBonusROPresenter(BonusROFragment bonusROFragment, BonusROPresenter.BonusROListener bonusROListener){
        return new BonusROPresenter(bonusROFragment, bonusROListener, initRepeatOrderApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public DownlineROPresenter initDownlinePresenter(DownlineROFragment downlineROFragment, DownlineROPresenter.DownlineROListener downlineROListener) {
        return new DownlineROPresenter(downlineROFragment, downlineROListener, initRepeatOrderApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public EWallet1JutaPresenter initEWallet1JutaPresenter(EWallet1JutaFragment eWallet1JutaFragment, EWallet1JutaPresenter.EwalletListener ewalletListener) {
        return new EWallet1JutaPresenter(eWallet1JutaFragment, ewalletListener, initRepeatOrderApiService(), initSessionHelper(), initSharedPref(), initAppConfig());
    }

    public OrderFormPresenter initOrderFormModulePresenter(OrderFormFragment orderFormFragment, OrderFormPresenter.OrderFormListener orderFormListener) {
        // Argument order differs between presenters. Here config comes before the session helper,
        // and SettingProductPresenter takes the service last, so match each constructor's
        // signature when adding parameters.
        return new OrderFormPresenter(orderFormFragment, orderFormListener, initRepeatOrderApiService(), initAppConfig(), initSessionHelper(), initSharedPref());
    }

    public SettingProductPresenter initSettingProdPresenter(SettingProductFragment settingProductFragment, SettingProductPresenter.SettingProdListener settingProdListener) {
        return  new SettingProductPresenter(settingProductFragment, settingProdListener, initSessionHelper(), initSharedPref(), initAppConfig(), initRepeatOrderApiService());
    }
}
