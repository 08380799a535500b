/*
 * Wires a JaringanDiagramFragment to its inflated layout. The constructor looks up each required
 * view by resource id and stores most of them in the fragment's fields. It also attaches click
 * listeners that forward to the fragment's handler methods. Ten clickable views are held in this
 * object's own fields so their listeners can be detached later. unbind() nulls the fields, the
 * listeners and the target, and works once per instance: a second call finds target null and
 * throws. Lookups run in a fixed order and stop with an exception at the first missing or mistyped
 * view, leaving only the earlier fields set.
 */
package com.syrovo.modules.regular.jaringan.diagram;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrovo.R;

/**
 * Implements Butter Knife's Unbinder, whose single unbind() method undoes every assignment and
 * listener the constructor made.
 */
public class JaringanDiagramFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private JaringanDiagramFragment target;

  /**
   * Each of these ten fields holds a view that got a click listener in the constructor, kept only
   * so unbind() can remove that listener. Views bound without a listener are not kept here.
   */
  private View linearLevel1View;

  private View txtUplineView;

  private View txtSponsorView;

  private View btnSearchView;

  private View linear2_1View;

  private View linear2_2View;

  private View linear3_1View;

  private View linear3_2View;

  private View linear3_3View;

  private View linear3_4View;

  /**
   * Every id must exist under source; otherwise the Butter Knife lookup throws and the fragment
   * keeps only the fields assigned before the failing id.
   */
  public JaringanDiagramFragment_ViewBinding(final JaringanDiagramFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing. It names
    // both the field and the handler because this one view serves both.
    view = Utils.findRequiredView(source, R.id.linearLevel1, "field 'linearLeve1' and method 'level1_Clicked'");
    // castView checks the found view against LinearLayout and throws with the field's name if the
    // layout declares another type, so changing the XML tag requires changing the field type too.
    target.linearLeve1 = Utils.castView(view, R.id.linearLevel1, "field 'linearLeve1'", LinearLayout.class);
    // Saved here because unbind() nulls the fragment's field before removing listeners and needs
    // its own reference to reach this view.
    linearLevel1View = view;
    // Butter Knife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a reset it posts to the main thread has run, so a fast double tap calls
    // level1_Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped; each view has its own handler, so the fragment knows
        // which view was clicked from which method runs.
        target.level1_Clicked();
      }
    });
    // Views with no click handling are found and type-checked in one call and are not remembered
    // here, since unbind() only has to null the fragment's field for them.
    target.linearLeve2 = Utils.findRequiredViewAsType(source, R.id.linearLevel2, "field 'linearLeve2'", LinearLayout.class);
    target.linearLeve3 = Utils.findRequiredViewAsType(source, R.id.linearLevel3, "field 'linearLeve3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtUpline, "field 'txtUpline' and method 'upline_Clicked'");
    target.txtUpline = Utils.castView(view, R.id.txtUpline, "field 'txtUpline'", TextView.class);
    txtUplineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upline_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSponsor, "field 'txtSponsor' and method 'sponsor_Clicked'");
    target.txtSponsor = Utils.castView(view, R.id.txtSponsor, "field 'txtSponsor'", TextView.class);
    txtSponsorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sponsor_Clicked();
      }
    });
    // The img, txt, txtPeringkat, txtJoinDate, txtTotalMember, txtTotalCV and txtCV groups each
    // bind seven views: one for the first slot, two for slots numbered 2 and four for slots
    // numbered 3. Adding a slot means a new id in every group, plus a line here and one in
    // unbind().
    target.img1_1 = Utils.findRequiredViewAsType(source, R.id.img1_1, "field 'img1_1'", ImageView.class);
    target.img2_1 = Utils.findRequiredViewAsType(source, R.id.img2_1, "field 'img2_1'", ImageView.class);
    target.img2_2 = Utils.findRequiredViewAsType(source, R.id.img2_2, "field 'img2_2'", ImageView.class);
    target.img3_1 = Utils.findRequiredViewAsType(source, R.id.img3_1, "field 'img3_1'", ImageView.class);
    target.img3_2 = Utils.findRequiredViewAsType(source, R.id.img3_2, "field 'img3_2'", ImageView.class);
    target.img3_3 = Utils.findRequiredViewAsType(source, R.id.img3_3, "field 'img3_3'", ImageView.class);
    target.img3_4 = Utils.findRequiredViewAsType(source, R.id.img3_4, "field 'img3_4'", ImageView.class);
    target.txt1_1 = Utils.findRequiredViewAsType(source, R.id.txt1_1, "field 'txt1_1'", TextView.class);
    target.txt2_1 = Utils.findRequiredViewAsType(source, R.id.txt2_1, "field 'txt2_1'", TextView.class);
    target.txt2_2 = Utils.findRequiredViewAsType(source, R.id.txt2_2, "field 'txt2_2'", TextView.class);
    target.txt3_1 = Utils.findRequiredViewAsType(source, R.id.txt3_1, "field 'txt3_1'", TextView.class);
    target.txt3_2 = Utils.findRequiredViewAsType(source, R.id.txt3_2, "field 'txt3_2'", TextView.class);
    target.txt3_3 = Utils.findRequiredViewAsType(source, R.id.txt3_3, "field 'txt3_3'", TextView.class);
    target.txt3_4 = Utils.findRequiredViewAsType(source, R.id.txt3_4, "field 'txt3_4'", TextView.class);
    target.txtPeringkat = Utils.findRequiredViewAsType(source, R.id.txtPeringkat, "field 'txtPeringkat'", TextView.class);
    target.txtPeringkat2_1 = Utils.findRequiredViewAsType(source, R.id.txtPeringkat2_1, "field 'txtPeringkat2_1'", TextView.class);
    target.txtPeringkat2_2 = Utils.findRequiredViewAsType(source, R.id.txtPeringkat2_2, "field 'txtPeringkat2_2'", TextView.class);
    target.txtPeringkat3_1 = Utils.findRequiredViewAsType(source, R.id.txtPeringkat3_1, "field 'txtPeringkat3_1'", TextView.class);
    target.txtPeringkat3_2 = Utils.findRequiredViewAsType(source, R.id.txtPeringkat3_2, "field 'txtPeringkat3_2'", TextView.class);
    target.txtPeringkat3_3 = Utils.findRequiredViewAsType(source, R.id.txtPeringkat3_3, "field 'txtPeringkat3_3'", TextView.class);
    target.txtPeringkat3_4 = Utils.findRequiredViewAsType(source, R.id.txtPeringkat3_4, "field 'txtPeringkat3_4'", TextView.class);
    target.txtJoinDate = Utils.findRequiredViewAsType(source, R.id.txtJoinDate, "field 'txtJoinDate'", TextView.class);
    target.txtJoinDate2_1 = Utils.findRequiredViewAsType(source, R.id.txtJoinDate2_1, "field 'txtJoinDate2_1'", TextView.class);
    target.txtJoinDate2_2 = Utils.findRequiredViewAsType(source, R.id.txtJoinDate2_2, "field 'txtJoinDate2_2'", TextView.class);
    target.txtJoinDate3_1 = Utils.findRequiredViewAsType(source, R.id.txtJoinDate3_1, "field 'txtJoinDate3_1'", TextView.class);
    target.txtJoinDate3_2 = Utils.findRequiredViewAsType(source, R.id.txtJoinDate3_2, "field 'txtJoinDate3_2'", TextView.class);
    target.txtJoinDate3_3 = Utils.findRequiredViewAsType(source, R.id.txtJoinDate3_3, "field 'txtJoinDate3_3'", TextView.class);
    target.txtJoinDate3_4 = Utils.findRequiredViewAsType(source, R.id.txtJoinDate3_4, "field 'txtJoinDate3_4'", TextView.class);
    target.txtTotalMember = Utils.findRequiredViewAsType(source, R.id.txtTotalMember, "field 'txtTotalMember'", TextView.class);
    target.txtTotalMember2_1 = Utils.findRequiredViewAsType(source, R.id.txtTotalMember2_1, "field 'txtTotalMember2_1'", TextView.class);
    target.txtTotalMember2_2 = Utils.findRequiredViewAsType(source, R.id.txtTotalMember2_2, "field 'txtTotalMember2_2'", TextView.class);
    target.txtTotalMember3_1 = Utils.findRequiredViewAsType(source, R.id.txtTotalMember3_1, "field 'txtTotalMember3_1'", TextView.class);
    target.txtTotalMember3_2 = Utils.findRequiredViewAsType(source, R.id.txtTotalMember3_2, "field 'txtTotalMember3_2'", TextView.class);
    target.txtTotalMember3_3 = Utils.findRequiredViewAsType(source, R.id.txtTotalMember3_3, "field 'txtTotalMember3_3'", TextView.class);
    target.txtTotalMember3_4 = Utils.findRequiredViewAsType(source, R.id.txtTotalMember3_4, "field 'txtTotalMember3_4'", TextView.class);
    target.txtTotalCV = Utils.findRequiredViewAsType(source, R.id.txtTotalCV, "field 'txtTotalCV'", TextView.class);
    target.txtTotalCV2_1 = Utils.findRequiredViewAsType(source, R.id.txtTotalCV2_1, "field 'txtTotalCV2_1'", TextView.class);
    target.txtTotalCV2_2 = Utils.findRequiredViewAsType(source, R.id.txtTotalCV2_2, "field 'txtTotalCV2_2'", TextView.class);
    target.txtTotalCV3_1 = Utils.findRequiredViewAsType(source, R.id.txtTotalCV3_1, "field 'txtTotalCV3_1'", TextView.class);
    target.txtTotalCV3_2 = Utils.findRequiredViewAsType(source, R.id.txtTotalCV3_2, "field 'txtTotalCV3_2'", TextView.class);
    target.txtTotalCV3_3 = Utils.findRequiredViewAsType(source, R.id.txtTotalCV3_3, "field 'txtTotalCV3_3'", TextView.class);
    target.txtTotalCV3_4 = Utils.findRequiredViewAsType(source, R.id.txtTotalCV3_4, "field 'txtTotalCV3_4'", TextView.class);
    target.txtCV = Utils.findRequiredViewAsType(source, R.id.txtCV, "field 'txtCV'", TextView.class);
    target.txtCV2 = Utils.findRequiredViewAsType(source, R.id.txtCV2, "field 'txtCV2'", TextView.class);
    target.txtCV2_2 = Utils.findRequiredViewAsType(source, R.id.txtCV2_2, "field 'txtCV2_2'", TextView.class);
    target.txtCV3_1 = Utils.findRequiredViewAsType(source, R.id.txtCV3_1, "field 'txtCV3_1'", TextView.class);
    target.txtCV3_2 = Utils.findRequiredViewAsType(source, R.id.txtCV3_2, "field 'txtCV3_2'", TextView.class);
    target.txtCV3_3 = Utils.findRequiredViewAsType(source, R.id.txtCV3_3, "field 'txtCV3_3'", TextView.class);
    target.txtCV3_4 = Utils.findRequiredViewAsType(source, R.id.txtCV3_4, "field 'txtCV3_4'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // btnSearch and the six linear containers are bound to handlers only. The fragment gets no
    // field for them, so the description names just the method and this object's field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'search_Clicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_Clicked();
      }
    });
    // Each container forwards to a handler named after its own id, so adding a container needs
    // both a layout id and a matching method on the fragment.
    view = Utils.findRequiredView(source, R.id.linear2_1, "method 'linear2_1_Clicked'");
    linear2_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear2_1_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear2_2, "method 'linear2_2_Clicked'");
    linear2_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear2_2_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3_1, "method 'linear3_1_Clicked'");
    linear3_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear3_1_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3_2, "method 'linear3_2_Clicked'");
    linear3_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear3_2_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3_3, "method 'linear3_3_Clicked'");
    linear3_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear3_3_Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3_4, "method 'linear3_4_Clicked'");
    linear3_4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linear3_4_Clicked();
      }
    });
  }

  /**
   * Undoes the constructor in three steps: it clears the target, then nulls each fragment field,
   * then detaches and forgets each listener view.
   */
  @Override
  public void unbind() {
    JaringanDiagramFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so a
    // double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this object stops holding the fragment; the local copy is
    // used for the remaining writes.
    this.target = null;

    // This list must cover every field the constructor assigned; a field left out keeps its view
    // referenced by the fragment after unbind.
    target.linearLeve1 = null;
    target.linearLeve2 = null;
    target.linearLeve3 = null;
    target.txtUpline = null;
    target.txtSponsor = null;
    target.img1_1 = null;
    target.img2_1 = null;
    target.img2_2 = null;
    target.img3_1 = null;
    target.img3_2 = null;
    target.img3_3 = null;
    target.img3_4 = null;
    target.txt1_1 = null;
    target.txt2_1 = null;
    target.txt2_2 = null;
    target.txt3_1 = null;
    target.txt3_2 = null;
    target.txt3_3 = null;
    target.txt3_4 = null;
    target.txtPeringkat = null;
    target.txtPeringkat2_1 = null;
    target.txtPeringkat2_2 = null;
    target.txtPeringkat3_1 = null;
    target.txtPeringkat3_2 = null;
    target.txtPeringkat3_3 = null;
    target.txtPeringkat3_4 = null;
    target.txtJoinDate = null;
    target.txtJoinDate2_1 = null;
    target.txtJoinDate2_2 = null;
    target.txtJoinDate3_1 = null;
    target.txtJoinDate3_2 = null;
    target.txtJoinDate3_3 = null;
    target.txtJoinDate3_4 = null;
    target.txtTotalMember = null;
    target.txtTotalMember2_1 = null;
    target.txtTotalMember2_2 = null;
    target.txtTotalMember3_1 = null;
    target.txtTotalMember3_2 = null;
    target.txtTotalMember3_3 = null;
    target.txtTotalMember3_4 = null;
    target.txtTotalCV = null;
    target.txtTotalCV2_1 = null;
    target.txtTotalCV2_2 = null;
    target.txtTotalCV3_1 = null;
    target.txtTotalCV3_2 = null;
    target.txtTotalCV3_3 = null;
    target.txtTotalCV3_4 = null;
    target.txtCV = null;
    target.txtCV2 = null;
    target.txtCV2_2 = null;
    target.txtCV3_1 = null;
    target.txtCV3_2 = null;
    target.txtCV3_3 = null;
    target.txtCV3_4 = null;
    target.progressBar = null;
    target.etSearch = null;

    // Removing listeners matters because each listener captures the fragment as target; the views
    // are then dropped so this object keeps none alive. All ten fields are non-null here, because
    // the constructor either set every one or threw.
    linearLevel1View.setOnClickListener(null);
    linearLevel1View = null;
    txtUplineView.setOnClickListener(null);
    txtUplineView = null;
    txtSponsorView.setOnClickListener(null);
    txtSponsorView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    linear2_1View.setOnClickListener(null);
    linear2_1View = null;
    linear2_2View.setOnClickListener(null);
    linear2_2View = null;
    linear3_1View.setOnClickListener(null);
    linear3_1View = null;
    linear3_2View.setOnClickListener(null);
    linear3_2View = null;
    linear3_3View.setOnClickListener(null);
    linear3_3View = null;
    linear3_4View.setOnClickListener(null);
    linear3_4View = null;
  }
}
