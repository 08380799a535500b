/*
 * Connects ProfileActivity's package-private view fields and two click handlers to the views of
 * activity_profile. The constructor looks up each view by id and assigns it straight into the
 * target. It then attaches debouncing click listeners that call imgClicked and backContent. unbind
 * reverses all of it, once.
 */
package com.syrovo.modules.regular.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    private View editProfileView;
    private View backContentView;

    public ProfileActivity_ViewBinding(ProfileActivity target) {
        // The one-argument form binds against the window's decor view, so it only finds views
        // after setContentView has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or its view has another type; the
        // quoted text names the field in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
        target.txtHandphone = Utils.findRequiredViewAsType(source, R.id.txtHandphone, "field 'txtHandphone'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtOtherPhone = Utils.findRequiredViewAsType(source, R.id.txtOtherPhone, "field 'txtOtherPhone'", TextView.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);

        // Click views are kept in fields so unbind can detach their listeners later.
        this.editProfileView = Utils.findRequiredView(source, R.id.editProfile, "method 'imgClicked'");
        // DebouncingOnClickListener ignores a click that arrives in quick succession after
        // another, so a rapid repeat tap does not fire imgClicked again.
        this.editProfileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClicked();
            }
        });

        this.backContentView = Utils.findRequiredView(source, R.id.backContent, "method 'backContent'");
        this.backContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backContent();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind finds target already null and throws, so it must be called at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.progressBar = null;
        target.txtName = null;
        target.txtEmail = null;
        target.txtHandphone = null;
        target.txtAddress = null;
        target.txtOtherPhone = null;
        target.imgProfile = null;

        this.editProfileView.setOnClickListener(null);
        this.editProfileView = null;
        this.backContentView.setOnClickListener(null);
        this.backContentView = null;
    }
}
