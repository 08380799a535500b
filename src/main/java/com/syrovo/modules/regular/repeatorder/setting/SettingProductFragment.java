/*
 * Screen for choosing the member's default repeat-order product. onCreateView builds the view and
 * the presenter. initialContent then asks the presenter for the setting, and the success callback
 * prepends a "- Pick Product -" entry with id "0", stores the list and default id, and fills the
 * spinner. prodId tracks the spinner choice and is what btnSetDefaultClicked sends to the
 * presenter. The Started and Completed callbacks of both requests show and hide the same progress
 * bar.
 */
package com.syrovo.modules.regular.repeatorder.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.repeatorder.RepeatOrderModule;

import java.util.List;

public class SettingProductFragment extends BaseFragment
        implements SettingProductPresenter.SettingProdListener {

    /**
     * Assigned by ButterKnife.bind through SettingProductFragment_ViewBinding, not in this class.
     */
    Spinner spinner;
    ProgressBar progressBar;

    /**
     * Product id to send as the default; replaced by the server's default id on load and by each
     * spinner selection.
     */
    private String prodId = "";
    private List<SettingCheckAvailable.Product> products;
    private SettingProductPresenter settingProductPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_setting_product, null);
        // Must run before any callback touches spinner or progressBar, since those fields stay
        // null until bound.
        ButterKnife.bind(this, view);

        settingProductPresenter = new RepeatOrderModule(getActivity())
                .initSettingProdPresenter(this, this);

        return view;
    }

    /**
     * Requires products to be set; called only from the success callback after the placeholder is
     * added.
     */
    private void initPackageSpinner() {
        ArrayAdapter<SettingCheckAvailable.Product> productAdapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, products);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(productAdapter);

        // Selection is set before the listener is attached. Example: products [placeholder "0", A
        // "5", B "7"] with prodId "7" selects position 2.
        this.spinner.setSelection(getDefaultSelected(this.spinner, prodId));
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                SettingCheckAvailable.Product selectedItem =
                        (SettingCheckAvailable.Product) SettingProductFragment.this.spinner.getItemAtPosition(index);
                // Picking the placeholder sets prodId to "0", which the set-default button then
                // sends as is.
                prodId = selectedItem.product_id;
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Position of the first product whose id matches, or 0 when none does.
    private int getDefaultSelected(Spinner spinner, String product) {
        for (int i = 0; spinner.getCount() > i; i++) {
            String id = ((SettingCheckAvailable.Product) spinner.getItemAtPosition(i)).product_id;
            // A null product makes equalsIgnoreCase return false for every item, so the
            // placeholder at position 0 is chosen.
            if (id != null && id.equalsIgnoreCase(product)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Relies on onCreateView having created the presenter first.
        settingProductPresenter.checkAvaiableSetting();
    }

    public void btnSetDefaultClicked() {
        settingProductPresenter.setDefaultProduct(prodId);
    }

    @Override
    public void onGetSettingStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetSettingSucccess(SettingCheckAvailable settingAvailable) {
        if (settingAvailable.product_list.size() > 0) {

            SettingCheckAvailable.Product defaultProd = new SettingCheckAvailable().new Product();
            defaultProd.product_name = "- Pick Product -";
            defaultProd.product_id = "0";
            defaultProd.product_price = "";
            // Inserted into the response's own list, shifting every real product up by one
            // position.
            settingAvailable.product_list.add(0, defaultProd);

            products=settingAvailable.product_list;
            prodId = settingAvailable.default_product_id;
            initPackageSpinner();
        } else {
            Toast.makeText(getActivity(), "Product empty", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetSettingError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetSettingCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSetDefaultStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetDefaultSuccess(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSetDefaultError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSetDefaultCompleted() {
        progressBar.setVisibility(View.GONE);
    }
}
