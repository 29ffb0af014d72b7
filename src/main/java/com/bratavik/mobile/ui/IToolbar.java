/*
 * Toolbar that sends titles to a child text view with id toolbar_title instead of the built-in
 * title.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.bratavik.mib.R;

public class IToolbar extends Toolbar {

	public IToolbar(Context context) {
		super(context);
	}

	public IToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IToolbar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setTitle(CharSequence t) {
		// The title view must already be in this toolbar's own hierarchy, because findViewById
		// searches only below this view.
		ITextView toolbarTitle = (ITextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText(t);
	}
}
