/*
 * Maps each position of the repeat order pager to a newly built page, five in all, and reports the
 * page count that its activity passes in.
 */
package com.syrovo.modules.regular.repeatorder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syrovo.modules.regular.repeatorder.bonus.BonusROFragment;
import com.syrovo.modules.regular.repeatorder.downline.DownlineROFragment;
import com.syrovo.modules.regular.repeatorder.ewallet.EWallet1JutaFragment;
import com.syrovo.modules.regular.repeatorder.order.OrderFormFragment;
import com.syrovo.modules.regular.repeatorder.setting.SettingProductFragment;

/**
 * One page per tab of RepeatOrderFragmentActivity, in its tab order: Order Form, Setting Product,
 * Bonus RO, Downline RO, E-Wallet.
 */
public class RepeatOrderPagerAdapter extends FragmentStatePagerAdapter {

    private int numOfTabs;

    /**
     * The count is taken as given; any position from 5 upward falls to the null default.
     */
    public RepeatOrderPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // The cases follow the tab order, so moving a tab means moving its case here too.
        switch (position) {
            case 0:
                return new OrderFormFragment();
            case 1:
                return new SettingProductFragment();
            case 2:
                return new BonusROFragment();
            case 3:
                return new DownlineROFragment();
            case 4:
                return new EWallet1JutaFragment();
            default:
                // Reached only by a position outside 0 to 4.
                return null;
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
