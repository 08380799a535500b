/*
 * Collects the filters for a mutation report and requests it through the presenter. onCreateView
 * binds the views and gets a presenter from CardCenterModule, which answers through the
 * MutationListener callbacks below. initialContent asks for the type and package lists. Their
 * success callbacks build spinner items and install spinners whose listeners copy the chosen ids
 * into fields. The date pickers write yyyy-MM-dd strings into dateStart and dateEnd. The generate
 * button sends the four stored values to getDataMutation, and a non-empty result opens the detail
 * screen with the model and both dates.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.cardcenter.CardCenterModule;
import com.syrovo.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class CardCenterMutationFragment extends BaseFragment implements CardCenterMutationPresenter.MutationListener {

    EditText etDateFrom;
    EditText etDateEnd;
    Spinner spinnerType;
    Spinner spinnerPackage;
    ProgressBar progressBar;
    /**
     * Created in onCreateView, so initialContent and the click handlers need it to have run first.
     */
    private CardCenterMutationPresenter mutationPresenter;
    private AppNavigator appNavigator;
    /**
     * Filled only by onGetTypeSuccess, and null before that.
     */
    private ArrayList<TypeModel> typeModels;
    private ArrayList<PackageModel> packageModels;

    /**
     * The filter values start as empty strings, and those are sent if generate is pressed before
     * anything is chosen.
     */
    private String type = "", packages = "", dateStart = "", dateEnd = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_mutation, container, false);
        ButterKnife.bind(this, view);
        appNavigator = new AppNavigator(getActivity());
        mutationPresenter = new CardCenterModule(getActivity()).initCardCenterMutationPresenter(this, this);
        return view;
    }

    private void initTypeSpinner() {
        // requireNonNull throws at once if the fragment has no activity when the type list
        // arrives. ArrayAdapter shows each item by its toString.
        ArrayAdapter<TypeModel> adapter = new ArrayAdapter<TypeModel>(Objects.requireNonNull(getActivity()), android.R.layout.simple_spinner_item, typeModels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(adapter);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes typeModels, and only the id is kept, not the shown name.
                TypeModel typeModel = (TypeModel) spinnerType.getItemAtPosition(position);
                type = typeModel.type_id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initPackageSpinner() {
        ArrayAdapter<PackageModel> adapter = new ArrayAdapter<PackageModel>(getActivity(), android.R.layout.simple_spinner_item, packageModels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPackage.setAdapter(adapter);
        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the package id that the generate button sends.
                PackageModel packageModel = (PackageModel) spinnerPackage.getItemAtPosition(position);
                packages = packageModel.package_id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Both requests go out together. The progress bar is shown only by the type start
        // callback, but either completed callback hides it.
        mutationPresenter.getType();
        mutationPresenter.getPackage();
    }

    public void dateFromClicked() {
        // A fresh Calendar is made on each tap, so the picker opens on the current date and not on
        // the last date chosen.
        final Calendar from = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                from.set(Calendar.YEAR, year);
                // The picker's month is zero-based like Calendar.MONTH, so it is passed through
                // unchanged.
                from.set(Calendar.MONTH, (monthOfYear));
                from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                etDateFrom.setText(DateUtils.getDateFormat("yyyy-MM-dd", from.getTime()));
                // The value is read back from the field, so dateStart always matches the text
                // shown.
                dateStart = etDateFrom.getText().toString().trim();
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, from.get(Calendar.YEAR),
                from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void dateEndClicked() {
        // Works like the start picker but fills etDateEnd and dateEnd.
        final Calendar end = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                end.set(Calendar.YEAR, year);
                end.set(Calendar.MONTH, (monthOfYear));
                end.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                etDateEnd.setText(DateUtils.getDateFormat("yyyy-MM-dd", end.getTime()));
                dateEnd = etDateEnd.getText().toString().trim();
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, end.get(Calendar.YEAR),
                end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void btnGenerateClicked() {
        // Sends whatever the spinners and pickers last stored, which may still be the empty
        // starting values.
        mutationPresenter.getDataMutation(
                type,
                packages,
                dateStart,
                dateEnd
        );
    }

    @Override
    public void onGetTypeStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetTypeSuccess(CardCenterMutationTypeModel model) {
        // Copies each entry's id and name into a new TypeModel. An empty report_type gives an
        // empty spinner, and each success rebuilds the adapter and listener.
        ArrayList<TypeModel> list = new ArrayList<TypeModel>();
        for (int i = 0; i < model.report_type.size(); i++) {
            TypeModel typeModel = new TypeModel();
            typeModel.type_id = model.report_type.get(i).type_id;
            typeModel.type_name = model.report_type.get(i).type_name;
            list.add(typeModel);
        }
        typeModels = list;
        initTypeSpinner();
    }

    @Override
    public void onGetTypeError(String error) {
        // The prefix shows which of the three requests failed.
        Toast.makeText(getActivity(), "TYPE ===> " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetTypeCompleted() {
        // This progress bar is shared by all three requests.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetPackageStarted() {

    }

    @Override
    public void onGetPackageSuccess(CardCenterMutationPackageModel model) {
        // package_list already holds PackageModel objects, and each is copied field by field into
        // a new one.
        ArrayList<PackageModel> list = new ArrayList<PackageModel>();
        for (int i = 0; i < model.package_list.size(); i++) {
            PackageModel packageModel = new PackageModel();
            packageModel.package_id = model.package_list.get(i).package_id;
            packageModel.package_name = model.package_list.get(i).package_name;
            list.add(packageModel);
        }
        packageModels = list;
        initPackageSpinner();
    }

    @Override
    public void onGetPackageError(String error) {
        Toast.makeText(getActivity(), "PACKAGE ===> " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPackageCompleted() {
        // May hide the bar while the type request is still running.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetDataStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDataSuccess(CardCenterMutationDataMutationModel model) {
        // A null list and an empty list both give the same toast, and only a list of at least one
        // row opens the detail screen.
        if (model.data_list != null) {
            if (model.data_list.size() > 0) {
                // Passes the dates as yyyy-MM-dd strings, which the detail screen reformats for
                // its header.
                appNavigator.toCardCenterMutationDetail(model, dateStart, dateEnd);
            } else {
                Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDataError(String error) {
        Toast.makeText(getActivity(), "DATA LIST ===> " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetDataCompleted() {
        progressBar.setVisibility(View.GONE);
    }
}
