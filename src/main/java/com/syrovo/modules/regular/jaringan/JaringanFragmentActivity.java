/*
 * Hosts the network screen as three tabs, Network Diagram, Network Tree and Network Growth, over a
 * ViewPager whose JaringanPagerAdapter is given the tab count. Swiping the pager moves the tab
 * indicator through TabLayoutOnPageChangeListener, and picking a tab moves the pager with
 * setCurrentItem, so the two stay in step both ways. The back control finishes the activity.
 */
package com.syrovo.modules.regular.jaringan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragmentActivity;

public class JaringanFragmentActivity extends BaseFragmentActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    private AppNavigator appNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.menu_jaringan);
        // Binding has to follow setContentView, because the binding looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        
        appNavigator = new AppNavigator(this);

        tabLayout.addTab(tabLayout.newTab().setText("Network Diagram"));
        tabLayout.addTab(tabLayout.newTab().setText("Network Tree"));
        tabLayout.addTab(tabLayout.newTab().setText("Network Growth"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // The adapter is created after all three addTab calls, so getTabCount returns 3 here.
        final JaringanPagerAdapter adapter = new JaringanPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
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

    @OnClick(R.id.backContent)
    public void backContent() {
        finish();
    }
}
