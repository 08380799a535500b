/*
 * Lists e-wallet entries in pages, with swipe refresh, a username filter, a reset and a two-way
 * radio choice that sets moreThan1juta. Each request goes through
 * EWallet1JutaPresenter.getWalletList with the current username, flag and page, and the results
 * come back through the EwalletListener callbacks, which replace the adapter's rows. Page state
 * lives in currentPage, maxPage and isScrolling. Every fresh load clears the rows and resets
 * currentPage to 1, while a drag that reaches the last row increments it until it equals maxPage,
 * which is taken from total_pages.
 */
package com.syrovo.modules.regular.repeatorder.ewallet;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.repeatorder.RepeatOrderModule;

public class EWallet1JutaFragment extends BaseFragment implements EWallet1JutaPresenter.EwalletListener, EWallet1JutaAdapter.EWallet1JutaAdapterInterface {

    /**
     * View fields are filled by ButterKnife.bind in onCreateView and are null before that.
     */
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    RadioGroup radioGroup;
    EditText etUsername;
    LinearLayout LinearLayout02;

    private EWallet1JutaAdapter adapter;
    private EWallet1JutaPresenter presenter;
    /**
     * currentPage is the last page requested and maxPage the last total_pages received (0 before
     * any data); isScrolling lets only a scroll that follows a user drag trigger loadMore.
     */
    private int currentPage = 1;
    private int maxPage = 0;
    private boolean isScrolling = false;
    private Boolean moreThan1juta = false;
    /**
     * Holds the filter last applied, not the live EditText text; it changes only on filter or
     * reset.
     */
    private String username = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ewallet1juta, container, false);
        ButterKnife.bind(this, view);
        RepeatOrderModule repeatOrderModule = new RepeatOrderModule(getActivity());
        this.presenter = repeatOrderModule.initEWallet1JutaPresenter(this, this);

        // initAdapter and initRadioGroup use the bound views, so they run after ButterKnife.bind.
        initAdapter();
        initRadioGroup();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
    }

    private void initAdapter() {
        // The adapter is created here but is attached to recyclerView only once a non-empty page
        // arrives.
        adapter = new EWallet1JutaAdapter(getContext(), this);
        // A pull-to-refresh reloads page 1 with the current username and flag.
        swipeRefreshLayout.setOnRefreshListener(this::fetchData);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the drag state sets the flag; it is cleared again once a load has been
                // triggered.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItems = mLayoutManager.getItemCount();
                int visibleItems = mLayoutManager.getChildCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // The last row is on screen when the first visible position plus the visible count
                // equals the item count, e.g. 20 items with 5 visible starting at 15. The flag is
                // dropped at once so later scroll events from the same drag don't request again.
                if (isScrolling && (visibleItems + firstVisibleItem == totalItems)) {
                    isScrolling = false;
                    // Stops once the last requested page equals total_pages: with total_pages "3",
                    // reaching the bottom at page 2 asks for page 3, and at page 3 nothing is
                    // asked.
                    if (currentPage != maxPage) loadMore();
                }
            }
        });
    }

    public void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both choices show the same views and differ only in moreThan1juta; no request is
                // sent here, so the new choice applies from the next refresh, filter, reset or
                // page load.
                switch(checkedId) {
                    case R.id.radioLessThan:
                        moreThan1juta = false;
                        etUsername.setVisibility(View.VISIBLE);
                        LinearLayout02.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE); break;
                    case R.id.radioMoreThan:
                        moreThan1juta = true;
                        etUsername.setVisibility(View.VISIBLE);
                        LinearLayout02.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE); break;
                }
            }
        });
    }

    private void loadMore() {
        // Incremented before the call so the presenter receives the next page number; from page 1
        // it requests 2.
        ++currentPage;
        presenter.getWalletList(username, moreThan1juta, currentPage);
    }

    private void fetchData() {
        // Rows are cleared first so old entries are not shown while page 1 loads; username keeps
        // the last applied filter.
        adapter.clearDataModel();
        currentPage = 1;
        presenter.getWalletList(username, moreThan1juta, 1);
    }

    public void onBtnFilter_Clicked() {
        adapter.clearDataModel();
        currentPage = 1;
        // Reads the filter from the EditText at click time; an empty field sends an empty
        // username, as reset does.
        username = etUsername.getText().toString();
        presenter.getWalletList(username, moreThan1juta, currentPage);
    }

    public void onBtnReset_Clicked() {
        adapter.clearDataModel();
        currentPage = 1;
        // Clears both the stored filter and the visible field before reloading page 1.
        username = "";
        etUsername.setText("");
        presenter.getWalletList(username, moreThan1juta, 1);
    }

    @Override
    public void onGetDownlineStarted() {
        // The refresh spinner and the progress bar both show during every request, including page
        // loads from scrolling.
        swipeRefreshLayout.setRefreshing(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDownlineSuccess(EWalletModel<EWalletModelItem> data) {
        if (data.downline_list.size() > 0) {
            // Each non-empty page replaces the adapter's list rather than adding to it. An empty
            // page keeps the current rows and shows a toast. total_pages stops paging at the last
            // page.
            maxPage = Integer.parseInt(data.total_pages);
            adapter.addDataModel(data.downline_list);
            // Attaching here is what first makes rows visible; before this the RecyclerView has no
            // adapter, so the scroll listener sees zero items.
            recyclerView.setAdapter(adapter);
        } else {
            Toast.makeText(getContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetDownlineError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetDownlineCompleted() {
        // Clears both loading indicators; the presenter decides whether this runs before or after
        // success or error.
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(EWalletModelItem item) {
        // A row click only shows the item's full name in a toast.
        Toast.makeText(getContext(), item.fullname, Toast.LENGTH_LONG).show();
    }
}
