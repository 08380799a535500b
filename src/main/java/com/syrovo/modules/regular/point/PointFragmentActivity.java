/*
 * Hosts the points screen: three tabs, My Point, Claim and Point Reward, over a ViewPager whose
 * pages come from PointPagerAdapter. Tabs and pager stay in step both ways. Swiping a page updates
 * the selected tab through TabLayoutOnPageChangeListener, and tapping a tab moves the pager
 * through the OnTabSelectedListener. The back control finishes the activity.
 */
package com.syrovo.modules.regular.point;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragmentActivity;

public class PointFragmentActivity extends BaseFragmentActivity {

    private AppNavigator appNavigator;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_point);

        // Binding has to follow setContentView because the bound views are looked up in the
        // inflated layout. Until then tabLayout and viewPager are null.
        ButterKnife.bind(this);

        appNavigator = new AppNavigator(this);

        tabLayout.addTab(tabLayout.newTab().setText("My Point"));
        tabLayout.addTab(tabLayout.newTab().setText("Claim"));
        tabLayout.addTab(tabLayout.newTab().setText("Point Reward"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count is read after all three tabs are added, so the adapter is given 3.
        PointPagerAdapter pointPagerAdapter = new PointPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pointPagerAdapter);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            // Only selection moves the pager. Unselecting or reselecting a tab needs no action.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.backContent)
    public void backContent() {
        finish();
    }
}
