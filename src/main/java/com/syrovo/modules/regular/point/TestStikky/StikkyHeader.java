/*
 * Shows the fragment_recyclerview layout as a fragment. onCreateView inflates it with attachToRoot
 * false, leaving attachment to the fragment manager, then binds ButterKnife to the inflated view
 * before returning it.
 */
package com.syrovo.modules.regular.point.TestStikky;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragment;

public class StikkyHeader extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

}
