/*
 * Drives the network tree screen as a fragment. On start it asks the presenter for the level list
 * and fills the spinner with it. Choosing a level only records it; the filter button then clears
 * the list and loads page 1 for that level. Further pages load when a drag reaches the bottom of
 * the list, until the page count from the last response is reached. Presenter callbacks switch the
 * progress bar, the empty-state text and the total label on and off.
 */
package com.syrovo.modules.regular.jaringan.tree;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.jaringan.JaringanModule;

import java.util.List;

public class NetworktreeActivity extends BaseFragment implements NetworkTreePresenter.NetworkListener{

    Spinner spinnerLevel;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView txtTotal;
    TextView txtNoData;

    private NetworkTreePresenter presenter;
    private NetworkTreeSPAdapter treeSPAdapter;

    private List<NetworkTreeSPLevelModel.SPList> listLevel;
    private NetworkTreeSPLevelModel.SPList selectedModel;
    private String level;
    /** The level whose rows are listed; later pages load for it, whatever the spinner shows. */
    private String listedLevel;
    private boolean isScrolling = false;
    /**
     * currentPage is the last page requested. maxPage stays 0 until a non-empty page reports
     * total_pages.
     */
    private int currentPage = 1, maxPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_networktree,container,false);
        // Views must be bound before initAdapter runs, because it uses recyclerView.
        ButterKnife.bind(this,view);

        // The fragment serves as both the presenter's fragment and its listener.
        presenter = new JaringanModule(getContext()).initNetworkTreePresenter(this, this);
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();

        // Only the levels are fetched at start; no rows load until the filter button is pressed.
        presenter.getSPLevel();
    }

    public void btnFilter_Clicked(){
        // level is null until the spinner reports a selection, and it stays null when no levels
        // came back, so the toast is the only result then. Otherwise this resets to page 1 and
        // fixes listedLevel to the chosen level for later pages.
        if(level != null && !level.equals("")){
            treeSPAdapter.clearDataModel();
            currentPage = 1;
            listedLevel = level;
            presenter.getListNetwork(level, currentPage);
        }else Toast.makeText(getContext(), "Downline belum ada", Toast.LENGTH_LONG).show();
    }

    private void initSpinnerLevel(){
        ArrayAdapter<NetworkTreeSPLevelModel.SPList> adapterSPLevel = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, listLevel);
        adapterSPLevel.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinnerLevel.setAdapter(adapterSPLevel);

        spinnerLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item back from the spinner and keeps its code in level; nothing is
                // requested here.
                selectedModel = (NetworkTreeSPLevelModel.SPList) spinnerLevel.getItemAtPosition(position);
                level = selectedModel.splevel;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initAdapter() {
        treeSPAdapter = new NetworkTreeSPAdapter(getActivity());
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a touch drag arms loading, so scroll events with no drag before them, such
                // as those caused by adding rows, do not fetch a page.
                if(newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){ isScrolling = true; }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItems = mLayoutManager.getItemCount();
                int visibleItems = mLayoutManager.getChildCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // The end-of-list test: with 20 items, 8 attached and the first visible at
                // position 12, 8 + 12 = 20 sets it off. isScrolling is cleared at once, so one
                // drag requests at most one page. With currentPage 1 and maxPage 3, pages 2 and 3
                // load and then loading stops.
                if(isScrolling && (visibleItems + firstVisibleItem == totalItems)){
                    isScrolling = false;
                    if(currentPage != maxPage) loadMore();
                }
            }
        });
        recyclerView.setAdapter(treeSPAdapter);
    }

    private void loadMore(){
        // Pre-increment advances the page number before the request. A failed request steps it
        // back in onGetListError, so the next drag asks for the same page again.
        presenter.getListNetwork(listedLevel, ++currentPage);
    }

    @Override
    public void onGetSPLevelStarted() {
        txtNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetSPLevelSuccess(NetworkTreeSPLevelModel result) {
        // An empty or missing level list shows the no-data text and never builds the spinner, so
        // level stays null.
        if(result.data_list != null && result.data_list.size() > 0){
            listLevel = result.data_list;
            initSpinnerLevel();
        }else{
            txtNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetSPLevelError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetSPLevelCompleted() {
    }

    @Override
    public void onGetListStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetListSuccess(NetworkTreeListModel result) {
        // An empty page changes nothing: the total, maxPage and the rows keep their earlier
        // values.
        if(result.downline_list.size() > 0){
            txtTotal.setText("Total : " + result.total_record);
            // total_pages arrives as text and is parsed here; it decides when onScrolled stops
            // paging.
            maxPage = Integer.parseInt(result.total_pages);
            treeSPAdapter.addDataModel(result.downline_list);
        }
    }

    @Override
    public void onGetListError(String message) {
        // A failed first page leaves currentPage at 1.
        if (currentPage > 1) currentPage--;
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetListCompleted() {
        // Runs before Success or Error, so the progress bar is hidden before rows are added or a
        // toast is shown.
        progressBar.setVisibility(View.GONE);
    }
}
