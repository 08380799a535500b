/*
 * Collects a new downline member's registration details, checks them, and sends them through
 * DownlinePlacementDetailPresenter. At start the launch data is sent for validation while banks
 * and the home and shipping provinces are fetched; each response comes back through a Listener
 * callback that fills the header views or builds a spinner adapter. Choosing a province asks the
 * presenter for that province's cities. The spinner listeners, radios and checkbox write the
 * chosen names, codes and flags into fields, and validate reads them on submit. validate shows the
 * first failed check as a dialog; otherwise it builds a DownlineRegisterModel and posts it, and
 * success returns to the home screen.
 */
package com.syrovo.modules.regular.downlineplacement;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.utils.CustomDataModel;
import com.syrovo.utils.DateUtils;
import com.syrovo.utils.SharedPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the presenter's Listener. Every remote call reports back through a Started, Success,
 * Error and Completed method below, and only the Success methods change the form's data.
 */
public class DownlinePlacementDetailActivity extends BaseActivity implements DownlinePlacementDetailPresenter.Listener {
    @BindView(R.id.txtSerialPin)
    TextView txtSerialPin;
    /**
     * Filled only in onPostValidationSuccess. validate sends the registration only when this text
     * is non-empty, so an empty pin means validation has not come back with success.
     */
    @BindView(R.id.txtPin)
    TextView txtPin;
    @BindView(R.id.txtPackage)
    TextView txtPackage;
    @BindView(R.id.txtSponsorID)
    TextView txtSponsorID;
    @BindView(R.id.txtSponsorName)
    TextView txtSponsorName;
    @BindView(R.id.txtUplineID)
    TextView txtUplineID;
    @BindView(R.id.txtUplineName)
    TextView txtUplineName;
    @BindView(R.id.txtPosition)
    TextView txtPosition;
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
    @BindView(R.id.radioGroupGender)
    RadioGroup radioGroupGender;
    @BindView(R.id.etNamaAhliWaris)
    EditText etNamaAhliWaris;
    @BindView(R.id.tglAhliWaris)
    EditText tglAhliWaris;
    @BindView(R.id.etHubunganAhliWaris)
    EditText etHubunganAhliWaris;
    @BindView(R.id.radioGroupNPWP)
    RadioGroup radioGroupNPWP;
    /**
     * Shown or hidden by the NPWP radio group. The etNPWP text is copied into the model whichever
     * way the group is set.
     */
    @BindView(R.id.linearNPWP)
    LinearLayout linearNPWP;
    @BindView(R.id.etNPWP)
    EditText etNPWP;
    @BindView(R.id.etAlamat)
    EditText etAlamat;
    @BindView(R.id.spinnerProvince)
    Spinner spinnerProvince;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.etPos)
    EditText etPos;
    @BindView(R.id.etTlpRumah)
    EditText etTlpRumah;
    @BindView(R.id.etHP)
    EditText etHP;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etAlamatKirim)
    EditText etAlamatKirim;
    @BindView(R.id.spinnerShipmentProvince)
    Spinner spinnerShipmentProvince;
    @BindView(R.id.spinnerShipmentCity)
    Spinner spinnerShipmentCity;
    @BindView(R.id.etPosKirim)
    EditText etPosKirim;
    @BindView(R.id.spinnerBank)
    Spinner spinnerBank;
    @BindView(R.id.etCabang)
    EditText etCabang;
    /**
     * The account holder name is not typed here. initialContent removes its key listener, and the
     * full-name watcher and the gender radios copy the full name into it. Its text is sent as
     * bank_account.
     */
    @BindView(R.id.etNasabah)
    EditText etNasabah;
    @BindView(R.id.ettRekening)
    EditText ettRekening;
    @BindView(R.id.checkboxSame)
    CheckBox checkboxSame;
    @BindView(R.id.etStemcell)
    EditText etStemcell;
    @BindView(R.id.etBooster)
    EditText etBooster;
    /**
     * One bar is shared by the city, shipping province, shipping city and register requests. When
     * requests overlap, the first Completed callback hides it while the others are still running.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Shows the product limit that the validation response returned.
     */
    @BindView(R.id.txtMaxQuantity)
    TextView txtMaxQuantity;

    /**
     * Used only after a successful registration, to open the home screen.
     */
    private AppNavigator appNavigator;
    private DownlinePlacementDetailPresenter detailPresenter;
    /**
     * Launch data read in initialContent. It stays null when the intent has no serialized extra;
     * postValidation is then never called, maxQty stays null and every submit stops at the product
     * check.
     */
    private CustomDataModel customDataModel;
    /**
     * Holds the last bank response. The listener in iniBankSpinner declares a local variable with
     * the same name for the selected item, so this field is not read there.
     */
    private BankListModel bankModel;

    /**
     * Null until onGetBankListSuccess assigns it, and iniBankSpinner runs only after that
     * assignment.
     */
    private List<BankListModel.Bank> bankListModels;
    /**
     * Each of these four lists is replaced as a whole by its Success callback, and the matching
     * spinner then gets a new adapter over the new list.
     */
    private List<ProvinceModel.Province> provinceModels = new ArrayList<>();
    private List<ProvinceModel.Province> provinceShipmentModels = new ArrayList<>();
    private List<CityModel.City> cityModel = new ArrayList<>();
    private List<CityModel.City> cityShipmentModel = new ArrayList<>();

    /**
     * Rebuilt on each submit that passes every check.
     */
    private DownlineRegisterModel model;
    /**
     * Both are set by the bank spinner, but only bankCode goes into the model.
     */
    private String bankName = "";
    private String bankCode = "";

    /**
     * Index of the selected home province. The checkbox applies it to the shipping province
     * spinner, so it names the same province only when both province lists come back in the same
     * order.
     */
    private Integer provincePosition = 0;
    /**
     * Index of the selected home city. onGetCityShipmentSuccess applies it to the shipping city
     * list when the addresses are marked the same.
     */
    private Integer cityPosition = 0;
    /**
     * The home and shipping codes and names stay empty until a spinner item is selected. validate
     * checks the names, and the model receives both names and codes.
     */
    private String provinceCode = "";
    private String provinceName = "";
    private String cityName = "";
    private String cityCode = "";
    private String provinceShipmentCode = "";
    private String provinceShipmentName = "";
    private String cityShipmentName = "";
    private String cityShipmentCode = "";
    /**
     * Stores the birth year picked in getDob, which the age check in validate reads back.
     */
    private SharedPref sharedPref;
    /**
     * Null until onPostValidationSuccess parses the limit. The product check treats null as a
     * failure.
     */
    private Integer maxQty;
    /**
     * Empty until a gender radio is checked; after that it holds "P" or "W", and validate rejects
     * the empty value.
     */
    private String gender = "";
    /**
     * "1" or "0" once an NPWP radio is checked. validate tests the radio group itself instead of
     * this string.
     */
    private String hasNPWP = "";
    /**
     * Mirrors checkboxSame. It decides the shipping city selection and the ship_option sent.
     */
    private Boolean sameAddress = false;
    private Boolean firstTime = true;

    /**
     * Binds the views, builds the presenter with this activity as its listener, and adds the
     * character filter to the four text fields that accept free text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_placement_detail);
        // Must run before any bound view is used, since every @BindView field is null until then.
        ButterKnife.bind(this);
        appNavigator = new AppNavigator(this);
        sharedPref = new SharedPref(getApplicationContext());
        DownlinePlacementModule module = new DownlinePlacementModule(this);
        // The presenter receives this activity as its Listener, so every response arrives through
        // the callback methods below.
        detailPresenter = module.initDetailPlacementPresenter(this,this);
        // setFilters replaces the whole filter array of each view, so any filters these fields had
        // before are dropped in favour of this one filter.
        etUsername.setFilters(new InputFilter[]{filter});
        etPassword.setFilters(new InputFilter[]{filter});
        etConfirmPassword.setFilters(new InputFilter[]{filter});
        etNamaLengkap.setFilters(new InputFilter[]{filter});
    }


    /**
     * Starts the remote loads and wires up the radios, the checkbox and the account-name
     * mirroring. The responses arrive later and in no fixed order.
     */
    @Override
    public void initialContent() {
        super.initialContent();
        // Validation runs only when launch data is present; without it the header views stay blank
        // and no pin is ever set.
        if (getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA) !=null) {
            customDataModel = (CustomDataModel) getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
            detailPresenter.postValidation(customDataModel.sponsorID,customDataModel.uplineID, customDataModel.position, customDataModel.serial, customDataModel.pin);
        }
        // These three requests are independent; each Success callback builds its own spinner.
        detailPresenter.getBankList();
        detailPresenter.getProvince();
        detailPresenter.getProvinceShipment();
        initRadio();
        initCheckBox();
        // With no key listener the field cannot be edited by typing, so its text comes only from
        // the copies made in initNasabah and initRadio.
        etNasabah.setKeyListener(null);
        initNasabah();
    }

    /**
     * Mirrors the full name into the account holder field. onTextChanged receives the whole
     * current text, so every edit overwrites the account name.
     */
    void initNasabah(){
        etNamaLengkap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                etNasabah.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Keeps gender and hasNPWP in step with the two radio groups. Checking a gender also copies
     * the current full name into the account holder field again.
     */
    private void initRadio(){
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button. Ids outside these cases leave gender as
                // it was.
                switch (i){
                    case R.id.radioMale:
                        gender = "P";
                        etNasabah.setText(etNamaLengkap.getText().toString());
                        break;
                    case R.id.radioFemale:
                        gender = "W";
                        etNasabah.setText(etNamaLengkap.getText().toString());
                        break;
                }
            }
        });

        // The NPWP choice also shows or hides the NPWP input block.
        radioGroupNPWP.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.radioNPWP:
                        hasNPWP = "1";
                        linearNPWP.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioNONPWP:
                        // Hiding with GONE removes the block from the layout, but any text already
                        // in etNPWP stays and is still sent.
                        hasNPWP = "0";
                        linearNPWP.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Copies the home address into the shipping fields when the box is checked and clears them
     * when it is unchecked.
     */
    private void initCheckBox(){
        checkboxSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sameAddress = b;
                if (sameAddress){
                    // Only the address and postal code text are copied, and only at the moment of
                    // checking. Later edits to the home fields are not carried over.
                    etAlamatKirim.setText(etAlamat.getText().toString());
                    etPosKirim.setText(etPos.getText().toString());
                    // Selecting this position fires the shipping province listener, which requests
                    // that province's cities. onGetCityShipmentSuccess then selects cityPosition
                    // because sameAddress is true.
                    spinnerShipmentProvince.setSelection(provincePosition);

                }else {
                    etAlamatKirim.setText("");
                    etPosKirim.setText("");
                    // Resets the shipping province to the first entry, which triggers a new
                    // shipping city request for it.
                    spinnerShipmentProvince.setSelection(0);
                }
            }
        });
    }

    /**
     * Builds the bank spinner over bankListModels. ArrayAdapter shows each item through its
     * toString.
     */
    private void iniBankSpinner(){
        ArrayAdapter<BankListModel.Bank> dataAdapter = new ArrayAdapter<BankListModel.Bank>(this, android.R.layout.simple_spinner_item, bankListModels);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBank.setAdapter(dataAdapter);
        spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // This local refers to the selected list item, not to the bankModel field.
            BankListModel.Bank bankModel = (BankListModel.Bank) spinnerBank.getItemAtPosition(i);
                bankName = bankModel.bank_name;
                bankCode = bankModel.bank_code;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the home province spinner. Every selection, including the first one made when the
     * adapter is set, records the province and requests its cities.
     */
    private  void initProvinceSpinner(){
        ArrayAdapter<ProvinceModel.Province> dataAdapter = new ArrayAdapter<ProvinceModel.Province>(this, android.R.layout.simple_spinner_item, provinceModels);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProvince.setAdapter(dataAdapter);
        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ProvinceModel.Province provinceModel = (ProvinceModel.Province) spinnerProvince.getItemAtPosition(i);
                provinceName = provinceModel.prov_name;
                provinceCode = provinceModel.prov_id;
                provincePosition = i;
                // The city list comes back in onGetCitySuccess, which replaces the city spinner's
                // adapter.
                detailPresenter.getCity(provinceCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the home city spinner over the current cityModel list and records the selection.
     */
    private void iniCitySpinner(){
        ArrayAdapter<CityModel.City> dataAdapter = new ArrayAdapter<CityModel.City>(this, android.R.layout.simple_spinner_item, cityModel);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCity.setAdapter(dataAdapter);
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            CityModel.City cityModel = (CityModel.City) spinnerCity.getItemAtPosition(i);
                cityName = cityModel.city_name;
                cityCode = cityModel.city_id;
                // Saved so that the checkbox flow can select the same index in the shipping city
                // spinner.
                cityPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the shipping province spinner. Every selection requests that province's cities for
     * the shipping city spinner.
     */
    private  void iniProvinceShipmentSpinner(){
        ArrayAdapter<ProvinceModel.Province> dataAdapter = new ArrayAdapter<ProvinceModel.Province>(this, android.R.layout.simple_spinner_item, provinceShipmentModels);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerShipmentProvince.setAdapter(dataAdapter);
        spinnerShipmentProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            ProvinceModel.Province provinceModel = (ProvinceModel.Province) spinnerShipmentProvince.getItemAtPosition(i);
                provinceShipmentName = provinceModel.prov_name;
                provinceShipmentCode = provinceModel.prov_id;
                // The response lands in onGetCityShipmentSuccess, where sameAddress decides which
                // city is selected.
                detailPresenter.getCityShipment(provinceShipmentCode);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the shipping city spinner over cityShipmentModel and records the chosen name and
     * code.
     */
    private void iniCityShipmentSpinner(){
        ArrayAdapter<CityModel.City> dataAdapter = new ArrayAdapter<CityModel.City>(this, android.R.layout.simple_spinner_item, cityShipmentModel);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerShipmentCity.setAdapter(dataAdapter);
        spinnerShipmentCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CityModel.City cityModel = (CityModel.City) spinnerShipmentCity.getItemAtPosition(i);
                cityShipmentName = cityModel.city_name;
                cityShipmentCode = cityModel.city_id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Opens a date picker that starts on today. When a date is set, it stores the year and writes
     * the date into the birth date field.
     */
    private void getDob() {
        final Calendar dob = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date= new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                dob.set(Calendar.YEAR, y);
                // DatePicker months are zero-based like Calendar's, so m can be set directly. For
                // example, y 1990, m 4 and d 7 are formatted as "1990-05-07".
                dob.set(Calendar.MONTH, m);
                dob.set(Calendar.DAY_OF_MONTH, d);

                // Kept as a string for the age check in validate, which parses it back with
                // Integer.parseInt.
                sharedPref.storeYear(Integer.toString(y));
                tglLahir.setText(DateUtils.getDateFormat("yyyy-MM-dd", dob.getTime()));
            }
        };
    new DatePickerDialog(this,date, dob
            .get(Calendar.YEAR), dob.get(Calendar.MONTH),
            dob.get(Calendar.DAY_OF_MONTH)).show();
    }
    /**
     * Works like getDob for the heir's birth date, but stores no year, so no age rule applies to
     * the heir.
     */
    private void getDobWaris() {
        final Calendar dobWaris = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date= new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                dobWaris.set(Calendar.YEAR, y);
                dobWaris.set(Calendar.MONTH, m);
                dobWaris.set(Calendar.DAY_OF_MONTH, d);
                tglAhliWaris.setText(DateUtils.getDateFormat("yyyy-MM-dd", dobWaris.getTime()));
            }
        };
        new DatePickerDialog(this, date, dobWaris
                .get(Calendar.YEAR), dobWaris.get(Calendar.MONTH),
                dobWaris.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Reads every input up front and then tests them in a fixed chain: products, account,
     * identity, heir, home address, shipping address, bank, gender, NPWP choice and age. Each
     * check shows one dialog and returns, so the user sees only the first problem. Registration is
     * posted only when all checks pass and a pin is shown.
     */
    private void validate(){
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();
        String namal = etNamaLengkap.getText().toString();
        String identitas = etIdentitas.getText().toString();
        String tgllahir = tglLahir.getText().toString();
        String namaAhliWaris = etNamaAhliWaris.getText().toString() ;
        String tglAhliWaris1 = tglAhliWaris.getText().toString();
        String hubunganAhliWaris = etHubunganAhliWaris.getText().toString();
        String npwp = etNPWP.getText().toString();
        String alamat = etAlamat.getText().toString();
        String city = cityName;
        String province = provinceName;
        String pos = etPos.getText().toString();
        String tlpRumah = etTlpRumah.getText().toString();
        String hp = etHP.getText().toString();
        String email = etEmail.getText().toString();
        String alamatKirim = etAlamatKirim.getText().toString();
        String cityKirim = cityShipmentName;
        String provinceKirim = provinceShipmentName;
        String posKirim = etPosKirim.getText().toString();
        String cabang = etCabang.getText().toString();
        String nasabah = etNasabah.getText().toString();
        String rekening = ettRekening.getText().toString();
        String stemcell= etStemcell.getText().toString();
        String booster = etBooster.getText().toString();


        // The empty checks short-circuit before parseInt runs. Until validation has set maxQty the
        // check fails. The sum is then compared with maxQty. For example, with maxQty 5, entering
        // stemcell 3 and booster 3 gives 6 > 5 and shows the dialog; 2 and 3 pass.
        if (stemcell.isEmpty() || stemcell == null || booster.isEmpty() || booster == null || maxQty == null || Integer.parseInt(booster)+Integer.parseInt(stemcell) > maxQty) {
            // The same message covers empty product fields, a missing limit and a total above the
            // limit.
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Produk tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(username.isEmpty() || username == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Username tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(password.isEmpty() || password == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Password tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(confirmPassword.isEmpty() || confirmPassword == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Confirm Password tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(namal.isEmpty() || namal == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Nama Lengkap tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(identitas.isEmpty() || identitas == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("No. Identitas tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(tgllahir.isEmpty() || tgllahir == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Tanggal Lahir tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(namaAhliWaris.isEmpty() || namaAhliWaris == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Nama Ahli Waris tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

        } else if(tglAhliWaris1.isEmpty() || tglAhliWaris1 == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Tanggal Lahir Ahli Waris tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })

        .show();
        } else if(hubunganAhliWaris.isEmpty() || hubunganAhliWaris == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Hubungan Ahli Waris tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(alamat.isEmpty() || alamat == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Alamat tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(city.isEmpty() || city == null){
            // city holds cityName, which only the home city spinner's listener sets, so it stays
            // empty until a city has been selected.
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Kota tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(province.isEmpty() || province == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Provinsi tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(pos.isEmpty() || pos == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Kode Pos tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(tlpRumah.isEmpty() || tlpRumah == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("No Telepon Rumah tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(hp.isEmpty() || hp == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("No Handphone tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(email.isEmpty() || email == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Email tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(alamatKirim.isEmpty() || alamatKirim == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Alamat Kirim tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(cityKirim.isEmpty() || cityKirim == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Kota Kirim tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(provinceKirim.isEmpty() || provinceKirim == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Provinsi Kirim tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(posKirim.isEmpty() || posKirim == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Kode Pos Kirim tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(cabang.isEmpty() || cabang == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Nama Cabang tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(nasabah.isEmpty() || nasabah == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Nama Nasabah tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else if(rekening.isEmpty() || rekening == null){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("No Rekening tidak boleh kosong!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        else if (gender.isEmpty()){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("Jenis Kelamin harus di isi!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        else if (radioGroupNPWP.getCheckedRadioButtonId() ==-1){
            new AlertDialog.Builder(this)
                    .setTitle("Info")
                    .setMessage("NPWP harus di isi!")
                    .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
        else  {
            // Birth year stored by the date picker
            if (Integer.parseInt(sharedPref.getYear())> Calendar.getInstance().get(Calendar.YEAR) - 17 ){
                // The stored year comes from the last date picked in getDob. Any birth year after
                // the current year less 17 stops registration here.
                new AlertDialog.Builder(this)
                        .setTitle("Info")
                        .setMessage("Anda harus berumur lebih dari 17 tahun")
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }else {
                // txtPin gets text only from a successful validation. Without it the submit does
                // nothing and shows no message.
                if (!txtPin.getText().toString().isEmpty()){
                    // The model takes the field texts directly and the spinner names and codes
                    // from the saved fields; the product quantities travel separately.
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
                    model.city = cityName;
                    model.city_id = cityCode;
                    model.province = provinceName;
                    model.prov_id = provinceCode;
                    model.postcode = etPos.getText().toString();
                    model.phone = etTlpRumah.getText().toString();
                    model.handphone = etHP.getText().toString();
                    model.email = etEmail.getText().toString();
                    // "1" when the shipping address was marked the same as the home address,
                    // otherwise "0". The shipping fields are sent in both cases.
                    model.ship_option =  sameAddress ? "1" :"0";
                    model.ship_address = etAlamatKirim.getText().toString();
                    model.ship_city =  cityShipmentName;
                    model.ship_city_id = cityShipmentCode;
                    model.ship_province = provinceShipmentName;
                    model.ship_prov_id = provinceShipmentCode;
                    model.ship_postcode = etPosKirim.getText().toString();
                    model.bank_code = bankCode;
                    model.bank_branch = etCabang.getText().toString();
                    // Filled from etNasabah, which holds a copy of the full name.
                    model.bank_account = etNasabah.getText().toString();
                    model.bank_account_no = ettRekening.getText().toString();

                    // customDataModel carries the serialID that onPostValidationSuccess stored.
                    // The two product counts are passed as the raw strings that the first check
                    // already parsed.
                    detailPresenter.postRegister(model, customDataModel,
                            etStemcell.getText().toString(),
                            etBooster.getText().toString());
                }
            }

        }


    }

    /**
     * Each tap opens a new picker that starts on today, not on the date already entered.
     */
    @OnClick(R.id.tglLahir)
    public void tglLahir_Clicked(){
        getDob();

    }

    @OnClick(R.id.tglAhliWaris)
    public void tglAhliWaris(){
        getDobWaris();
    }

    /**
     * The register button only runs validate; all sending happens there.
     */
    @OnClick(R.id.btnDaftar)
    public void btnNext_CLicked(){
        validate();
    }

    /**
     * The Started, Completed and Error callbacks for the bank list do nothing. A failed load
     * leaves the bank spinner without an adapter and bankCode empty.
     */
    @Override
    public void onGetBankListStarted() {

    }

    @Override
    public void onGetBankListSuccess(BankListModel bankModel) {
        this.bankModel = bankModel;
        bankListModels = bankModel.bank_list;
        iniBankSpinner();
    }

    @Override
    public void onGetBankListCompleted() {

    }

    @Override
    public void onGetBankListError(String error) {

    }

    @Override
    public void onPostValidationStarted() {

    }

    /**
     * Receives the validation response. It sets the product limit, records the serial id, and
     * fills the header views from the launch data and the response.
     */
    @Override
    public void onPostValidationSuccess(ValidationModel model) {

        // parseInt throws if max_product_qty is not a whole number, so maxQty is set only from a
        // numeric limit.
        maxQty = Integer.parseInt(model.max_product_qty);
        // Written back into the launch object so that postRegister receives it together with the
        // serial and pin.
        customDataModel.serialID = model.serial_id;
        txtSerialPin.setText(customDataModel.serial);
        txtPin.setText(customDataModel.pin);
        txtPackage.setText(customDataModel.packageName);
        txtSponsorID.setText(customDataModel.sponsorID);
        txtSponsorName.setText(model.sponsor_name);
        txtUplineID.setText(customDataModel.uplineID);
        txtUplineName.setText(customDataModel.uplineName);
        txtPosition.setText(customDataModel.position);
        // The raw limit string is passed as the format argument of the label_max_quantity string
        // resource.
        txtMaxQuantity.setText(getString(R.string.label_max_quantity,model.max_product_qty));

    }

    /**
     * Only a toast is shown; the pin stays empty, so later submits are quietly ignored.
     */
    @Override
    public void onPostValidationError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPostValidationCompleted() {

    }

    /**
     * Unlike the other lookups, the province load does not show the progress bar.
     */
    @Override
    public void onGetProvinceStarted() {

    }

    /**
     * Replaces the home province list and builds a new adapter, which resets the home province
     * selection.
     */
    @Override
    public void onGetProvinceSuccess(ProvinceModel model) {
        provinceModels = model.prov_list;
        initProvinceSpinner();
    }

    @Override
    public void onGetProvinceError(String error) {

    }

    @Override
    public void onGetProvinceCompleted() {

    }

    /**
     * Shown here and hidden in onGetCityCompleted.
     */
    @Override
    public void onGetCityStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Each response replaces the city list and builds a new adapter, so a city chosen for the
     * previous province is replaced by a selection from the new list.
     */
    @Override
    public void onGetCitySuccess(CityModel model) {
        cityModel = model.city_list;
        iniCitySpinner();
    }

    @Override
    public void onGetCityError(String error) {

    }

    @Override
    public void onGetCityCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetProvinceShipmentStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the shipping province spinner from its own request, separate from the home province
     * list.
     */
    @Override
    public void onGetProvinceShipmentSuccess(ProvinceModel model) {
        provinceShipmentModels = model.prov_list;
        iniProvinceShipmentSpinner();
    }

    @Override
    public void onGetProvinceShipmentError(String error) {

    }

    @Override
    public void onGetProvinceShipmentCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetCityShipmentStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the shipping city spinner and then picks the city. With sameAddress set it reuses
     * the home city's index, otherwise the first entry.
     */
    @Override
    public void onGetCityShipmentSuccess(CityModel model) {
        cityShipmentModel = model.city_list;
        iniCityShipmentSpinner();
        // cityPosition indexes the home city list; it names the same city here only when both
        // requests returned the same list in the same order.
        if (sameAddress){
            spinnerShipmentCity.setSelection(cityPosition);
        }else {
            spinnerShipmentCity.setSelection(0);

        }

    }

    @Override
    public void onGetCityShipmentError(String error) {

    }

    @Override
    public void onGetCityShipmentCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPostRegisterStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the password from the response in a long toast, opens the home screen and closes this
     * form.
     */
    @Override
    public void onPostRegisterSuccess(String password) {
        Toast.makeText(this,"Success Register \n " + "" +password,Toast.LENGTH_LONG).show();
        appNavigator.toHomeActivity();
        finish();
    }

    /**
     * The form stays open with all inputs kept, so the user can correct them and submit again.
     */
    @Override
    public void onPostRegisterError(String error) {
        Toast.makeText(this,"Error ! " +error,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPostRegisterCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The back control simply closes the form.
     */
    @OnClick(R.id.backContent)
    public void onBackContent_Clicked(){
        finish();
    }

    /**
     * filter tests this text with contains, not as a regular expression, so every character
     * written in it counts as blocked, including the brackets, plus, dollar and backslash.
     */
    private String blockCharacterSet = "[!\\\\\\\"\\\\#\\\\$\\\\%\\\\&\\\\'\\\\(\\\\)\\\\*\\\\+\\\\,\\\\/\\\\:\\\\;\\\\<\\\\>\\\\÷\\\\×\\\\=\\\\?\\\\@\\\\[\\\\]\\\\{\\\\}\\\\\\\\\\\\^\\\\`\\\\~]+$";

    // Drops typed input that appears in blockCharacterSet
    private InputFilter filter = new InputFilter() {
        // Returning "" discards the inserted chunk and returning null keeps it unchanged, as
        // InputFilter defines. Each inserted character is tested, so a word or paste holding any
        // character of blockCharacterSet is rejected whole.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Checks each character of the inserted range start to end; a null source is treated
            // as nothing to check.
            for (int i = start; source != null && i < end; i++) {
                // Concatenating with "" turns the single char into a one-character string for
                // contains.
                if (blockCharacterSet.contains(("" + source.charAt(i)))) {
                    return "";
                }
            }
            // Reached when no inserted character is blocked, or when the range is empty, as it is
            // for a deletion.
            return null;
        }
    };

}
