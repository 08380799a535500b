/*
 * Connects DrawerContentSlideActivity to its layout: the constructor looks up each required view
 * by id, assigns the activity's package-private fields and attaches click listeners that call the
 * matching handler methods. Every view that gets a listener is also kept in a field of its own so
 * unbind can detach it later. unbind undoes the constructor's work and may run once; a second call
 * throws.
 */
package com.syrovo.modules.regular.home;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class DrawerContentSlideActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private DrawerContentSlideActivity target;

    /**
     * Kept only so unbind can remove their listeners; the profile, rating, stockist and logout
     * views have no matching field in the activity.
     */
    private View menuButtonView;
    private View fabView;
    private View profileMenuView;
    private View ratingMenuView;
    private View stockistMenuView;
    private View logoutMenuView;

    @UiThread
    public DrawerContentSlideActivity_ViewBinding(DrawerContentSlideActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrawerContentSlideActivity_ViewBinding(final DrawerContentSlideActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type, so a layout mismatch surfaces at bind time.
        target.txtMemberId = Utils.findRequiredViewAsType(source, R.id.txtMemberId, "field 'txtMemberId'", TextView.class);
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", ImageView.class);
        target.txtMemberRating = Utils.findRequiredViewAsType(source, R.id.txtMemberRating, "field 'txtMemberRating'", TextView.class);
        target.txtMemberUsername = Utils.findRequiredViewAsType(source, R.id.txtMemberUsername, "field 'txtMemberUsername'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.activity_main_content_button_menu, "field 'activity_main_content_button_menu' and method 'Menu_Clicked'");
        target.activity_main_content_button_menu = Utils.castView(view, R.id.activity_main_content_button_menu, "field 'activity_main_content_button_menu'", Button.class);
        menuButtonView = view;
        // The debouncing listener drops further taps until the current one has been handled, so a
        // quick double tap calls Menu_Clicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Menu_Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'angpao'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.angpao();
            }
        });
        // The badge field is read from the badge_notification id.
        target.badge = Utils.findRequiredViewAsType(source, R.id.badge_notification, "field 'badge'", TextView.class);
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
        DrawerContentSlideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest marks the bindings as released; the activity's fields
        // are then nulled through the local copy.
        this.target = null;

        target.txtMemberId = null;
        target.profile_image = null;
        target.txtMemberRating = null;
        target.txtMemberUsername = null;
        target.activity_main_content_button_menu = null;
        target.fab = null;
        target.badge = null;

        // Removing each listener drops its reference to the activity, so the views no longer keep
        // it reachable.
        menuButtonView.setOnClickListener(null);
        menuButtonView = null;
        fabView.setOnClickListener(null);
        fabView = null;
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
