/*
 * Shows a member tree of seven slots: one top member, two below it and four below those, each with
 * its picture, id, rating, join date, paired totals and point gap. initialContent asks the
 * presenter for the tree of the stored member, and the presenter answers through the
 * JaringanListener callbacks. onGetJaringanSuccess keeps the model and redraws every slot. Taps on
 * a slot, on the sponsor or upline labels, or a successful search all call getJaringan with
 * another id, so the same callback redraws with that member on top. The sponsor and upline of the
 * first tree loaded are stored through the presenter, and onDestroy clears them.
 */
package com.syrovo.modules.regular.jaringan.diagram;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrovo.AppNavigator;
import com.syrovo.R;
import com.syrovo.base.BaseFragment;
import com.syrovo.modules.regular.jaringan.JaringanDiagramModel;
import com.syrovo.modules.regular.jaringan.JaringanDiagramPresenter;
import com.syrovo.modules.regular.jaringan.JaringanModule;
import com.syrovo.utils.CurrencyUtils;
import com.syrovo.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The fragment is its own JaringanListener. Every result of getJaringan and checkMember comes back
 * through the Started, Success, Error and Completed methods below, and those methods are the only
 * place the views change.
 */
public class JaringanDiagramFragment extends BaseFragment implements JaringanDiagramPresenter.JaringanListener {
    private AppNavigator appNavigator;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    /**
     * The tree load and the member search share this one spinner. Each Started callback shows it
     * and each Completed callback hides it; the Error callbacks leave it alone.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private JaringanDiagramPresenter diagramPresenter;
    /**
     * Holds the tree drawn most recently and is replaced on every successful load. It stays null
     * until the first success, which is why each click handler returns early when it is null.
     */
    private JaringanDiagramModel model;
    /**
     * Guards the one-time storing of sponsor and upline in onGetJaringanSuccess, so the stored
     * values keep belonging to the first tree shown and not to members browsed to later. onDestroy
     * sets it back to false.
     */
    private boolean firstTime = false;
    private boolean hasUpline = false;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.img1_1)
    ImageView img1_1;

    @BindView(R.id.img2_1)
    ImageView img2_1;
    @BindView(R.id.img2_2)
    ImageView img2_2;

    @BindView(R.id.img3_1)
    ImageView img3_1;
    @BindView(R.id.img3_2)
    ImageView img3_2;
    @BindView(R.id.img3_3)
    ImageView img3_3;
    @BindView(R.id.img3_4)
    ImageView img3_4;

    @BindView(R.id.txt1_1)
    TextView txt1_1;

    @BindView(R.id.txt2_1)
    TextView txt2_1;
    @BindView(R.id.txt2_2)
    TextView txt2_2;

    @BindView(R.id.txt3_1)
    TextView txt3_1;
    @BindView(R.id.txt3_2)
    TextView txt3_2;
    @BindView(R.id.txt3_3)
    TextView txt3_3;
    @BindView(R.id.txt3_4)
    TextView txt3_4;

    @BindView(R.id.txtPeringkat)
    TextView txtPeringkat;

    @BindView(R.id.txtPeringkat2_1)
    TextView txtPeringkat2_1;
    @BindView(R.id.txtPeringkat2_2)
    TextView txtPeringkat2_2;

    @BindView(R.id.txtPeringkat3_1)
    TextView txtPeringkat3_1;
    @BindView(R.id.txtPeringkat3_2)
    TextView txtPeringkat3_2;
    @BindView(R.id.txtPeringkat3_3)
    TextView txtPeringkat3_3;
    @BindView(R.id.txtPeringkat3_4)
    TextView txtPeringkat3_4;

    @BindView(R.id.txtJoinDate)
    TextView txtJoinDate;

    @BindView(R.id.txtJoinDate2_1)
    TextView txtJoinDate2_1;
    @BindView(R.id.txtJoinDate2_2)
    TextView txtJoinDate2_2;

    @BindView(R.id.txtJoinDate3_1)
    TextView txtJoinDate3_1;
    @BindView(R.id.txtJoinDate3_2)
    TextView txtJoinDate3_2;
    @BindView(R.id.txtJoinDate3_3)
    TextView txtJoinDate3_3;
    @BindView(R.id.txtJoinDate3_4)
    TextView txtJoinDate3_4;

    @BindView(R.id.txtSponsor)
    TextView txtSponsor;
    @BindView(R.id.txtUpline)
    TextView txtUpline;

    @BindView(R.id.txtTotalCV)
    TextView txtTotalCV;

    @BindView(R.id.txtTotalCV2_1)
    TextView txtTotalCV2_1;
    @BindView(R.id.txtTotalCV2_2)
    TextView txtTotalCV2_2;

    @BindView(R.id.txtTotalCV3_1)
    TextView txtTotalCV3_1;
    @BindView(R.id.txtTotalCV3_2)
    TextView txtTotalCV3_2;
    @BindView(R.id.txtTotalCV3_3)
    TextView txtTotalCV3_3;
    @BindView(R.id.txtTotalCV3_4)
    TextView txtTotalCV3_4;

    @BindView(R.id.txtCV)
    TextView txtCV;

    @BindView(R.id.txtCV2)
    TextView txtCV2;
    @BindView(R.id.txtCV2_2)
    TextView txtCV2_2;

    @BindView(R.id.txtCV3_1)
    TextView txtCV3_1;
    @BindView(R.id.txtCV3_2)
    TextView txtCV3_2;
    @BindView(R.id.txtCV3_3)
    TextView txtCV3_3;
    @BindView(R.id.txtCV3_4)
    TextView txtCV3_4;

    @BindView(R.id.txtTotalMember)
    TextView txtTotalMember;

    @BindView(R.id.txtTotalMember2_1)
    TextView txtTotalMember2_1;
    @BindView(R.id.txtTotalMember2_2)
    TextView txtTotalMember2_2;

    @BindView(R.id.txtTotalMember3_1)
    TextView txtTotalMember3_1;
    @BindView(R.id.txtTotalMember3_2)
    TextView txtTotalMember3_2;
    @BindView(R.id.txtTotalMember3_3)
    TextView txtTotalMember3_3;
    @BindView(R.id.txtTotalMember3_4)
    TextView txtTotalMember3_4;

    @BindView(R.id.linearLevel1)
    LinearLayout linearLeve1;

    @BindView(R.id.linearLevel2)
    LinearLayout linearLeve2;

    @BindView(R.id.linearLevel3)
    LinearLayout linearLeve3;

    /**
     * Collects the non-empty member ids seen across loaded trees, in first-seen order, through
     * validateSearch.
     */
    private List<String> listMemberId = new ArrayList<>();
    private List<String> newListMember = new ArrayList<>();
    private String foundThisMember = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is read; every callback below writes to
        // those fields.
        View v = inflater.inflate(R.layout.activity_diagram_jaringan, container, false);
        ButterKnife.bind(this, v);
        appNavigator = new AppNavigator(getContext());
        // initialContent dereferences diagramPresenter, so it relies on this assignment having
        // happened already.
        diagramPresenter = new JaringanModule(getContext()).initJaringanDiagramPresenter(this, this);
        return v;
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // The first load uses the member id the presenter has stored, so the screen opens on that
        // member's own tree.
        diagramPresenter.getJaringan(diagramPresenter.getPrefMember());
    }

    /**
     * Reads the member ids of the fifteen slots level1 through level4_8 in a fixed order and skips
     * the empty ones. Each id field must be non-null, because equals is called on it.
     */
    private void validateSearch(JaringanDiagramModel mModel) {
        List<String> newList = new ArrayList<>();
        // On the first call the list is empty and the ids are appended directly, with no
        // de-duplication. Later calls take the merge path below.
        if (listMemberId.size() > 0) {
            if (!mModel.level1.memberid.equals("")) {
                newList.add(mModel.level1.memberid);
            }
            if (!mModel.level2_1.memberid.equals("")) {
                newList.add(mModel.level2_1.memberid);
            }
            if (!mModel.level2_2.memberid.equals("")) {
                newList.add(mModel.level2_2.memberid);
            }
            if (!mModel.level3_1.memberid.equals("")) {
                newList.add(mModel.level3_1.memberid);
            }
            if (!mModel.level3_2.memberid.equals("")) {
                newList.add(mModel.level3_2.memberid);
            }
            if (!mModel.level3_3.memberid.equals("")) {
                newList.add(mModel.level3_3.memberid);
            }
            if (!mModel.level3_4.memberid.equals("")) {
                newList.add(mModel.level3_4.memberid);
            }
            if (!mModel.level4_1.memberid.equals("")) {
                newList.add(mModel.level4_1.memberid);
            }
            if (!mModel.level4_2.memberid.equals("")) {
                newList.add(mModel.level4_2.memberid);
            }
            if (!mModel.level4_3.memberid.equals("")) {
                newList.add(mModel.level4_3.memberid);
            }
            if (!mModel.level4_4.memberid.equals("")) {
                newList.add(mModel.level4_4.memberid);
            }
            if (!mModel.level4_5.memberid.equals("")) {
                newList.add(mModel.level4_5.memberid);
            }
            if (!mModel.level4_6.memberid.equals("")) {
                newList.add(mModel.level4_6.memberid);
            }
            if (!mModel.level4_7.memberid.equals("")) {
                newList.add(mModel.level4_7.memberid);
            }
            if (!mModel.level4_8.memberid.equals("")) {
                newList.add(mModel.level4_8.memberid);
            }
            // A LinkedHashSet keeps insertion order and drops repeats, so the old ids stay first
            // and only new ids are appended. For example, [A, B] merged with [B, C] gives [A, B,
            // C].
            Set<String> hs = new LinkedHashSet<>(listMemberId);
            hs.addAll(newList);
            listMemberId = new ArrayList<>(hs);
        } else {
            // The same slot order as the merge branch, written straight into the empty list.
            if (!mModel.level1.memberid.equals("")) {
                listMemberId.add(mModel.level1.memberid);
            }
            if (!mModel.level2_1.memberid.equals("")) {
                listMemberId.add(mModel.level2_1.memberid);
            }
            if (!mModel.level2_2.memberid.equals("")) {
                listMemberId.add(mModel.level2_2.memberid);
            }
            if (!mModel.level3_1.memberid.equals("")) {
                listMemberId.add(mModel.level3_1.memberid);
            }
            if (!mModel.level3_2.memberid.equals("")) {
                listMemberId.add(mModel.level3_2.memberid);
            }
            if (!mModel.level3_3.memberid.equals("")) {
                listMemberId.add(mModel.level3_3.memberid);
            }
            if (!mModel.level3_4.memberid.equals("")) {
                listMemberId.add(mModel.level3_4.memberid);
            }
            if (!mModel.level4_1.memberid.equals("")) {
                listMemberId.add(mModel.level4_1.memberid);
            }
            if (!mModel.level4_2.memberid.equals("")) {
                listMemberId.add(mModel.level4_2.memberid);
            }
            if (!mModel.level4_3.memberid.equals("")) {
                listMemberId.add(mModel.level4_3.memberid);
            }
            if (!mModel.level4_4.memberid.equals("")) {
                listMemberId.add(mModel.level4_4.memberid);
            }
            if (!mModel.level4_5.memberid.equals("")) {
                listMemberId.add(mModel.level4_5.memberid);
            }
            if (!mModel.level4_6.memberid.equals("")) {
                listMemberId.add(mModel.level4_6.memberid);
            }
            if (!mModel.level4_7.memberid.equals("")) {
                listMemberId.add(mModel.level4_7.memberid);
            }
            if (!mModel.level4_8.memberid.equals("")) {
                listMemberId.add(mModel.level4_8.memberid);
            }
        }
    }

    @Override
    public void onGetJaringanStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetJaringanSuccess(final JaringanDiagramModel mModel) {
        // The model is stored before the views are filled, so a tap during or after this redraw
        // acts on the tree now on screen.
        this.model = mModel;

        // This runs only on the first success after creation or onDestroy. Because the first load
        // comes from initialContent, the stored sponsor and upline are those of the starting
        // member.
        if (!firstTime) {
            if (model.level1.sponsor_id != null) {
                diagramPresenter.storePrefSponsor(this.model.level1.sponsor_id);
            } else {
                // A null sponsor or upline is stored as "admin". upline_Clicked tests for exactly
                // this value.
                diagramPresenter.storePrefSponsor("admin");
            }
            if (this.model.level1.upline_id != null) {
                diagramPresenter.storePrefUpline(this.model.level1.upline_id);
            } else {
                diagramPresenter.storePrefUpline("admin");
            }
            firstTime = true;
        }
        // Calling isEmpty means icon must be non-null. A non-empty icon is loaded with the shape
        // drawable as placeholder and as error image, so a slow or failed load still shows a box.
        if (!model.level1.icon.isEmpty()) {
            Picasso.get()
                    .load(this.model.level1.icon)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.shape))
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img1_1);
        } else {
            // With no icon, the shape drawable itself is loaded. Going through Picasso instead of
            // setting the image directly also replaces any earlier request still aimed at this
            // ImageView.
            Picasso.get()
                    .load(R.drawable.shape)
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img1_1);
        }

        if (!model.level2_1.icon.isEmpty()) {
            Picasso.get()
                    .load(this.model.level2_1.icon)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.shape))
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img2_1);
        } else {
            Picasso.get()
                    .load(R.drawable.shape)
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img2_1);
        }
        if (!model.level2_2.icon.isEmpty()) {
            Picasso.get()
                    .load(this.model.level2_2.icon)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.shape))
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img2_2);
        } else {
            Picasso.get()
                    .load(R.drawable.shape)
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img2_2);
        }
        if (!model.level3_1.icon.isEmpty()) {
            Picasso.get()
                    .load(this.model.level3_1.icon)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.shape))
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_1);
        } else {
            Picasso.get()
                    .load(R.drawable.shape)
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_1);
        }
        if (!model.level3_2.icon.isEmpty()) {
            Picasso.get()
                    .load(this.model.level3_2.icon)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.shape))
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_2);
        } else {
            Picasso.get()
                    .load(R.drawable.shape)
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_2);
        }
        if (!model.level3_3.icon.isEmpty()) {
            Picasso.get()
                    .load(this.model.level3_3.icon)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.shape))
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_3);
        } else {
            Picasso.get()
                    .load(R.drawable.shape)
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_3);
        }
        if (!model.level3_4.icon.isEmpty()) {
            Picasso.get()
                    .load(this.model.level3_4.icon)
                    .placeholder(getActivity().getResources().getDrawable(R.drawable.shape))
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_4);
        } else {
            Picasso.get()
                    .load(R.drawable.shape)
                    .error(getActivity().getResources().getDrawable(R.drawable.shape))
                    .into(img3_4);
        }

        // Vacant slots carry an empty id, so their label goes blank and the slot's click handler
        // shows the "Belum ada downline" toast instead of reloading.
        txt1_1.setText(mModel.level1.memberid);
        txt2_1.setText(mModel.level2_1.memberid);
        txt2_2.setText(mModel.level2_2.memberid);
        txt3_1.setText(mModel.level3_1.memberid);
        txt3_2.setText(mModel.level3_2.memberid);
        txt3_3.setText(mModel.level3_3.memberid);
        txt3_4.setText(mModel.level3_4.memberid);

        txtPeringkat.setText(mModel.level1.rating);
        txtPeringkat2_1.setText(mModel.level2_1.rating);
        txtPeringkat2_2.setText(mModel.level2_2.rating);
        txtPeringkat3_1.setText(mModel.level3_1.rating);
        txtPeringkat3_2.setText(mModel.level3_2.rating);
        txtPeringkat3_3.setText(mModel.level3_3.rating);
        txtPeringkat3_4.setText(mModel.level3_4.rating);

        // All seven join dates go through DateUtils with the same two pattern strings, so every
        // slot shows its date in one form.
        txtJoinDate.setText(DateUtils.convertDateStringFormat(this.model.level1.join_date, "yyyy-MM-dd HH:mm", "dd MMM yyyy"));
        txtJoinDate2_1.setText(DateUtils.convertDateStringFormat(this.model.level2_1.join_date, "yyyy-MM-dd HH:mm", "dd MMM yyyy"));
        txtJoinDate2_2.setText(DateUtils.convertDateStringFormat(this.model.level2_2.join_date, "yyyy-MM-dd HH:mm", "dd MMM yyyy"));
        txtJoinDate3_1.setText(DateUtils.convertDateStringFormat(this.model.level3_1.join_date, "yyyy-MM-dd HH:mm", "dd MMM yyyy"));
        txtJoinDate3_2.setText(DateUtils.convertDateStringFormat(this.model.level3_2.join_date, "yyyy-MM-dd HH:mm", "dd MMM yyyy"));
        txtJoinDate3_3.setText(DateUtils.convertDateStringFormat(this.model.level3_3.join_date, "yyyy-MM-dd HH:mm", "dd MMM yyyy"));
        txtJoinDate3_4.setText(DateUtils.convertDateStringFormat(this.model.level3_4.join_date, "yyyy-MM-dd HH:mm", "dd MMM yyyy"));

        // new BigDecimal("") throws NumberFormatException, so an empty kiri or kanan is replaced
        // by "0.0" before parsing. Both halves are formatted with thousandFormat and joined as
        // "kiri | kanan". A null value would fail earlier, at isEmpty.
        txtTotalCV.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level1.total_cv.kiri.isEmpty() ? model.level1.total_cv.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level1.total_cv.kanan.isEmpty() ? model.level1.total_cv.kanan : "0.0"))
        );
        txtTotalCV2_1.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_1.total_cv.kiri.isEmpty() ? model.level2_1.total_cv.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_1.total_cv.kanan.isEmpty() ? model.level2_1.total_cv.kanan : "0.0"))
        );
        txtTotalCV2_2.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_2.total_cv.kiri.isEmpty() ? model.level2_2.total_cv.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_2.total_cv.kanan.isEmpty() ? model.level2_2.total_cv.kanan : "0.0"))
        );
        txtTotalCV3_1.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_1.total_cv.kiri.isEmpty() ? model.level3_1.total_cv.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_1.total_cv.kanan.isEmpty() ? model.level3_1.total_cv.kanan : "0.0"))
        );
        txtTotalCV3_2.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_2.total_cv.kiri.isEmpty() ? model.level3_2.total_cv.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_2.total_cv.kanan.isEmpty() ? model.level3_2.total_cv.kanan : "0.0"))
        );
        txtTotalCV3_3.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_3.total_cv.kiri.isEmpty() ? model.level3_3.total_cv.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_3.total_cv.kanan.isEmpty() ? model.level3_3.total_cv.kanan : "0.0"))
        );
        txtTotalCV3_4.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_4.total_cv.kiri.isEmpty() ? model.level3_4.total_cv.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_4.total_cv.kanan.isEmpty() ? model.level3_4.total_cv.kanan : "0.0"))
        );

        // The point line shows only the imbalance between the two sides, computed by pointGap, not
        // the raw totals shown above.
        txtCV.setText(pointGap(this.model.level1.total_cv.kiri, this.model.level1.total_cv.kanan));
        txtCV2.setText(pointGap(this.model.level2_1.total_cv.kiri, this.model.level2_1.total_cv.kanan));
        txtCV2_2.setText(pointGap(this.model.level2_2.total_cv.kiri, this.model.level2_2.total_cv.kanan));
        txtCV3_1.setText(pointGap(this.model.level3_1.total_cv.kiri, this.model.level3_1.total_cv.kanan));
        txtCV3_2.setText(pointGap(this.model.level3_2.total_cv.kiri, this.model.level3_2.total_cv.kanan));
        txtCV3_3.setText(pointGap(this.model.level3_3.total_cv.kiri, this.model.level3_3.total_cv.kanan));
        txtCV3_4.setText(pointGap(this.model.level3_4.total_cv.kiri, this.model.level3_4.total_cv.kanan));

        // Downline counts are handled the same way as the totals above: empty becomes zero before
        // BigDecimal, and the result reads "kiri | kanan".
        txtTotalMember.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level1.total_downline.kiri.isEmpty() ? model.level1.total_downline.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level1.total_downline.kanan.isEmpty() ? model.level1.total_downline.kanan : "0.0"))
        );
        txtTotalMember2_1.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_1.total_downline.kiri.isEmpty() ? model.level2_1.total_downline.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_1.total_downline.kanan.isEmpty() ? model.level2_1.total_downline.kanan : "0.0"))
        );
        txtTotalMember2_2.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_2.total_downline.kiri.isEmpty() ? model.level2_2.total_downline.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level2_2.total_downline.kanan.isEmpty() ? model.level2_2.total_downline.kanan : "0.0"))
        );
        txtTotalMember3_1.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_1.total_downline.kiri.isEmpty() ? model.level3_1.total_downline.kiri : "0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_1.total_downline.kanan.isEmpty() ? model.level3_1.total_downline.kanan : "0.0"))
        );
        txtTotalMember3_2.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_2.total_downline.kiri.isEmpty() ? model.level3_2.total_downline.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_2.total_downline.kanan.isEmpty() ? model.level3_2.total_downline.kanan : "0.0"))
        );
        txtTotalMember3_3.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_3.total_downline.kiri.isEmpty() ? model.level3_3.total_downline.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_3.total_downline.kanan.isEmpty() ? model.level3_3.total_downline.kanan : "0.0"))
        );
        txtTotalMember3_4.setText(CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_4.total_downline.kiri.isEmpty() ? model.level3_4.total_downline.kiri : "0.0"))
                + " | " + CurrencyUtils.thousandFormat(
                new BigDecimal(!model.level3_4.total_downline.kanan.isEmpty() ? model.level3_4.total_downline.kanan : "0.0"))
        );
        // A non-null sponsor_id shows sponsor_display in the accent colour. Otherwise " - " is
        // shown in light gray. sponsor_Clicked follows the same null test and only loads a sponsor
        // when the id is non-null.
        if (this.model.level1.sponsor_id != null) {
            txtSponsor.setText(getString(R.string.label_sponsor, this.model.level1.sponsor_display));
            txtSponsor.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            txtSponsor.setText(getString(R.string.label_sponsor, " - "));
            txtSponsor.setTextColor(getResources().getColor(R.color.text_lgray));
        }
        // The same rule as the sponsor label, applied to upline_id and upline_display.
        if (this.model.level1.upline_id != null) {
            txtUpline.setText(getString(R.string.label_upline, this.model.level1.upline_display));
            txtUpline.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            txtUpline.setText(getString(R.string.label_upline, " - "));
            txtUpline.setTextColor(getResources().getColor(R.color.text_lgray));
        }
    }

    /**
     * Returns "a | 0" when kiri is larger and "0 | a" otherwise, where a is the difference. For
     * example, kiri "1500" and kanan "400" give 1100 with the label LEFT, which prints as the
     * formatted 1100 followed by " | 0".
     */
    private String pointGap(String kiri, String kanan) {
        String label = "";
        // A null or empty side short-circuits to the fixed text "PV : 0 | 0" before any parsing.
        // This is the only return value that carries the "PV : " prefix.
        if (kiri == null || (kiri != null && kiri.isEmpty())) {
            return "PV : 0 | 0";
        }

        if (kanan == null || (kanan != null && kanan.isEmpty())) {
            return "PV : 0 | 0";
        }

        // Integer.parseInt only accepts whole-number text here, unlike the BigDecimal parsing used
        // for the totals above.
        Integer intKiri = Integer.parseInt(kiri);
        Integer intKanan = Integer.parseInt(kanan);
        Integer result;
        // A tie takes the else branch. For example, "500" and "500" give a result of 0 with the
        // label RIGHT, which prints as "0 | " followed by the formatted 0.
        if (intKiri > intKanan) {
            result = intKiri - intKanan;
            label = "LEFT";
        } else {
            result = intKanan - intKiri;
            label = "RIGHT";
        }

        // The label only chooses which side of the bar receives the difference; the other side is
        // always the literal 0.
        if (label.equals("LEFT")) {
            //POIN LEFT
            return CurrencyUtils.thousandFormat(
                    new BigDecimal(result)
            ) + " | 0";
        } else {
            //POIN KANAN
            return "0 | " + CurrencyUtils.thousandFormat(
                    new BigDecimal(result)
            );
        }
    }

    @Override
    public void onGetJaringanError(String message) {
        // A failed load only shows a toast. The previous model and views are kept, so the screen
        // keeps showing the last good tree.
        Toast.makeText(getContext(), "Error " + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetJaringanCompleted() {
        // This callback is the only place the spinner from onGetJaringanStarted is hidden.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSearchJaringanStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchJaringanSuccess(SearchMemberJaringanModel model) {
        // A search does not draw anything by itself. It reloads the tree with the found member's
        // id, so drawing goes through onGetJaringanSuccess like every other load.
        diagramPresenter.getJaringan(model.memberid);
    }

    @Override
    public void onSearchJaringanError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSearchJaringanCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSearch)
    public void search_Clicked() {
        // Only an empty field is ignored. Text of spaces alone is not empty and is still sent to
        // checkMember.
        if (!etSearch.getText().toString().isEmpty()) {
            diagramPresenter.checkMember(etSearch.getText().toString());
        }
    }

    @OnClick(R.id.txtSponsor)
    public void sponsor_Clicked() {
        // Nothing is drawn until the first load succeeds.
        if (model == null) return;
        // String.equals never matches null, so reaching the else branch means sponsor_id is
        // non-null. Both branches therefore load the sponsor's tree whenever sponsor_id is
        // non-null.
        if (!diagramPresenter.getPrefSponsor().equals(model.level1.sponsor_id)) {
            if (model.level1.sponsor_id != null) {
                diagramPresenter.getJaringan(model.level1.sponsor_id);
            }
        } else {
            diagramPresenter.getJaringan(model.level1.sponsor_id);
        }
    }

    @OnClick(R.id.txtUpline)
    public void upline_Clicked() {
        if (model == null) return;
        // When the current upline differs from the stored one, the upline's tree is loaded only if
        // upline_id is non-null.
        if (!diagramPresenter.getPrefUpline().equals(model.level1.upline_id)) {
            if (model.level1.upline_id != null) {
                diagramPresenter.getJaringan(model.level1.upline_id);
            }
        } else {
            // When the current upline equals the stored one, the tree is reloaded only when both
            // the stored upline and the stored member are "admin". In every other matching case
            // the tap does nothing.
            if (diagramPresenter.getPrefUpline().equals("admin")
                    && diagramPresenter.getPrefMember().equals("admin")) {
                diagramPresenter.getJaringan(model.level1.upline_id);
            }
        }
    }

    /**
     * A node with a null or empty member id is a vacant slot and only shows a toast. Otherwise the
     * tree is reloaded with that node as the new top. The six handlers below follow the same rule
     * for their slots. Until a load has succeeded there is no model, and taps do nothing.
     */
    @OnClick(R.id.linearLevel1)
    public void level1_Clicked() {
        if (model == null) return;
        if (model.level1.memberid != null) {
            if (!model.level1.memberid.equals("")) {
                diagramPresenter.getJaringan(model.level1.memberid);
            } else {
                Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.linear2_1)
    public void linear2_1_Clicked() {
        if (model == null) return;
        if (model.level2_1.memberid != null) {
            if (!model.level2_1.memberid.equals("")) {
                diagramPresenter.getJaringan(model.level2_1.memberid);
            } else {
                Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.linear2_2)
    public void linear2_2_Clicked() {
        if (model == null) return;
        if (model.level2_2.memberid != null) {
            if (!model.level2_2.memberid.equals("")) {
                diagramPresenter.getJaringan(model.level2_2.memberid);
            } else {
                Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.linear3_1)
    public void linear3_1_Clicked() {
        if (model == null) return;
        if (model.level3_1.memberid != null) {
            if (!model.level3_1.memberid.equals("")) {
                diagramPresenter.getJaringan(model.level3_1.memberid);
            } else {
                Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.linear3_2)
    public void linear3_2_Clicked() {
        if (model == null) return;
        if (model.level3_2.memberid != null) {
            if (!model.level3_2.memberid.equals("")) {
                diagramPresenter.getJaringan(model.level3_2.memberid);
            } else {
                Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.linear3_3)
    public void linear3_3_Clicked() {
        if (model == null) return;
        if (model.level3_3.memberid != null) {
            if (!model.level3_3.memberid.equals("")) {
                diagramPresenter.getJaringan(model.level3_3.memberid);
            } else {
                Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.linear3_4)
    public void linear3_4_Clicked() {
        if (model == null) return;
        if (model.level3_4.memberid != null) {
            if (!model.level3_4.memberid.equals("")) {
                diagramPresenter.getJaringan(model.level3_4.memberid);
            } else {
                Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Belum ada downline", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the stored sponsor and upline and resetting firstTime makes the next first load
        // store fresh values, instead of keeping those of this session.
        diagramPresenter.storePrefUpline("");
        diagramPresenter.storePrefSponsor("");
        firstTime = false;
    }
}
