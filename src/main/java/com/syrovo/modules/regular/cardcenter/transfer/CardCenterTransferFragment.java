/*
 * Shows a paged list of serial cards and collects the serial ids the user ticks for transfer. The
 * fragment asks CardCenterTransferPresenter for the page in currentPage from initialContent and
 * again on every resume. The presenter reports back through the CardCenterListener callbacks,
 * which toggle the progress bar and hand non-empty pages to the adapter. Dragging to the end of
 * the list raises currentPage and fetches the next page until it equals the last page the server
 * reported. Adapter callbacks add or remove ids in items, and the send button passes a copy of
 * those ids to the detail screen.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.cardcenter.CardCenterModule;

import java.util.ArrayList;
import java.util.List;

public class CardCenterTransferFragment extends BaseFragment implements CardCenterTransferPresenter.CardCenterListener, CardCenterTransferAdapter.CardCenterAdapterInterface {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private AppNavigator appNavigator;
    private CardCenterTransferPresenter cardCenterTransferPresenter;
    private CardCenterTransferAdapter cardCenterTransferAdapter;

    /**
     * Starts at 1 and is passed to the presenter, which calls toString on it, so it must never be
     * null.
     */
    private Integer currentPage = 1;
    /**
     * Stays 0 until the first non-empty page arrives, so before that the check in onScrolled never
     * stops paging.
     */
    private int maxPage = 0;
    /**
     * Set only by a finger drag, so layout passes that also call onScrolled cannot start a load on
     * their own.
     */
    private boolean isScrolling = false;

    /**
     * Ids of the ticked rows in the order they were ticked, filled by onItemChecked and emptied by
     * the send button.
     */
    private List<Integer> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_card_center, null);
        ButterKnife.bind(this, view);

        // The presenter is built here so that it already exists when initialContent and onResume
        // call it; the fragment is both its host and its listener.
        cardCenterTransferPresenter = new CardCenterModule(getActivity()).initCardCenterTransferPresenter(this, this);
        initAdapter();

        appNavigator = new AppNavigator(getContext());

        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();

        cardCenterTransferPresenter.getListCardCenter(currentPage);
    }

    private void initAdapter() {
        cardCenterTransferAdapter = new CardCenterTransferAdapter(getActivity(), this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // AbsListView's touch-scroll constant has the same value as
                // RecyclerView.SCROLL_STATE_DRAGGING, so this catches a user drag.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int currentItems = mLayoutManager.getItemCount();
                int visibleItems = mLayoutManager.getChildCount();
                int firstVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // Bottom test, for example 20 items loaded, 6 attached children and first visible
                // position 14 gives 6 + 14 = 20, so the end is reached. Clearing the flag means
                // one drag triggers at most one load.
                if (isScrolling && (visibleItems + firstVisibleItems == currentItems)) {
                    isScrolling = false;
                    // currentPage is unboxed for the comparison; with total_pages 3, loading stops
                    // once page 3 has been requested.
                    if (currentPage != maxPage) {
                        loadMore();
                    }
                }
            }
        });

        recyclerView.setAdapter(cardCenterTransferAdapter);
    }

    private void loadMore() {
        // The page is advanced before the request, so the request and later end-of-list checks
        // both use the new number.
        currentPage++;
        cardCenterTransferPresenter.getListCardCenter(currentPage);
    }

    @Override
    public void onGetListCardStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetListCardSuccess(CardCenterTransferListModel model) {
        // serial_list must be non-null. An empty page only shows a toast and adds nothing; a
        // non-empty one also sets the last page, so paging stops there.
        if (model.serial_list.size() > 0) {
            maxPage = model.total_pages;
            cardCenterTransferAdapter.addDataModel(model.serial_list);
        } else {
            Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetListCardError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetListCardCompleted() {
        // This runs on every result path, because the presenter calls it for success, session and
        // error outcomes alike.
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSend)
    public void btnSendClicked() {
        // A separate copy is handed over, so clearing items on the next line does not empty the
        // list the navigator received.
        ArrayList<Integer> selectedItems = new ArrayList<>(items);
        appNavigator.toCardCenterTransferDetail(selectedItems);
        items.clear();
    }

    @Override
    public void onItemClicked(CardCenterTransferModel model) {
        Toast.makeText(getActivity(), model.serial_pin, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemChecked(Integer serialId) {
        items.add(serialId);
    }

    @Override
    public void onItemUnchecked(Integer serialId) {
        // An Integer argument selects remove(Object), so this drops the first entry equal to the
        // id rather than treating the id as an index.
        items.remove(serialId);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests currentPage again on each resume; the reply goes through onGetListCardSuccess
        // to the adapter the same way a scroll load does.
        cardCenterTransferPresenter.getListCardCenter(currentPage);
        cardCenterTransferAdapter.notifyDataSetChanged();
    }

}
