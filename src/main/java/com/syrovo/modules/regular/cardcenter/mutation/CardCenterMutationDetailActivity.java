/*
 * Shows the rows of a mutation result that arrives in the Intent, under a header giving the start
 * and end dates. onCreate binds the views and builds the adapter and list layout in initAdapter.
 * The initialContent override reads the extras, hands the rows to that adapter and turns off pull
 * to refresh. A scroll listener watches for the list reaching its bottom after a user drag and
 * then advances a page counter.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.utils.DateUtils;

import java.util.List;

public class CardCenterMutationDetailActivity extends BaseActivity {

    TextView txtDateStartEnd;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in initAdapter, so initialContent depends on onCreate having already run.
     */
    private CardCenterMutationAdapter adapter;
    private List<CardCenterMutationDataMutationModel.DataList> dataLists;
    /**
     * loadMore is skipped only when currentPage equals maxPage.
     */
    private int currentPage = 1, maxPage = 0;
    /**
     * Set by a finger drag and cleared once the bottom is reached, so one drag triggers at most
     * one loadMore.
     */
    private boolean isScrolling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mutation_detail);
        ButterKnife.bind(this);
        initAdapter();
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // The block runs if any one of the three checks holds. It then casts the serialized extra
        // back to the model and formats both date extras from yyyy-MM-dd to dd-MMM-yyyy for the
        // header.
        if (getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA).toString() != null
                || getIntent().getStringExtra("dateStart") != null
                || getIntent().getStringExtra("dateEnd") != null) {
            CardCenterMutationDataMutationModel model = (CardCenterMutationDataMutationModel) getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
            txtDateStartEnd.setText(getString(R.string.label_date_start_end,
                    DateUtils.convertDateStringFormat(getIntent().getStringExtra("dateStart"), "yyyy-MM-dd", "dd-MMM-yyyy"),
                    DateUtils.convertDateStringFormat(getIntent().getStringExtra("dateEnd"), "yyyy-MM-dd", "dd-MMM-yyyy")
            ));
            // The same list object is shared by this activity and the adapter.
            dataLists = model.data_list;
            adapter.addDataModel(dataLists);
            recyclerView.setAdapter(adapter);
            swipeRefreshLayout.setRefreshing(false);
            // Pull to refresh is turned off because all rows come from the Intent and nothing here
            // fetches them again.
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public void backContent() {
        finish();
    }

    private void initAdapter() {
        adapter = new CardCenterMutationAdapter(this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This AbsListView constant has the same value as RecyclerView's dragging state,
                // so it matches a user drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    isScrolling = true;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItemCount = mLayoutManager.getItemCount();
                int visibleItemCount = mLayoutManager.getChildCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                // The bottom counts as reached when the visible count plus the first visible index
                // equals the total. For example, with 20 items, 5 visible and the first visible at
                // index 15, 5 + 15 = 20.
                if (isScrolling && visibleItemCount + pastVisibleItems == totalItemCount) {
                    isScrolling = false;
                    if (currentPage != maxPage) {
                        loadMore();
                    }
                }
            }
        });
    }

    private void loadMore() {
        // Only the page counter moves here; no rows are requested or added.
        currentPage = currentPage + 1;
    }

}
