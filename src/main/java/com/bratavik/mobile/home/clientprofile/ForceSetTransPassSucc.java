/*
 * Shows the result of setting a transaction password from the "errorMessage" extra. Because it
 * extends plain Activity rather than TemplateMng, it sets its own layout and makes visible and
 * titles the toolbar itself. Both the back key and the Done button open Account with NEW_TASK and
 * CLEAR_TOP, then finish this screen.
 */
package com.bratavik.mobile.home.clientprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bratavik.mib.R;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class ForceSetTransPassSucc extends Activity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, Account.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Finishes explicitly after starting Account, so this screen is not left on the stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_transaction_password_succ);

        // Reads the key "errorMessage", not the "errorMsg" used by the other result screens, so
        // the launcher must use this exact key.
        String errorMsg = getIntent().getStringExtra("errorMessage");
        ITextView errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        errorMessagesTxt.setText(errorMsg);

        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        // Made visible and titled here, because no template sets up the toolbar for this Activity.
        toolbar.setVisibility(View.VISIBLE);
        ITextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.set_trans_password_label);

        IButton BackBTN = findViewById(R.id.doneBTN);
        // Repeats the navigation of onBackPressed but without calling super.onBackPressed.
        BackBTN.setOnClickListener((View v) -> {
            Intent i = new Intent(this, Account.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();


        });
    }
}
