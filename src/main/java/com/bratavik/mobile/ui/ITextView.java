/*
 * Text view with the same font handling as the button and the edit text: the CustomTypeface
 * attribute chooses bold or regular MyriadPro, and the typeface comes from the CustomFont
 * singleton.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomFont;

public class ITextView extends AppCompatTextView {

	public ITextView(Context context) {
		super(context);
	}

	public ITextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// When the view is inflated through this constructor, font parsing is skipped on SDK 18
		// and below, which leaves the system default.
		if (Build.VERSION.SDK_INT > 18)
			parseAttributes(context, attrs);
	}

	public ITextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttributes(context, attrs);
	}

	// Reads the custom typeface attribute and applies the matching font
	private void parseAttributes(Context context, AttributeSet attrs) {
		TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomTypeface);

		// Index 0 is the first CustomTypeface entry, where 1 means bold and anything else, the
		// default 0 included, means regular.
		int typefaceValue = values.getInt(0, 0);
		Typeface typeface = CustomFont.getInstance().getTypeface(context.getAssets(),
				typefaceValue == 1 ? "fonts/MyriadPro-Bold.otf" : "fonts/MyriadPro-Regular.otf");
		setTypeface(typeface);
		values.recycle();
	}
}
