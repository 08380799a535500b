/*
 * Maps each position of the point screen's pager to a newly built page fragment, and reports as
 * many pages as its activity asks for.
 */
package com.syrovo.modules.regular.point;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syrovo.modules.regular.point.claim.PointClaimFragment;
import com.syrovo.modules.regular.point.mypoint.PointFragment;
import com.syrovo.modules.regular.point.rewards.PointRewardFragment;

/**
 * One page per tab of PointFragmentActivity, in its tab order: My Point, Claim, Point Reward.
 */
public class PointPagerAdapter extends FragmentStatePagerAdapter {

    private int numOfTabs;

    /**
     * Only positions 0 to 2 yield a page, so numOfTabs is expected to be at most 3.
     */
    public PointPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; the state adapter asks only for positions it holds no
        // fragment for.
        switch (position) {
            case 0:
                return new PointFragment();
            case 1:
                return new PointClaimFragment();
            case 2:
                return new PointRewardFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
