/*
 * Applies the same binding pattern to FragmentActivityMaster: three header text views are assigned
 * and five views get debounced click listeners for the menu, profile, rating, stockist and logout
 * handlers. Those five views are kept so unbind can detach them, and unbind may run only once.
 */
package com.syrovo.modules.regular.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class FragmentActivityMaster_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value here marks the bindings as already released.
     */
    private FragmentActivityMaster target;

    private View menuButtonView;
    private View profileMenuView;
    private View ratingMenuView;
    private View stockistMenuView;
    private View logoutMenuView;

    @UiThread
    public FragmentActivityMaster_ViewBinding(FragmentActivityMaster target) {
        // The decor view is the search root only for this constructor; ButterKnife.bind(this,
        // mainLayout) passes mainLayout as the root instead.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FragmentActivityMaster_ViewBinding(final FragmentActivityMaster target, View source) {
        this.target = target;

        View view;
        // Each required view must exist under the root passed in, or binding throws an exception
        // naming the quoted field.
        target.txtMemberId = Utils.findRequiredViewAsType(source, R.id.txtMemberId, "field 'txtMemberId'", TextView.class);
        target.txtMemberRating = Utils.findRequiredViewAsType(source, R.id.txtMemberRating, "field 'txtMemberRating'", TextView.class);
        target.txtMemberUsername = Utils.findRequiredViewAsType(source, R.id.txtMemberUsername, "field 'txtMemberUsername'", TextView.class);
        // The menu button is looked up only for its click handler; the activity's btMenu field is
        // not assigned here.
        view = Utils.findRequiredView(source, R.id.activity_main_content_button_menu, "method 'Menu_Clicked'");
        menuButtonView = view;
        // Each listener forwards a tap to the matching package-private method of the activity and
        // ignores further taps until that one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Menu_Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.profileMenu, "method 'Profile_Clicked'");
        profileMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Profile_Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ratingMenu, "method 'Rating_Clicked'");
        ratingMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Rating_Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.stockistMenu, "method 'Stockist_Clicked'");
        stockistMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Stockist_Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.logoutMenu, "method 'logout'");
        logoutMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentActivityMaster target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields the constructor assigned are cleared; mainLayout and the activity's
        // other fields are left alone.
        target.txtMemberId = null;
        target.txtMemberRating = null;
        target.txtMemberUsername = null;

        // Detaching the listeners releases their hold on the activity once unbind has run.
        menuButtonView.setOnClickListener(null);
        menuButtonView = null;
        profileMenuView.setOnClickListener(null);
        profileMenuView = null;
        ratingMenuView.setOnClickListener(null);
        ratingMenuView = null;
        stockistMenuView.setOnClickListener(null);
        stockistMenuView = null;
        logoutMenuView.setOnClickListener(null);
        logoutMenuView = null;
    }
}
