/*
 * Activity whose onCreate and initialContent only pass through to BaseActivity, adding no layout
 * or behavior of its own.
 */
package com.syrovo.modules.regular.comission.withdrawl;

import android.os.Bundle;

import com.syrovo.base.BaseActivity;

public class ComissionCashWithdrawlDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialContent() {
        super.initialContent();
    }
}
