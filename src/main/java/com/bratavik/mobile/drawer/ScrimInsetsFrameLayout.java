package com.bratavik.mobile.drawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;

/**
 * FrameLayout that paints the system window insets (the status bar strip above the drawer) with
 * the dark primary colour. NavigationDrawerFragment.setup uses it as the drawer view when it wraps
 * the drawer container.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

	private Drawable mInsetForeground;
	private Rect mInsets;
	private final Rect mTempRect = new Rect();

	public ScrimInsetsFrameLayout(Context context) {
		super(context);
		init(context);
	}

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Same colour the drawer layout gives the status bar background.
		mInsetForeground = new ColorDrawable(ContextCompat.getColor(context, R.color.myPrimaryDarkColor));
		// Nothing to draw until insets arrive.
		setWillNotDraw(true);
	}

	@Override
	public WindowInsets onApplyWindowInsets(WindowInsets insets) {
		mInsets = new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
				insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
		setWillNotDraw(mInsetForeground == null);
		postInvalidateOnAnimation();
		return super.onApplyWindowInsets(insets);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		int width = getWidth();
		int height = getHeight();
		if (mInsets != null && mInsetForeground != null) {
			int sc = canvas.save();
			canvas.translate(getScrollX(), getScrollY());

			// Top
			mTempRect.set(0, 0, width, mInsets.top);
			mInsetForeground.setBounds(mTempRect);
			mInsetForeground.draw(canvas);

			// Bottom
			mTempRect.set(0, height - mInsets.bottom, width, height);
			mInsetForeground.setBounds(mTempRect);
			mInsetForeground.draw(canvas);

			// Left
			mTempRect.set(0, mInsets.top, mInsets.left, height - mInsets.bottom);
			mInsetForeground.setBounds(mTempRect);
			mInsetForeground.draw(canvas);

			// Right
			mTempRect.set(width - mInsets.right, mInsets.top, width, height - mInsets.bottom);
			mInsetForeground.setBounds(mTempRect);
			mInsetForeground.draw(canvas);

			canvas.restoreToCount(sc);
		}
	}
}
