/*
 * Shows network growth rows for a month and year picked from two spinners, both filled from the
 * server. After initialContent asks the presenter for years, the year list builds the year
 * spinner; each year selection asks for that year's months, whose list builds the month spinner.
 * The filter button sends the chosen month id and year to the presenter, and the rows that come
 * back go to the adapter, whose row clicks open a detail screen by date. Every request's started
 * and completed callbacks show and hide one shared progress bar.
 */
package com.syrovo.modules.regular.jaringan.growth;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.comission.bulanan.MonthModel;
import com.syrovo.modules.regular.jaringan.JaringanModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the presenter's listener for all three requests and as the adapter's callback, so row
 * clicks arrive in onItemClicked.
 */
public class NetworkGrowthFragment extends BaseFragment implements
        NetworkGrowthPresenter.NetworkListener,
        NetworkGrowthAdapter.GrowthInterface {
    // Bound in NetworkGrowthFragment_ViewBinding
    Spinner spinnerBulan;
    Spinner spinnerTahun;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Read once when the fragment is created; the default month and year picked in the spinners
     * come from it.
     */
    Calendar now = Calendar.getInstance();
    private NetworkGrowthPresenter growthPresenter;
    private NetworkGrowthAdapter growthAdapter;
    private ArrayList<MonthModel.month> listBulan;
    private ArrayList<String> listTahun;
    /**
     * bulan holds a month id and tahun a year string, exactly as btnFilter_Clicked sends them;
     * both stay null until their spinner is first built.
     */
    private String bulan, tahun;
    private AppNavigator appNavigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_network_growth, container, false);
        // Fills the four view fields and the filter click through
        // NetworkGrowthFragment_ViewBinding, so it must run before initAdapter touches
        // recyclerView.
        ButterKnife.bind(this, view);
        appNavigator = new AppNavigator(getActivity());
        // The fragment is passed twice: as the Fragment whose activity serves session checks, and
        // as the listener for results.
        growthPresenter = new JaringanModule(getActivity()).initGrowthPresenter(this,this);
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Starts the chain: years arrive in onGetYearsSuccess, the year selection requests months,
        // and the months build the month spinner.
        growthPresenter.getYears();
    }

    private void initAdapter() {
        // The adapter is only created here; it is attached to recyclerView in onGetListSuccess,
        // and only when a list has rows.
        growthAdapter = new NetworkGrowthAdapter(getContext(),this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initMonthSpinner() {
        final ArrayAdapter<MonthModel.month> adapterBulan = new ArrayAdapter<MonthModel.month>(getActivity(), android.R.layout.simple_spinner_item, listBulan);
        adapterBulan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBulan.setAdapter(adapterBulan);
        spinnerBulan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the id of the chosen month object rather than its position, since that id
                // is what getList sends.
                bulan = listBulan.get(position).id;
            }
        });
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = "3". This default holds until the
        // spinner reports a selection. The adapter holds month objects, so it is found by its id.
        bulan = String.valueOf(now.get(Calendar.MONTH) + 1);
        int mPosition = MonthModel.position(listBulan, bulan);
        spinnerBulan.setSelection(mPosition);
    }

    private void initYearSpinner() {

        final ArrayAdapter<String> adapterTahun = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listTahun);
        adapterTahun.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTahun.setAdapter(adapterTahun);

        spinnerTahun.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every year selection, including the one set below, requests that year's months;
                // their arrival rebuilds the month spinner and resets bulan to the current month.
                tahun = listTahun.get(i);
                growthPresenter.getMonth(tahun);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        tahun = String.valueOf(now.get(Calendar.YEAR));
        // getPosition matches the current year's string against listTahun by equals, so the year
        // must appear there as the same text.
        int mPosition = ((ArrayAdapter) spinnerTahun.getAdapter()).getPosition(tahun);
        spinnerTahun.setSelection(mPosition);
    }

    /**
     * Sends bulan and tahun; both are null until their spinners have been built, and then only a
     * toast is shown.
     */
    public void btnFilter_Clicked() {
        if (bulan == null || tahun == null) {
            Toast.makeText(getActivity(), "Please pick a date", Toast.LENGTH_LONG).show();
        } else {
            growthPresenter.getList(bulan,tahun);
        }
    }

    @Override
    public void onGetListStarted() {
        // The bar is shared with the years and months requests, so whichever request completes
        // first hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetListSuccess(NetworkGrowthModel growthModel) {
        // An empty list also empties the rows listed earlier and shows a toast.
        growthAdapter.addDataModel(growthModel.data_list);
        if (growthModel.data_list.size()>0){
            recyclerView.setAdapter(growthAdapter);
        }else{
            Toast.makeText(getActivity(),"No data found",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onGetListCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetListError(String msg) {
        // List errors carry the "get list " prefix, unlike the "Error " prefix of the years and
        // months errors.
        Toast.makeText(getActivity(),"get list "+msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetYearsStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetYearsSuccess(List<String> year) {
        // Copies the list so the spinner and its listener both index into listTahun; each success
        // rebuilds the year spinner.
        listTahun = new ArrayList<>(year);
        initYearSpinner();
    }

    @Override
    public void onGetYearsCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetMonthsStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetMonthsSuccess(List<MonthModel.month> month) {
        listBulan = new ArrayList<>(month);
        initMonthSpinner();
    }

    @Override
    public void onGetMonthsCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(NetworkGrowthModel.GrowthModel growthModel) {
        // Only the row's date string is passed on to the detail screen.
        appNavigator.toNetworkGrowthDetail(growthModel.date);
    }

    @Override
    public void onGetYearsError(String msg) {
        Toast.makeText(getActivity(),"Error "+msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetMonthsError(String msg) {
        Toast.makeText(getActivity(),"Error "+msg,Toast.LENGTH_LONG).show();
    }
}
