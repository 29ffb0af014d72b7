/*
 * Shows the result of an account rename: onCreate copies the errorCode, errorMessage, accountName,
 * AccountNumber, currentNik and newNik extras of the launching intent into views of the
 * rename_account_conf layout. It gives the message a fixed color only for code "0". Both the
 * system back key and the on-screen back button lead to onBackPressed, which reopens
 * RenameAccount.
 */
package com.bratavik.mobile.home.clientprofile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;

public class RenameAccountConf extends TemplateMng {


    /**
     * Each view is looked up in onCreate and filled once from the launching intent.
     */
    ITextView accountNameText,accountNumberText,errorMessageText,currentNikText,newNikText;

    public RenameAccountConf(){
        super(R.layout.rename_account_conf, R.string.Page_title_rename_account);
    }

    /**
     * After the default back handling, RenameAccount is started with CLEAR_TOP, so an existing
     * RenameAccount below in the task is brought forward with the activities above it cleared,
     * rather than a second copy being stacked.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, RenameAccount.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageText = findViewById(R.id.errorMessagesTxt);

        // Only an errorCode equal to "0", ignoring case, changes the message color; any other code
        // keeps the layout's default color, while the message text is shown in every case.
        if(getIntent().getStringExtra("errorCode").equalsIgnoreCase("0")){
            errorMessageText.setTextColor(Color.parseColor("#127331"));
        }

        errorMessageText.setText(getIntent().getStringExtra("errorMessage"));

        accountNameText = findViewById(R.id.accountNameTView);

        accountNameText.setText(getIntent().getStringExtra("accountName"));

        accountNumberText = findViewById(R.id.accountNumberTView);

        accountNumberText.setText(getIntent().getStringExtra("AccountNumber"));

        currentNikText = findViewById(R.id.currentNikAccount);

        currentNikText.setText(getIntent().getStringExtra("currentNik"));

        newNikText = findViewById(R.id.newNikAccount);

        newNikText.setText(getIntent().getStringExtra("newNik"));

        // The button routes through onBackPressed, so it follows the same return path as the
        // system back key.
        IButton backIButton = (IButton) findViewById(R.id.backBtn);
        backIButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



    }
}
