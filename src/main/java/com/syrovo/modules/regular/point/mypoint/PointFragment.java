/*
 * Shows the member's point totals and a grid of reward catalog items. onCreateView inflates the
 * layout, binds the views, builds a PointPresenter through PointModule with this fragment for both
 * arguments, and prepares the adapter. initialContent requests the status and the catalog, and
 * onResume requests the status again so the totals refresh. A tap on a grid item reaches
 * onItemClicked through PointGridAdapterHolder and opens the detail screen for that item's catalog
 * id.
 */
package com.syrovo.modules.regular.point.mypoint;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.point.PointModule;

public class PointFragment extends BaseFragment implements PointPresenter.PointListener, PointGridAdapter.PointGridAdapterInterface {

    private PointPresenter pointPresenter;
    private AppNavigator appNavigator;
    /**
     * Created in initAdapter but attached to the recycler view only when a non-empty catalog
     * arrives.
     */
    private PointGridAdapter pointGridAdapter;

    @BindView(R.id.txtBasicPoint)
    TextView txtBasicPoint;
    @BindView(R.id.txtLoyaltyPoint)
    TextView txtLoyaltyPoint;
    @BindView(R.id.progressStatus)
    ContentLoadingProgressBar progressStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.activity_point,container,false);
        ButterKnife.bind(this,v);
        pointPresenter = new PointModule(getContext()).initPointPresenter(this,this);
        appNavigator = new AppNavigator(getActivity());
        initAdapter();
        return v;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // Status and catalog are separate requests, so their callbacks may arrive in either order.
        pointPresenter.getStatus();
        pointPresenter.getListCatalog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the status is fetched again on resume; the catalog grid keeps its data.
        pointPresenter.getStatus();
    }

    private void initAdapter(){
        pointGridAdapter = new PointGridAdapter(getActivity(),this);
        // The layout manager has to be set here, before onGetCatalogPointSuccess attaches the
        // adapter.
        recyclerView.setLayoutManager(new PointGridFitAdapter(getActivity(), 500));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onGetStatusPointStarted() {

    }

    @Override
    public void onGetStatusPointSuccess(PointStatusModel pointModel) {
        txtBasicPoint.setText(pointModel.basic_point);
        txtLoyaltyPoint.setText(pointModel.loyalty_point);
        // Math.round turns the fractional progress into an int, so 42.5 shows as 43.
        progressStatus.setProgress(Math.round(pointModel.basic_progress_bar));
    }

    @Override
    public void onGetStatusPointCompleted() {

    }

    @Override
    public void onGetStatusPointError(String messageStatus) {
        Toast.makeText(getActivity(),messageStatus,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetCatalogPointStarted() {

    }

    @Override
    public void onGetCatalogPointSuccess(PointListModel listPoint) {

        // An empty list leaves the grid unchanged; a non-empty list replaces the adapter's data
        // and attaches the adapter again.
        if (listPoint.catalog_list.size()>0){

            pointGridAdapter.addDataModel(listPoint.catalog_list);
            recyclerView.setAdapter(pointGridAdapter);

        }
    }

    @Override
    public void onGetCatalogPointCompleted() {

    }

    @Override
    public void onGetCatalogPointError(String messageStatus) {
        Toast.makeText(getActivity(),messageStatus,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(PointListModel.CatalogList model) {
        // The catalog_id string is parsed to an int before being handed to the navigator.
        appNavigator.toPointDetailAcivity(Integer.parseInt(model.catalog_id));
    }
}
