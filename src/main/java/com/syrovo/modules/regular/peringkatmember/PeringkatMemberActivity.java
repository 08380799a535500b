/*
 * Shows the member's current rating and its date, the next rating, and the terms listed for
 * reaching it. onCreate binds the views and builds a presenter through PeringkatModule.
 * initialContent asks that presenter to fetch. The presenter reports back through the four
 * listener methods, which toggle the progress bar, fill the text views or show a toast.
 */
package com.syrovo.modules.regular.peringkatmember;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;

public class PeringkatMemberActivity extends BaseActivity
        implements PeringkatPresenter.PeringkatListener {

    /**
     * PeringkatMemberActivity_ViewBinding assigns these fields directly, so they must stay
     * non-private; they are null before binding and after unbind.
     */
    ProgressBar progressBar;
    TextView txtPeringkat;
    TextView txtTanggalPeringkat;
    TextView txtInsentif;
    TextView txtPeringkat2;
    TextView textInsentif2;
    TextView txtKlasifikasi;

    private PeringkatPresenter peringkatPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peringkat_member);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        peringkatPresenter = new PeringkatModule(this).initPeringkatPresenter(this, this);
    }

    @Override
    public void initialContent() {
        // Uses the presenter built in onCreate, so this must not run before that assignment.
        super.initialContent();
        peringkatPresenter.getPeringkat();
    }

    public void backContent() {
        finish();
    }

    @Override
    public void onGetPeringkatStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetPeringkatSuccess(PeringkatModel peringkatModel) {
        // Falls back to rating_message when there is no rating name; the date and the next rating
        // likewise fall back to a dash.
        txtPeringkat.setText(peringkatModel.curr_rating.rating_name != null ? peringkatModel.curr_rating.rating_name : peringkatModel.curr_rating.rating_message);
        if (peringkatModel.curr_rating.rating_date != null) {
            txtTanggalPeringkat.setText(peringkatModel.curr_rating.rating_date);
        } else {
            txtTanggalPeringkat.setText(" - ");
        }
        // Both incentive views are hidden on every successful load, whatever the data holds.
        txtInsentif.setVisibility(View.GONE);
        txtPeringkat2.setText(peringkatModel.next_rating != null ? peringkatModel.next_rating.rating_name : " - ");
        textInsentif2.setVisibility(View.GONE);
        // Each term becomes its own line, e.g. [A, B] gives "- A\n- B\n"; a missing or empty list
        // shows a dash.
        if (peringkatModel.next_rating != null && peringkatModel.next_rating.terms != null
                && peringkatModel.next_rating.terms.size() > 0) {
            StringBuilder str = new StringBuilder();
            for (String value : peringkatModel.next_rating.terms) {
                str.append("- ").append(value).append("\n");
            }
            txtKlasifikasi.setText(str);
        } else {
            txtKlasifikasi.setText(" - ");
        }
    }

    @Override
    public void onGetPeringkatError(String message) {
        // The server's message is not shown; every error gives the same short toast.
        Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPeringkatCompleted() {
        progressBar.setVisibility(View.GONE);
    }
}
