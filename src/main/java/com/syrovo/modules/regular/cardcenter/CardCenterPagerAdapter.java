/*
 * Supplies the card center pages to a ViewPager. getCount reports the tab count given at
 * construction, and getItem builds a fresh fragment for each position the pager requests.
 */
package com.syrovo.modules.regular.cardcenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationFragment;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnFragment;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferFragment;

/**
 * One page per tab of CardCenterFragmentActivity, in its tab order: Mutation, Return, Transfer.
 */
public class CardCenterPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The page count is fixed at construction, and the pager asks getItem only for positions 0 to
     * numOfTabs-1.
     */
    private int numOfTabs;

    public CardCenterPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment, and the state adapter saves and restores page state as
        // pages leave and come back. Position 3 or beyond falls to default and yields null.
        switch (position) {
            case 0:
                return new CardCenterMutationFragment();
            case 1:
                return new CardCenterReturnFragment();
            case 2:
                return new CardCenterTransferFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
