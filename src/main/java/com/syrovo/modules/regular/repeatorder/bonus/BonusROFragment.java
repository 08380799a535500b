/*
 * Shows the member's estimated repeat-order cashback and bonus, and opens the downline
 * repeat-order screen on tap when the bonus is non-zero. onCreateView inflates and binds the view,
 * and builds the presenter with this fragment as its listener. initialContent then asks the
 * presenter to fetch the bonus. The presenter's callbacks toggle the progress bar, fill the two
 * text views and keep the last result in model, which the click handler reads.
 */
package com.syrovo.modules.regular.repeatorder.bonus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.repeatorder.RepeatOrderModule;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class BonusROFragment extends BaseFragment implements BonusROPresenter.BonusROListener{

    /**
     * Filled by BonusROFragment_ViewBinding when ButterKnife.bind runs; null before onCreateView
     * and after unbind.
     */
    ProgressBar progressBar;
    TextView txtCashback;
    TextView txtComission;

    private BonusROPresenter bonusROPresenter;
    private AppNavigator appNavigator;
    /**
     * Last successful result; it stays null until onGetBonusSuccess, which the click guard depends
     * on.
     */
    private ROBonusModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_bonus_ro, null);
        ButterKnife.bind(this, view);

        this.bonusROPresenter = new RepeatOrderModule(getActivity()).initBonusROPresenter(this, this);
        this.appNavigator = new AppNavigator(getContext());
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();

        bonusROPresenter.getEstimatedBonus();
    }

    public void txtComission_Clicked(){
        // The bonus data may not have been loaded yet
        if(model != null && !model.ro_bonus.equalsIgnoreCase("0")){
            appNavigator.toDownlineROActivity();
        }
    }

    @Override
    public void onGetBonusStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetBonusSuccess(ROBonusModel model) {
        this.model = model;
        // ro_cashback must be a numeric string for the BigDecimal constructor; for example
        // "150000" is parsed and handed to thousandFormat for display.
        txtCashback.setText(CurrencyUtils.thousandFormat(new BigDecimal(model.ro_cashback)));
        if(!model.ro_bonus.equalsIgnoreCase("0")){
            // The " (detail)" suffix is added under the same non-zero test that the click handler
            // uses, so the marked text is the tappable one.
            txtComission.setText(model.ro_bonus + " (detail)");
        }else{
            txtComission.setText(model.ro_bonus);
        }
    }

    @Override
    public void onGetBonusError(String errorMessage) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetBonusCompleted() {
        // The presenter calls this at the end of each callback branch, including session errors,
        // so the spinner is hidden once the request ends.
        progressBar.setVisibility(View.GONE);
    }
}
