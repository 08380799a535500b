/*
 * Registration form for a new downline. It collects personal, heir, tax, address and bank details
 * and submits them through DownlinePlacementRegisterPresenter. ButterKnife binds the widgets and
 * click handlers in onCreate, and the presenter comes from DownlinePlacementModule with this
 * activity as both context and listener. initialContent then reads an optional CustomDataModel
 * from the intent, starts the bank list request, and wires the radio and checkbox listeners. Those
 * listeners keep gender, NPWP choice, address copying and bank code in fields. On the register
 * button, validate copies everything into a DownlineRegisterModel, and the presenter callbacks
 * toggle the progress bar and show toasts.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.utils.CustomDataModel;
import com.syrovo.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

public class DownlinePlacementRegisterActivity extends BaseActivity implements DownlinePlacementRegisterPresenter.Listener {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    //implementasi widget
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.etNamaLengkap)
    EditText etNamaLengkap;
    @BindView(R.id.etIdentitas)
    EditText etIdentitas;
    @BindView(R.id.tglLahir)
    EditText tglLahir;
    @BindView(R.id.etNamaAhliWaris)
    EditText etNamaAhliWaris;
    @BindView(R.id.radioGroupGender)
    RadioGroup radioGroupGender;
    @BindView(R.id.radioGroupNPWP)
    RadioGroup radioGroupNPWP;
    @BindView(R.id.tglAhliWaris)
    EditText tglAhliWaris;
    @BindView(R.id.etHubunganAhliWaris)
    EditText etHubunganAhliWaris;
    @BindView(R.id.etNPWP)
    EditText etNPWP;
    @BindView(R.id.etAlamat)
    EditText etAlamat;
    @BindView(R.id.etKota)
    EditText etKota;
    @BindView(R.id.etProvinsi)
    EditText etProvinsi;
    @BindView(R.id.etPos)
    EditText etPos;
    @BindView(R.id.etTlpRumah)
    EditText etTlpRumah;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.linearNPWP)
    LinearLayout linearNPWP;
    @BindView(R.id.etHP)
    EditText etHP;
    @BindView(R.id.etStemcell)
    EditText etStemcell;
    @BindView(R.id.etBooster)
    EditText etBooster;
    @BindView(R.id.checkboxSame)
    CheckBox checkboxSame;
    @BindView(R.id.etAlamatKirim)
    EditText etAlamatKirim;
    @BindView(R.id.etKotaKirim)
    EditText etKotaKirim;
    @BindView(R.id.etProvinsiKirim)
    EditText etProvinsiKirim;
    @BindView(R.id.etPosKirim)
    EditText etPosKirim;
    @BindView(R.id.spinnerBank)
    Spinner spinnerBank;
    @BindView(R.id.etCabang)
    EditText etCabang;
    @BindView(R.id.ettRekening)
    EditText ettRekening;
    @BindView(R.id.etNasabah)
    EditText etNasabah;
    /**
     * Stays null until onGetBankListSuccess, so the spinner has no adapter before the bank list
     * arrives.
     */
    private List<BankListModel.Bank> bankListModels;
    private BankListModel bankModel;

    private DownlineRegisterModel model;
    private CustomDataModel customDataModel;
    private DownlinePlacementRegisterPresenter registerPresenter;
    /**
     * These start as empty strings and are sent as-is if the user never makes the matching choice.
     */
    private String bankName = "";
    private String bankCode = "";
    private String gender = "";
    private String hasNPWP = "";
    /**
     * Mirrors checkboxSame and decides ship_option in validate.
     */
    private Boolean sameAddress = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_placement_register);

        ButterKnife.bind(this);
        // The module builds the presenter with this activity passed twice, once as context and
        // once as its Listener.
        registerPresenter = new DownlinePlacementModule(this)
                .initRegisterPlacementPresenter(this, this);
    }

    /**
     * Uses registerPresenter, so it relies on onCreate having assigned it already.
     */
    @Override
    public void initialContent() {
        super.initialContent();
        // Without the extra, customDataModel stays null and is passed to postRegister as null.
        if (getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA) != null) {
            customDataModel = (CustomDataModel) getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
        }
        // The bank spinner is filled only once this request answers through onGetBankListSuccess.
        registerPresenter.getBankList();
        initRadio();
        initCheckBox();
    }

    /**
     * The Calendar starts at the current date, so the dialog opens on today.
     */
    private void getDob() {
        final Calendar dob = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so they can be set
                // directly. Picking 5 March 1990 gives monthOfYear 2, and the field shows
                // "1990-03-05".
                dob.set(Calendar.YEAR, year);
                dob.set(Calendar.MONTH, monthOfYear);
                dob.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tglLahir.setText(DateUtils.getDateFormat("yyyy-MM-dd",
                        dob.getTime()));
            }
        };

        new DatePickerDialog(DownlinePlacementRegisterActivity.this, dateSetListener,
                dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Same flow as getDob, but it writes the heir's birth date into tglAhliWaris.
     */
    private void getDobWaris() {

        final Calendar dobWaris = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dobWaris.set(Calendar.YEAR, year);
                dobWaris.set(Calendar.MONTH, monthOfYear);
                dobWaris.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tglAhliWaris.setText(DateUtils.getDateFormat("yyyy-MM-dd",
                        dobWaris.getTime()));
            }
        };

        new DatePickerDialog(DownlinePlacementRegisterActivity.this, dateSetListener,
                dobWaris.get(Calendar.YEAR), dobWaris.get(Calendar.MONTH), dobWaris.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * ArrayAdapter renders each Bank through its toString, because the built-in
     * simple_spinner_item layout holds a single TextView.
     */
    private void iniBankSpinner() {
        ArrayAdapter<BankListModel.Bank> adapter = new ArrayAdapter<BankListModel.Bank>(
                this, android.R.layout.simple_spinner_item, bankListModels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBank.setAdapter(adapter);
        spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only bankCode ends up in the submitted model; bankName is stored but validate
                // does not read it.
                BankListModel.Bank bank = (BankListModel.Bank) spinnerBank.getItemAtPosition(position);
                bankName = bank.bank_name;
                bankCode = bank.bank_code;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Until a radio button is checked, gender and hasNPWP stay empty strings.
     */
    private void initRadio() {
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioMale:
                        // The server codes are "P" for radioMale and "W" for radioFemale.
                        gender = "P";
                        break;
                    case R.id.radioFemale:
                        gender = "W";
                        break;
                }
            }
        });

        radioGroupNPWP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioNONPWP:
                        // Choosing no NPWP hides the NPWP input, but validate still copies
                        // whatever text etNPWP holds.
                        hasNPWP = "0";
                        linearNPWP.setVisibility(View.GONE);
                        break;
                    case R.id.radioNPWP:
                        hasNPWP = "1";
                        linearNPWP.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Despite the name, this only builds a fresh DownlineRegisterModel from the current widget
     * text and fields. It checks nothing, and for example passes the password and its confirmation
     * through unchanged.
     */
    private void validate() {
        model = new DownlineRegisterModel();
        model.username = etUsername.getText().toString();
        model.password = etPassword.getText().toString();
        model.cpassword = etConfirmPassword.getText().toString();
        model.fullname = etNamaLengkap.getText().toString();
        model.identityno = etIdentitas.getText().toString();
        model.dob = tglLahir.getText().toString();
        model.gender = gender;
        model.punya_npwp = hasNPWP;
        model.nama_ahli_waris = etNamaAhliWaris.getText().toString();
        model.tgl_lahir_ahli_waris = tglAhliWaris.getText().toString();
        model.hubungan_ahli_waris = etHubunganAhliWaris.getText().toString();
        model.npwp = etNPWP.getText().toString();
        model.address = etAlamat.getText().toString();
        model.city = etKota.getText().toString();
        model.province = etProvinsi.getText().toString();
        model.postcode = etPos.getText().toString();
        model.phone = etTlpRumah.getText().toString();
        model.handphone = etHP.getText().toString();
        model.email = etEmail.getText().toString();
        // Encodes the checkbox as "1" when the shipping address matches the main address and "0"
        // otherwise.
        model.ship_option = sameAddress ? "1" : "0";
        model.ship_address = etAlamatKirim.getText().toString();
        model.ship_city = etKotaKirim.getText().toString();
        model.ship_province = etProvinsiKirim.getText().toString();
        model.ship_postcode = etPosKirim.getText().toString();
        model.bank_code = bankCode;
        model.bank_branch = etCabang.getText().toString();
        // The account holder comes from etNasabah and the account number from ettRekening.
        model.bank_account = etNasabah.getText().toString();
        model.bank_account_no = ettRekening.getText().toString();
    }

    private void initCheckBox() {
        checkboxSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The copy is a snapshot taken when the box is ticked. Later edits to the main
                // address are not mirrored into the shipping fields.
                sameAddress = isChecked;
                if (sameAddress) {
                    etAlamatKirim.setText(etAlamat.getText().toString());
                    etKotaKirim.setText(etKota.getText().toString());
                    etProvinsiKirim.setText(etProvinsi.getText().toString());
                    etPosKirim.setText(etPos.getText().toString());
                } else {
                    // Unticking clears all four shipping fields, including anything typed into
                    // them by hand.
                    etAlamatKirim.setText("");
                    etKotaKirim.setText("");
                    etProvinsiKirim.setText("");
                    etPosKirim.setText("");
                }
            }
        });
    }


    @OnClick(R.id.tglLahir)
    public void tglLahir_Clicked() {
        getDob();
    }

    @OnClick(R.id.tglAhliWaris)
    public void tglAhliWaris() {
        getDobWaris();
    }

    @OnClick(R.id.btnDaftar)
    public void btnRegister_CLicked() {
        // Must run first so that model reflects the form at the moment of the click; postRegister
        // reads that field.
        validate();
        // The stemcell and booster values are sent separately from the model, as raw text.
        registerPresenter.postRegister(model, customDataModel, etStemcell.getText().toString(), etBooster.getText().toString());
    }

    @OnClick(R.id.backContent)
    public void onBackContent_Clicked() {
        finish();
    }

    @Override
    public void onPostRegisterStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostRegisterSuccess() {
        // Only a toast is shown; the activity stays open with the form filled.
        Toast.makeText(this, "Success Register", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPostRegisterError(String message) {
        Toast.makeText(this, "Error ocured " + message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPostRegisterCompleted() {
        // Hides the progress bar that onPostRegisterStarted showed, whatever the outcome.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetBankListStarted() {

    }

    @Override
    public void onGetBankListSuccess(BankListModel result) {
        // Builds the spinner only once the list is known, because iniBankSpinner needs
        // bankListModels to be set.
        bankModel = result;
        this.bankListModels = result.bank_list;
        iniBankSpinner();
    }

    @Override
    public void onGetBankListCompleted() {

    }

    /**
     * A failed bank list request is not shown to the user, and the spinner stays empty.
     */
    @Override
    public void onGetBankListError(String message) {

    }
}
