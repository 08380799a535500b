/*
 * Hosts the repeat-order screen as five tabs over a swipeable pager. After the layout is set and
 * views are bound, it adds the tabs, gives the pager an adapter sized to the tab count, and links
 * the two both ways: swipes move the tab indicator and tab taps move the pager. An intent extra
 * chooses the starting page.
 */
package com.syrovo.modules.regular.repeatorder;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragmentActivity;
import com.syrovo.constant.TwiConstant;

public class RepeatOrderFragmentActivity extends BaseFragmentActivity {

    /**
     * Assigned by the binding class, so these stay non-private; they are null until
     * ButterKnife.bind runs.
     */
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_order);
        // Must follow setContentView, since binding looks the views up in the window's content and
        // its required lookups throw otherwise.
        ButterKnife.bind(this);

        tabLayout.addTab(tabLayout.newTab().setText("Order Form"));
        tabLayout.addTab(tabLayout.newTab().setText("Setting Product"));
        tabLayout.addTab(tabLayout.newTab().setText("Bonus RO"));
        tabLayout.addTab(tabLayout.newTab().setText("Downline RO"));
        tabLayout.addTab(tabLayout.newTab().setText("E-Wallet"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // The page count is read from the tabs added just above, which is 5, so a tab added after
        // this line would have no page.
        final RepeatOrderPagerAdapter adapter = new RepeatOrderPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A missing extra gives page 0, the order form; an extra of 2, for example, opens the
        // third tab, Bonus RO.
        viewPager.setCurrentItem(getIntent().getIntExtra(TwiConstant.TWI_SERIALIZE_DATA, 0));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Called from the back control's click through the binding; finish closes this screen.
     */
    public void backContent() {
        finish();
    }
}
