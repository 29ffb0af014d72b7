/*
 * Button that sets a MyriadPro font chosen by the CustomTypeface attribute, and turns its
 * background selected gray when told it has gained focus.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomFont;

public class IButton extends AppCompatButton implements View.OnFocusChangeListener {

	public IButton(Context context) {
		super(context);
	}

	public IButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Through this constructor the font is applied only on SDK levels above 18, and lower
		// levels keep the default typeface.
		if (Build.VERSION.SDK_INT > 18)
			parseAttributes(context, attrs);
	}

	public IButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttributes(context, attrs);
	}

	private void parseAttributes(Context context, AttributeSet attrs) {
		TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomTypeface);

		// A value of 1 picks the bold font, and any other value, including the default 0 when the
		// attribute is absent, picks the regular one.
		int typefaceValue = values.getInt(0, 0);
		Typeface typeface = CustomFont.getInstance().getTypeface(context.getAssets(),
				typefaceValue == 1 ? "fonts/MyriadPro-Bold.otf" : "fonts/MyriadPro-Regular.otf");
		setTypeface(typeface);
		values.recycle();
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		final IButton button = this;
		if (hasFocus) {
			button.setBackgroundColor(view.getResources().getColor(R.color.selected_gray));
		}
	}
}
