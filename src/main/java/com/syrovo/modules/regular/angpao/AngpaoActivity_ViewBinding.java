/*
 * Connects AngpaoActivity's layout to its fields and click handlers, in the form ButterKnife looks
 * up by the activity's class name when ButterKnife.bind(this) runs. The constructor finds each
 * required view under a root view, stores it in the activity's package-visible fields and attaches
 * debounced listeners that call mail() and backContent(). unbind reverses all of this and may run
 * only once.
 */
package com.syrovo.modules.regular.angpao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

public class AngpaoActivity_ViewBinding implements Unbinder {

    private AngpaoActivity target;

    //Views
    private View imgAngpaoClosedView, backToDashboardView;

    //CONSTRUCTOR
    public AngpaoActivity_ViewBinding(AngpaoActivity target) {
        // Uses the window's decor view as the root, so this must run after setContentView or the
        // required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    public AngpaoActivity_ViewBinding(final AngpaoActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the root view; the text names the
        // field and method that need it, for the error message.
        View viewImgAngpaoClosed = Utils.findRequiredView(source, R.id.imgAngpaoClosed, "field 'imgAngpaoClosed' " +
                "and method 'mail'");
        target.imgAngpaoClosed = Utils.castView(viewImgAngpaoClosed, R.id.imgAngpaoClosed, "field " +
                "'imgAngpaoClosed'", ImageView.class);
        imgAngpaoClosedView = viewImgAngpaoClosed;
        // The debouncing listener drops a second tap made before the first one is handled, so a
        // quick double tap calls mail() once.
        viewImgAngpaoClosed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.mail();
            }
        });

        target.imgAngpaoOpen = Utils.findRequiredViewAsType(source, R.id.imgAngpaoOpen, "field 'imgAngpaoOpen'", ImageView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
        target.txtAngapoLeft = Utils.findRequiredViewAsType(source, R.id.txtAngapoLeft, "field 'txtAngapoLeft'", TextView.class);
        target.imgTikus1 = Utils.findRequiredViewAsType(source, R.id.imgTikus1, "field 'imgTikus1'", ImageView.class);
        target.imgTikus2 = Utils.findRequiredViewAsType(source, R.id.imgTikus2, "field 'imgTikus2'", ImageView.class);

        // This view is kept only to remove its click listener later; the activity has no field for
        // it.
        View viewBackToDashboard = Utils.findRequiredView(source, R.id.backToDashboard, "method 'backContent'");
        backToDashboardView = viewBackToDashboard;
        viewBackToDashboard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backContent();
            }
        });
    }

    //UNBINDVIEW
    @Override
    public void unbind() {
        AngpaoActivity target = this.target;
        // target is set to null first, so a second unbind finds null and throws instead of
        // clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAngpaoClosed = null;
        target.imgAngpaoOpen = null;
        target.txtMessage = null;
        target.txtAngapoLeft = null;
        target.imgTikus1 = null;
        target.imgTikus2 = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        imgAngpaoClosedView.setOnClickListener(null);
        imgAngpaoClosedView = null;

        backToDashboardView.setOnClickListener(null);
        backToDashboardView = null;
    }

}
