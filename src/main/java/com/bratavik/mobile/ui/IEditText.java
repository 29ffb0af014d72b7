/*
 * Edit text that loads its font from the CustomTypeface attribute, bold for value 1 and regular
 * otherwise, fetched from the app assets through the CustomFont singleton.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomFont;

public class IEditText extends AppCompatEditText {

	public IEditText(Context context) {
		super(context);
	}

	public IEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only SDK levels above 18 get the custom font through this constructor, while the
		// three-argument constructor applies it at every level.
		if (Build.VERSION.SDK_INT > 18)
			parseAttributes(context, attrs);
	}

	public IEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttributes(context, attrs);
	}

	private void parseAttributes(Context context, AttributeSet attrs) {
		TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomTypeface);

		int typefaceValue = values.getInt(0, 0);
		Typeface typeface = CustomFont.getInstance().getTypeface(context.getAssets(),
				typefaceValue == 1 ? "fonts/MyriadPro-Bold.otf" : "fonts/MyriadPro-Regular.otf");
		setTypeface(typeface);
		// Recycling after setTypeface is fine, because the attribute value has already been read
		// into a local.
		values.recycle();
	}
}
