/*
 * Lets a member return card-center serials. The screen totals product slots from the serialised
 * items it was started with and checks a stockist code through the presenter. Once booster plus
 * stem quantities match that total, it asks for username and password in a dialog before posting
 * the return. The presenter reports each request through the DetailListener callbacks implemented
 * here, which toggle the progress bars, show the stockist name or messages, and close the screen
 * after a post. The steps share state in fields: totalQty, listSerialID, stockistId and listOrder.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.cardcenter.CardCenterModule;

import java.util.ArrayList;
import java.util.List;

public class CardCenterReturnDetailActivity extends BaseActivity implements CardCenterReturnDetailPresenter.DetailListener {

    @BindView(R.id.btnSend)
    Button btnSend;

    @BindView(R.id.txtInfoStockist)
    TextView txtInfoStokist;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.progressBarCheck)
    ProgressBar progressBarCheck;

    @BindView(R.id.etStockist)
    EditText etStokist;

    @BindView(R.id.etStem)
    EditText etStem;

    @BindView(R.id.etBooster)
    EditText etBooster;

    @BindView(R.id.txtTotalQty)
    TextView txtTotalQty;

    private CardCenterReturnDetailPresenter detailPresenter;
    /**
     * Only the item list from the intent extra is copied in; its data_list supplies both the slots
     * and the serial ids.
     */
    private ReturnModelHelper items = new ReturnModelHelper();
    /**
     * Filled by validateInputReturn just before sending, and replaced with a new empty list when a
     * post completes, so entries from one send are not carried into the next.
     */
    private List<ProductModel> listOrder = new ArrayList<ProductModel>();
    private ArrayList<Integer> listSerialID = new ArrayList<Integer>();
    private Gson gson;
    private AlertDialog dialogs;
    /**
     * Holds no stockist until onCheckStockistSuccess sets it from the server result; postReturn
     * sends whatever value it holds at that moment.
     */
    private String stockistId = "";
    private String username;
    private String password;
    /**
     * Sum of product_slot over the passed items, which booster plus stem must equal.
     */
    int totalQty = 0;

    /**
     * Holder for the dialog's credential fields, filled by binding against the inflated popup
     * layout in openDialog.
     */
    static class InitDiaologViews {
        @BindView(R.id.etUsername)
        EditText etUsername;
        @BindView(R.id.etPassword)
        EditText etPassword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_return);
        ButterKnife.bind(this);

        // This activity is passed for both arguments, and the presenter's DetailListener callbacks
        // are the methods implemented below.
        detailPresenter = new CardCenterModule(this).initCardCenterReturnDetailPresenter(this, this);

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a matching quantity opens the credentials dialog; otherwise the toast shows
                // the required total, e.g. "You have 5 max qty".
                if (isValidQty()) {
                    openDialog();
                } else {
                    Toast.makeText(getApplicationContext(), "You have " + totalQty + " max qty", Toast.LENGTH_LONG).show();
                }
            }
        });

        gson = new Gson();
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Without the extra, totalQty stays 0 and isValidQty can never pass, because it rejects a
        // zero sum.
        if (getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA) != null) {
            ReturnModelHelper return_model = (ReturnModelHelper) getIntent()
                    .getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
            items.data_list = return_model.data_list;

            // Example: two items with slots 2 and 3 give totalQty 5 and two serial ids, kept in
            // item order.
            for (int i=0; i<items.data_list.size(); i++) {
                totalQty += items.data_list.get(i).product_slot;
                listSerialID.add(items.data_list.get(i).serial_id);
            }
        }
        txtTotalQty.setText(String.valueOf(totalQty));
    }

    public void btnCheckClicked() {
        // An empty code is rejected here without any request, and the check spinner is hidden in
        // case it is showing.
        if (etStokist.getText().toString().trim().equals("")) {
            txtInfoStokist.setText("Please Input Stokist ID");
            progressBarCheck.setVisibility(View.GONE);
        } else {
            detailPresenter.checkStokiest(etStokist.getText().toString().trim());
        }
    }

    /**
     * The two entered quantities must sum exactly to totalQty and be non-zero. With a total of 5,
     * booster 2 and stem 3 pass, while 2 and 2 do not, nor does an empty field.
     */
    private boolean isValidQty() {
        if (etBooster.getText().toString().isEmpty() || etStem.getText().toString().isEmpty()) {
            return false;
        }
        int qtyBooster = Integer.parseInt(etBooster.getText().toString());
        int qtyStem = Integer.parseInt(etStem.getText().toString());

        if ((qtyBooster + qtyStem) == totalQty && (qtyBooster + qtyStem) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both checks run before returning, so an empty username and an empty password each show their
     * own toast.
     */
    private boolean validate(InitDiaologViews initialDialog) {
        boolean valid = true;
        if (initialDialog.etUsername.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Username must filled", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (initialDialog.etPassword.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Password must filled", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    private void openDialog() {
        final View view = LayoutInflater.from(CardCenterReturnDetailActivity.this).inflate(R.layout.popup_auth, null);
        // A fresh holder and view are bound each time the dialog opens, so no earlier input is
        // reused.
        final CardCenterReturnDetailActivity.InitDiaologViews initialDialog = new CardCenterReturnDetailActivity.InitDiaologViews();
        ButterKnife.bind(initialDialog, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(CardCenterReturnDetailActivity.this);
        builder.setView(view);
        // The no-op listener only makes the dialog create its positive button; its click handling
        // is replaced below.
        builder.setPositiveButton("SEND", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {}
        });
        final AlertDialog dialog = builder.create();
        dialog.show();

        // Replaced after show() so the dialog stays open when validation fails
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate(initialDialog)){
                    // Must run before gson.toJson(listOrder), which serialises the list this call
                    // has just filled.
                    validateInputReturn();
                    username = initialDialog.etUsername.getText().toString();
                    password = initialDialog.etPassword.getText().toString();

                    // Of the credentials, only the password goes into the request. The stockist id
                    // comes from the last successful check, the serial ids from the intent items,
                    // and the product order is the JSON array built above.
                    detailPresenter.postReturn(password, stockistId, listSerialID, gson.toJson(listOrder));
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Appends one ProductModel per non-empty quantity field, booster as product_id "1" and then
     * stem as "2". When reached from a dialog opened after isValidQty passed, both fields hold
     * text, so booster 2 and stem 3 give two entries with quantities "2" and "3".
     */
    private void validateInputReturn() {
        if (!etBooster.getText().toString().isEmpty()) {
            ProductModel productBooster = new ProductModel();
            productBooster.product_id = "1";
            productBooster.product_qty = etBooster.getText().toString();
            listOrder.add(productBooster);
        } else {
            listOrder.remove(0);
        }

        if (!etStem.getText().toString().isEmpty()) {
            ProductModel productStem = new ProductModel();
            productStem.product_id = "2";
            productStem.product_qty = etStem.getText().toString();
            listOrder.add(productStem);
        } else {
            listOrder.remove(1);
        }
    }

    public void backContent() {
        finish();
    }

    @Override
    public void onGetProductListStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetProductListSuccess(CardCenterReturnProductModel returnModel) {

    }

    @Override
    public void onGetProductListError(String message) {

    }

    @Override
    public void onGetProductListCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCheckStockistStarted() {
        progressBarCheck.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckStockistSuccess(ReturnStockistModel stockistModel) {
        // Shows the stockist name and keeps its id for the later postReturn.
        txtInfoStokist.setVisibility(View.VISIBLE);
        txtInfoStokist.setText(stockistModel.stockist_name);
        stockistId = stockistModel.stockist_id;
    }

    @Override
    public void onCheckStockistError(String message) {
        txtInfoStokist.setVisibility(View.VISIBLE);
        txtInfoStokist.setText(message);
    }

    @Override
    public void onCheckStockistCompleted() {
        progressBarCheck.setVisibility(View.GONE);
    }

    @Override
    public void onPostReturnStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostReturnSuccess(String message) {
        Toast.makeText(CardCenterReturnDetailActivity.this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onPostReturnError(String message) {
        Toast.makeText(CardCenterReturnDetailActivity.this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onPostReturnCompleted() {
        progressBar.setVisibility(View.GONE);
        // Dropping the built entries here keeps a later validateInputReturn from appending to
        // them.
        listOrder = new ArrayList<ProductModel>();
    }
}
