/*
 * Gives a ViewPager the four commission pages. getCount returns the tab count passed in, and
 * getItem creates a new fragment for positions 0 to 3.
 */
package com.syrovo.modules.regular.comission;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syrovo.modules.regular.comission.bulanan.ComissionBulananFragment;
import com.syrovo.modules.regular.comission.periode.ComissionPeriodeFragment;
import com.syrovo.modules.regular.comission.total.ComissionTotalFragment;
import com.syrovo.modules.regular.comission.withdrawl.ComissionCashWithdrawlFragment;

/**
 * One page per tab of ComissionFragmentActivity, in its tab order: Komisi Bulanan, Total Komisi,
 * Komisi Perperiode, Cash Withdrawal.
 */
public class ComissionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Set by the caller; with a count of 4, every position the pager asks for has a case below.
     */
    private int numOfTabs;

    public ComissionPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, and the state adapter saves a page's state when it
        // drops that page. Positions 4 and above reach default and give null.
        switch (position) {
            case 0:
                return new ComissionBulananFragment();
            case 1:
                return new ComissionTotalFragment();
            case 2:
                return new ComissionPeriodeFragment();
            case 3:
                return new ComissionCashWithdrawlFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
