/*
 * Shows the upline layout, binds it with ButterKnife, and closes when the backContent view is
 * clicked.
 */
package com.syrovo.modules.regular.upline;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrovo.R;
import com.syrovo.base.BaseActivity;

public class UplineActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upline);

        // Binding must follow setContentView, because the binder searches the window's decor view
        // for backContent.
        ButterKnife.bind(this);
    }

    // Bound to R.id.backContent in UplineActivity_ViewBinding
    public void backContent() {
        finish();
    }

    @Override
    public void initialContent() {
        super.initialContent();
    }
}
