/*
 * Holds a list of serial ids taken from the intent and a member id that only a successful member
 * check sets. Its buttons drive the presenter, which answers through the TransferListener
 * callbacks. btnCheckClicked sends the typed member id to checkMember, and its callbacks set or
 * clear memberId. btnSend opens the auth dialog only when memberId is set. A valid dialog posts
 * the password, memberId and serial ids through postTransfer, and both post outcomes show a toast
 * and close the screen.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;
import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.regular.cardcenter.CardCenterModule;

import java.util.ArrayList;

/**
 * Screen for transferring the serials passed in the intent to another member. The receiver is
 * checked by member id first; the password dialog then posts the transfer.
 */
public class CardCenterTransferDetaillActivity extends BaseActivity implements CardCenterTransferDetailPresenter.TransferListener {

    @BindView(R.id.btnSend)
    Button btnSend;

    @BindView(R.id.txtInfoMember)
    TextView txtInfoMember;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.progressBarCheck)
    ProgressBar progressBarCheck;

    @BindView(R.id.etMember)
    EditText etMember;

    @BindView(R.id.txtTotalCard)
    TextView txtTotalCard;

    private CardCenterTransferDetailPresenter detailPresenter;
    /**
     * Starts empty, so the total shows 0 when the intent carries no list; initialContent replaces
     * it with the intent's list.
     */
    private ArrayList<Integer> listSerialID = new ArrayList<Integer>();
    /**
     * Member id from the last successful check; cleared when a check fails, so the cards never go
     * to a member other than the one shown.
     */
    private String memberId = "";
    private String username;
    private String password;

    static class InitDiaologViews {
        @BindView(R.id.etUsername)
        EditText etUsername;
        @BindView(R.id.etPassword)
        EditText etPassword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_transfer);
        ButterKnife.bind(this);

        // The activity passes itself as the listener, so every check and post result comes back to
        // the callbacks below.
        detailPresenter = new CardCenterModule(this).initCardCenterTransferDetailPresenter(this, this);

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty memberId means no check has succeeded yet or the last one failed, so
                // the dialog is not offered.
                if (memberId.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please check the Member ID first", Toast.LENGTH_LONG).show();
                } else {
                    openDialog();
                }
            }
        });
    }

    @Override
    public void initialContent() {
        super.initialContent();
        // The fragment sends the ticked serial ids as an ArrayList<Integer>.
        if (getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA) != null) {
            listSerialID = (ArrayList<Integer>) getIntent().getSerializableExtra(TwiConstant.TWI_SERIALIZE_DATA);
        }
        // The total is the number of serial ids, so three ticked cards show 3.
        txtTotalCard.setText(String.valueOf(listSerialID.size()));
    }

    public void btnCheckClicked() {
        // The text is trimmed first, so an input of only spaces becomes "" and shows the prompt
        // instead of sending a request.
        if (etMember.getText().toString().trim().equals("")) {
            txtInfoMember.setVisibility(View.VISIBLE);
            txtInfoMember.setText("Please Input Member ID");
        } else {
            // The same trimmed text is sent. The answer arrives through the onCheckMember
            // callbacks, which set or clear memberId.
            detailPresenter.checkMember(etMember.getText().toString().trim());
        }
    }

    private boolean validate(InitDiaologViews initialDialog) {
        // Both fields are checked before returning, so when both are empty two toasts are shown.
        boolean valid = true;
        if (initialDialog.etUsername.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Username must filled", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        if (initialDialog.etPassword.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Password must filled", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    private void openDialog() {
        // The EditTexts live in this inflated view, not in the activity, so they are bound into a
        // separate holder object.
        final View view = LayoutInflater.from(CardCenterTransferDetaillActivity.this).inflate(R.layout.popup_auth, null);
        final CardCenterTransferDetaillActivity.InitDiaologViews initialDialog = new CardCenterTransferDetaillActivity.InitDiaologViews();
        ButterKnife.bind(initialDialog, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(CardCenterTransferDetaillActivity.this);
        builder.setView(view);
        // The empty listener only makes the builder add the SEND button, so getButton can return
        // it once the dialog is shown.
        builder.setPositiveButton("SEND", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {}
        });
        final AlertDialog dialog = builder.create();
        dialog.show();

        // Replaced after show() so the dialog stays open when validation fails.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate(initialDialog)) {
                    username = initialDialog.etUsername.getText().toString();
                    password = initialDialog.etPassword.getText().toString();

                    // Only the password is sent, not the username.
                    detailPresenter.postTransfer(password, memberId, listSerialID);
                    // Dismissed only after a valid post has been requested; an invalid entry keeps
                    // the dialog open for correction.
                    dialog.dismiss();
                }
            }
        });
    }

    public void backContent() {
        finish();
    }

    @Override
    public void onCheckMemberStarted() {
        progressBarCheck.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckMemberSuccess(CardCenterTransferMemberSearchModel memberModel) {
        txtInfoMember.setVisibility(View.VISIBLE);
        txtInfoMember.setText(memberModel.fullname);
        // Kept for postTransfer; a later check replaces it, or clears it on error.
        memberId = memberModel.memberid;
    }

    @Override
    public void onCheckMemberError(String message) {
        txtInfoMember.setVisibility(View.VISIBLE);
        txtInfoMember.setText(message);
        memberId = "";
    }

    @Override
    public void onCheckMemberCompleted() {
        // Hides the indicator that onCheckMemberStarted showed.
        progressBarCheck.setVisibility(View.GONE);
    }

    @Override
    public void onPostTransferStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostTransferSuccess(String message) {
        Toast.makeText(CardCenterTransferDetaillActivity.this, message, Toast.LENGTH_LONG).show();
        // Closing here returns the user to the screen that started the transfer.
        finish();
    }

    @Override
    public void onPostTransferError(String message) {
        Toast.makeText(CardCenterTransferDetaillActivity.this, message, Toast.LENGTH_LONG).show();
        // Success and error both close the screen, as on the return screen.
        finish();
    }

    @Override
    public void onPostTransferCompleted() {
        // Hides the indicator that onPostTransferStarted showed.
        progressBar.setVisibility(View.GONE);
    }
}
