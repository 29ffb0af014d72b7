/*
 * Displays one FAQ entry: the question and answer strings arrive as intent extras from FAQs and
 * are written into two text views under a circled FAQ image.
 */
package com.bratavik.mobile.main;

import android.os.Bundle;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;

public class FAQsResponse extends MainTemplateMng {

    public FAQsResponse(){
        super(R.layout.faq_response_activity,R.string.Page_title_FAQs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView img=(ImageView)findViewById(R.id.faqImage);
        ResourceUtility.circleColor(img, R.drawable.img_faq);

        // These keys must match the ones FAQs puts on the intent.
        String question = getIntent().getStringExtra("question");
        String answer = getIntent().getStringExtra("answer");

        ITextView question_text=(ITextView)findViewById(R.id.textviewQustion);
        question_text.setText(question);

        ITextView answer_text=(ITextView)findViewById(R.id.textviewAnswer);
        answer_text.setText(answer);
    }
}
