/*
 * Shows a three-tab screen (Mutation, Return and Transfer) whose pages come from
 * CardCenterPagerAdapter and stay in step with the tabs in both directions.
 */
package com.syrovo.modules.regular.cardcenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseFragmentActivity;

public class CardCenterFragmentActivity extends BaseFragmentActivity {

    TabLayout tabLayout;

    ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_cardcenter);
        // Binding must follow setContentView, because the view binding looks up the tab layout,
        // pager and back view in the window's decor view.
        ButterKnife.bind(this);

        tabLayout.addTab(tabLayout.newTab().setText("Mutation"));
        tabLayout.addTab(tabLayout.newTab().setText("Return"));
        tabLayout.addTab(tabLayout.newTab().setText("Transfer"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // The page count comes from the tab count, here 3, so adding a tab above also adds a page.
        final CardCenterPagerAdapter adapter = new CardCenterPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Swiping the pager moves the tab indicator, and the listener below moves the pager when a
        // tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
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
     * Wired by the view binding to clicks on the backContent view.
     */
    public void backContent() {
        finish();
    }

}
