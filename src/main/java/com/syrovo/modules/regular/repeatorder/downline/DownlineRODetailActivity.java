/*
 * Displays the repeat-order list of a downline member passed in the starting Intent. onCreate
 * binds the views, attaches a linear layout manager and turns off swipe-to-refresh. initialContent
 * then reads the serialized DownlineROModel and the "info" text from the intent, shows the info
 * line and hands ro_list to the adapter. Without the serialized extra, the list is never set and
 * the info text keeps its layout state.
 */
package com.syrovo.modules.regular.repeatorder.downline;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;

import java.io.Serializable;
import java.util.List;

public class DownlineRODetailActivity extends BaseActivity {

    RecyclerView recyclerView;

    LinearLayout linearInfo;

    TextView txtInfo;

    SwipeRefreshLayout swipeRefreshLayout;

    private DownlineROAdapter downlineROAdapter;
    private List<DownlineRODetailModel> dataLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_repeatorder_detail);
        ButterKnife.bind(this);

        initAdapter();

        // Pull-to-refresh is turned off; the list comes only from the intent.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void initialContent() {
        super.initialContent();

        Serializable intentDownline = getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
        if(intentDownline != null) {
            txtInfo.setVisibility(View.VISIBLE);
            txtInfo.setText(getIntent().getStringExtra("info"));

            // The extra is read a second time and cast, so it must be a DownlineROModel or the
            // cast throws ClassCastException.
            DownlineROModel downlineROModel = (DownlineROModel) getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
            this.dataLists = downlineROModel.ro_list;
            downlineROAdapter.addDataModel(dataLists);
            // The adapter is attached only after data is loaded, so the RecyclerView has no
            // adapter when the extra is absent.
            recyclerView.setAdapter(downlineROAdapter);

        }
    }

    public void backContent(){finish();}

    private void initAdapter(){
        this.downlineROAdapter = new DownlineROAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

}
