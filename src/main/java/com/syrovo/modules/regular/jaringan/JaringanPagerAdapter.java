package com.syrovo.modules.regular.jaringan;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syrovo.modules.regular.jaringan.diagram.JaringanDiagramFragment;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthFragment;
import com.syrovo.modules.regular.jaringan.tree.NetworktreeActivity;

/**
 * One page per tab of JaringanFragmentActivity, in its tab order: Network Diagram, Network Tree,
 * Network Growth. NetworktreeActivity is a Fragment despite its name.
 */
public class JaringanPagerAdapter extends FragmentStatePagerAdapter {

    private int numOfTabs;

    public JaringanPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new JaringanDiagramFragment();
            case 1:
                return new NetworktreeActivity();
            case 2:
                return new NetworkGrowthFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
