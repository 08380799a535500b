/*
 * Shows the member's withdrawal history with its outstanding total. onCreateView binds the views,
 * gets a presenter from ComissionModule and sets up the list, initialContent requests the first
 * load, and a swipe refresh clears the list and requests again. The WithdrawlListener callbacks
 * toggle both loading indicators, write the total and attach the adapter. A scroll listener
 * notices when a drag reaches the end of the list and advances a page counter.
 */
package com.syrovo.modules.regular.comission.withdrawl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.comission.ComissionModule;
import com.syrovo.utils.CurrencyUtils;

import java.math.BigDecimal;

public class ComissionCashWithdrawlFragment extends BaseFragment implements ComissionCashWithdrawlPresenter.WithdrawlListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    private ComissionCashWithdrawlAdapter comissionCashWithdrawlAdapter;
    private ComissionCashWithdrawlPresenter withdrawlPresenter;
    /**
     * currentPage starts at 1 and maxPage at 0, and loadMore is reached only while the two differ.
     */
    private int currentPage = 1, maxPage = 0;
    /**
     * Set when the user starts a drag and reset once the end check fires, so one drag advances the
     * page at most once.
     */
    private boolean isScrolling = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_withdraw, container, false);
        ButterKnife.bind(this, view);
        withdrawlPresenter = new ComissionModule(getContext()).initComissionCashWithdrawlPresenter(this, this);
        initAdapter();
        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        withdrawlPresenter.getWithdrawl();
    }

    private void initAdapter() {
        comissionCashWithdrawlAdapter = new ComissionCashWithdrawlAdapter(getContext());
        // The refresh gesture goes through fetchData, which clears the rows before asking the
        // presenter again.
        swipeRefreshLayout.setOnRefreshListener(() -> fetchData());
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItemCount = mLayoutManager.getItemCount();
                int childCount = mLayoutManager.getChildCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // True when the last item is on screen. For example, with 20 items, 8 attached
                // children and first visible position 12, 8 + 12 equals 20.
                if (isScrolling && (childCount + firstVisibleItem == totalItemCount)) {
                    isScrolling = false;
                    if (currentPage != maxPage) {
                        loadMore();
                    }
                }
            }
        });
    }

    private void loadMore(){
        currentPage++;
    }

    private void fetchData() {
        // Clearing first empties the adapter's list, so old rows disappear while the new request
        // runs.
        comissionCashWithdrawlAdapter.clearDataModel();
        withdrawlPresenter.getWithdrawl();
    }




    @Override
    public void onGetWithdrawlStarted() {
        // Both indicators are shown, because a load can start from initialContent or from a swipe.
        swipeRefreshLayout.setRefreshing(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetWithdrawlSuccess(WithdrawModel result) {
        //set total os
        txtTotal.setText(CurrencyUtils.thousandFormat(new BigDecimal(result.os_total)));

        // os_total must be a numeric string, since new BigDecimal above throws on null or
        // unparsable text. An empty redeem_list shows a toast and leaves the adapter as it was.
        if (result.redeem_list.size()>0) {
            comissionCashWithdrawlAdapter.addDataModel(result.redeem_list);
            // Attaching only here, after the list is set, keeps getItemCount from reading a null
            // list.
            recyclerView.setAdapter(comissionCashWithdrawlAdapter);
        }else{
            Toast.makeText(getContext(),"No data found",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onGetWithdrawlError(String errorMsg) {
        Toast.makeText(getContext(),errorMsg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetWithdrawlCompleted() {
        // Turns off both indicators that onGetWithdrawlStarted turned on.
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }
}
