/*
 * Hosts the commission screens as four swipeable tabs. onCreate adds the tabs, builds
 * ComissionPagerAdapter with the tab count, and links pager and tabs both ways. Swiping selects
 * the matching tab, and selecting a tab moves the pager. The back control, bound to backContent,
 * closes the activity.
 */
package com.syrovo.modules.regular.comission;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragmentActivity;

public class ComissionFragmentActivity extends BaseFragmentActivity {

    private AppNavigator appNavigator;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.menu_commision);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is set.
        ButterKnife.bind(this);

        appNavigator = new AppNavigator(this);

        tabLayout.addTab(tabLayout.newTab().setText("Komisi Bulanan"));
        tabLayout.addTab(tabLayout.newTab().setText("Total Komisi"));
        tabLayout.addTab(tabLayout.newTab().setText("Komisi Perperiode"));
        tabLayout.addTab(tabLayout.newTab().setText("Cash Withdrawal"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tab count is read after the four tabs are added, so the adapter gets 4; its pages
        // must follow the same order as the tabs.
        final ComissionPagerAdapter adapter = new ComissionPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // The tab position equals the pager index; unselect and reselect need no action.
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

    public void backContent() {
        finish();
    }
}
