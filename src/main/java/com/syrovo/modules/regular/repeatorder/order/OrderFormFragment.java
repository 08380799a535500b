/*
 * Screen for placing a repeat order paid partly from the member's e-wallet. initialContent asks
 * the presenter for the balance and the product list. The success callback stores the balance,
 * puts a placeholder product first and fills the spinner, and each spinner selection sets the
 * product fields that later steps read. While the debit is typed, a watcher shows the price minus
 * the debit as the remaining transfer. The order button checks the debit against the price and the
 * balance before calling postOrder.
 */
package com.syrovo.modules.regular.repeatorder.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.repeatorder.RepeatOrderModule;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderFormFragment extends BaseFragment implements OrderFormPresenter.OrderFormListener {

    /**
     * Filled from the spinner selection. They start empty, and bntOrder_Clicked treats an empty
     * productPrice as no product picked.
     */
    private String productName = "";
    private String productId = "";
    /**
     * Set in onGetAvailableOrderSuccess before the spinner is built, so it already holds the
     * balance text by the time a product can be picked.
     */
    private String saldoEwallet = "";
    private String productPrice = "";
    private String productSummary = "";

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    @BindView(R.id.txtProductName)
    TextView txtProductName;

    @BindView(R.id.txtProductPrice)
    TextView txtProductPrice;

    @BindView(R.id.txtProductSummary)
    TextView txtProductSummary;

    @BindView(R.id.txtEWallet)
    TextView txtEWallet;

    @BindView(R.id.etDebitWallet)
    TextView etDebitWallet;

    @BindView(R.id.txtTransfer)
    TextView txtTransfer;

    /**
     * The server's product list with the placeholder at index 0. It is the same list object as
     * body.products and backs the spinner adapter.
     */
    private List<ProductModel> packageModels ;

    private OrderFormPresenter orderFormPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_order_form, null);
        ButterKnife.bind(this, view);
        orderFormPresenter = new RepeatOrderModule(getActivity()).initOrderFormModulePresenter(this, this);

        // Attached after ButterKnife.bind, because etDebitWallet is still null before binding.
        initEdittextDebit();

        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();

        // Starts the load whose success callback fills the balance and the spinner.
        orderFormPresenter.getAvailableOrder();

    }

    /**
     * A product and a debit are required first. The typed debit and the stored balance are then
     * both parsed as Integer; non-digits or a value above Integer.MAX_VALUE throw
     * NumberFormatException. The order is posted only when the debit is above neither the price
     * nor the balance.
     */
    public void bntOrder_Clicked() {
        if (productPrice == null || productPrice.isEmpty()) {
            Toast.makeText(getContext(), "Please pick a product", Toast.LENGTH_LONG).show();
            return;
        }
        if (etDebitWallet.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "Please input the debit amount", Toast.LENGTH_LONG).show();
            return;
        }
        // Example with price 250000 and balance 300000: a debit of 100000 posts the order, and
        // 260000 shows the price message. With balance 50000, a debit of 100000 shows the wallet
        // message. The price check runs first, so when the debit exceeds both, only the price
        // message appears.
        Integer debitWallet = Integer.parseInt(etDebitWallet.getText().toString());
        Integer saldo = Integer.parseInt(saldoEwallet);
        if (debitWallet > Integer.parseInt(productPrice)) {
            Toast.makeText(getContext(), "amount cant greater than the price", Toast.LENGTH_LONG).show();
        } else if(debitWallet <= saldo){
            // The debit is sent as the typed text, and the remainder comes from transferAmount.
            orderFormPresenter.postOrder(productId, productPrice, etDebitWallet.getText().toString(), transferAmount());
        }else {
            Toast.makeText(getContext(), "amount cant greater than your wallet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Remainder equals price minus debit. For example, price 250000 and debit 100000 give
     * "150000". This throws when productPrice is empty, as it is for the placeholder, so
     * bntOrder_Clicked calls it only once a product is picked.
     */
    private String transferAmount() {
        Integer transfer = Integer.parseInt(productPrice)-Integer.parseInt(etDebitWallet.getText().toString());
        return String.valueOf(transfer);
    }



    private void initEdittextDebit(){
        etDebitWallet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Empty input, or no product picked, shows the full price as the transfer; for
                    // the placeholder that price is empty text.
                    if(s.toString().equalsIgnoreCase("") || productPrice == null || productPrice.isEmpty()){
                        txtTransfer.setText(productPrice);
                    }else{
                        // Runs on every keystroke. For example, price 250000 and typed "100000"
                        // show 150000, while typed "300000" shows the toast and then -50000.
                        Integer pricePackage = Integer.parseInt(productPrice);
                        Integer debitWallet = Integer.parseInt(s.toString());
                        Integer transfer = pricePackage-debitWallet;
                        if(debitWallet > pricePackage){
                            Toast.makeText(getContext(), "amount cant greater than your wallet", Toast.LENGTH_LONG).show();
                        }
                        txtTransfer.setText(String.valueOf(transfer));
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * ArrayAdapter with simple_spinner_item shows each ProductModel through its toString.
     */
    private void initPackageSpinner() {
        ArrayAdapter<ProductModel> productAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, packageModels);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(productAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting any row, including the placeholder, overwrites all four product
                // fields. Picking the placeholder sets productPrice back to empty, which returns
                // the form to the no-product state.
                ProductModel productModel = (ProductModel) spinner.getItemAtPosition(position);
                productName = productModel.product_name;
                productId = productModel.product_id;
                productPrice = productModel.product_price;
                productSummary = productModel.product_summary;
                // Any name containing "-" shows as blank text. The placeholder "- Pick Product -"
                // matches this, and so does any real product whose name has a hyphen.
                if(!productName.contains("-"))
                    txtProductName.setText(productName);
                else
                    txtProductName.setText("");
                txtProductPrice.setText(productPrice);
                txtProductSummary.setText(productSummary);

                // Resets the transfer to the full price without clearing the debit field, so the
                // shown transfer ignores an already typed debit until that field is edited again.
                txtTransfer.setText(productPrice);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onGetAvailableOrderStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetAvailableOrderSuccess(OrderFormAvailableModel body) {

        // String.valueOf gives the Integer's decimal text, for example 150000 becomes "150000".
        // That text is then shown with thousand separators.
        saldoEwallet = String.valueOf(body.saldo_ewallet);

        BigDecimal bigEWallet = new BigDecimal(saldoEwallet);
        txtEWallet.setText(CurrencyUtils.thousandFormat(bigEWallet));
        // Inserts a placeholder at index 0 with id "0" and an empty price, so the spinner opens
        // with no real product chosen; this changes the server's own list. If the list is empty,
        // the spinner is never set up and productPrice stays empty, so ordering stays blocked.
        if (body.products.size() > 0) {
            ProductModel productModel = new ProductModel();
            productModel.product_id = "0";
            productModel.product_name = "- Pick Product -";
            productModel.product_price = "";
            productModel.product_summary = "";

            body.products.add(0, productModel);
            packageModels = body.products;
            initPackageSpinner();
        } else {
            Toast.makeText(getContext(), "Product Empty", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetAvailableOrderError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetAvailableOrderCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPostOrderStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostOrderSuccess(OrderPostModel result) {
        Gson gson = new Gson();
        // Shows the whole post result as its JSON text.
        Toast.makeText(getContext(), gson.toJson(result), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPostOrderError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPostOrderCompleted() {
        progressBar.setVisibility(View.GONE);
    }
}
