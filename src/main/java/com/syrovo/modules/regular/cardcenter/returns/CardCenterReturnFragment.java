/*
 * Shows a paged list of return items and collects the items the user checks so they can be sent on
 * to a detail screen. onCreateView binds the views, gets the presenter from CardCenterModule and
 * sets up the list. initialContent and onResume ask the presenter for the current page. The
 * presenter's ReturnListener callbacks show or hide the progress bar, append rows or show toasts.
 * The scroll listener and the success callback share currentPage and maxPage to decide when
 * another page is requested. Checked items gather in data through the adapter callbacks until the
 * send button hands them on.
 */
package com.syrovo.modules.regular.cardcenter.returns;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.cardcenter.CardCenterModule;

import java.util.ArrayList;
import java.util.List;

public class CardCenterReturnFragment extends BaseFragment
        implements
        CardCenterReturnPresenter.ReturnListener, CardCenterReturnAdapter.ReturnAdapterInterface{

    private CardCenterReturnPresenter returnPresenter;
    private CardCenterReturnAdapter cardCenterReturnAdapter;
    /**
     * Page to request next; it starts at 1, only loadMore raises it, and onResume asks for it
     * again.
     */
    private Integer currentPage = 1;
    /**
     * Stays 0 until the first non-empty page sets it from total_pages, so the last-page check
     * cannot stop paging before then.
     */
    private int maxPage = 0;
    /**
     * Set by a drag and cleared once the end of the list is reached, so one drag requests at most
     * one extra page.
     */
    private boolean isScrolling = false;
    private Gson gson;
    private ReturnModelHelper items = new ReturnModelHelper();
    /**
     * Items checked in the list, in the order they were checked; btnSendClicked passes this list
     * on and then empties it.
     */
    private List<ReturnModel> data = new ArrayList<>();
    private AppNavigator appNavigator;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_return, null);

        // Binding must run before initAdapter, which uses recyclerView.
        ButterKnife.bind(this, view);
        returnPresenter = new CardCenterModule(getActivity()).initCardCenterReturnPresenter(this, this);
        appNavigator = new AppNavigator(getActivity());
        initAdapter();

        gson = new Gson();

        return view;
    }

    @Override
    public void initialContent() {
        super.initialContent();

        returnPresenter.getListReturn(currentPage);
    }

    private void initAdapter(){
        cardCenterReturnAdapter = new CardCenterReturnAdapter(getActivity(), this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a user drag arms the pagination check
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // The end is reached when the first visible position plus the visible count equals
                // the item count: with 20 items, 6 visible and the first at 14, 14 + 6 = 20
                // triggers a load.
                int currentItems = mLayoutManager.getItemCount();
                int visibleItems = mLayoutManager.getChildCount();
                int firstVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                if (isScrolling && (visibleItems + firstVisibleItems == currentItems)) {

                    isScrolling = false;

                    //Cek Last Page
                    if(currentPage != maxPage)
                        loadMore();
                }
            }
        });
        recyclerView.setAdapter(cardCenterReturnAdapter);
    }

    private void loadMore(){
        // The page number is raised before the request, so currentPage already names the page
        // being fetched.
        currentPage = currentPage + 1;
        returnPresenter.getListReturn(currentPage);
    }

    @Override
    public void onGetListReturnStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetListReturnSuccess(ReturnListModel model) {
        // Only a non-empty page reaches the adapter and sets the last page; an empty page only
        // shows a toast.
        if(model.serial_list.size() > 0) {
            // parseInt throws NumberFormatException if total_pages is null or not a number.
            maxPage = Integer.parseInt(model.total_pages);
            cardCenterReturnAdapter.addDataModel(model.serial_list);
        } else {
            Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetListReturnError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetListReturnCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSend) public void btnSendClicked(){
        // data_list now refers to the same list object as data.
        items.data_list = data;
        appNavigator.toCardCenterReturnDetail(items);
        // The list is emptied only after the navigation call returns, so the next selection starts
        // empty.
        data.clear();
    }

    @Override
    public void onItemClicked(ReturnModel model) {
        Toast.makeText(getActivity(), model.serial_pin, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemChecked(ReturnModel model) {
        // No duplicate check is made; checking the same item twice adds it twice.
        data.add(model);
    }

    @Override
    public void onItemUnchecked(ReturnModel model) {
        // ReturnModel does not override equals, so this removes the first entry that is this same
        // object.
        data.remove(model);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the current page again and redraws the adapter.
        returnPresenter.getListReturn(currentPage);
        cardCenterReturnAdapter.notifyDataSetChanged();
    }
}
