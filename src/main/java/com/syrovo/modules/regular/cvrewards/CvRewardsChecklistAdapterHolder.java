/*
 * Shows one checklist item as a title and a checkbox. The holder binds its views in the
 * constructor and is refilled by bindEachData on each reuse.
 */
package com.syrovo.modules.regular.cvrewards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;

public class CvRewardsChecklistAdapterHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the last item bound; it is only written here.
     */
    private CvRewardsModel.Checklist model;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    private Context context;

    public CvRewardsChecklistAdapterHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A missing checked value shows the box unticked.
     */
    public void bindEachData(CvRewardsModel.Checklist model) {
        this.model = model;

        txtTitle.setText(model.text);
        // Comparing with Boolean.TRUE avoids unboxing a null Boolean, which would throw.
        checkBox.setChecked(Boolean.TRUE.equals(model.checked));

    }
}
