/*
 * Compound view that inflates a layout holding a label, account name, account number, arrow image
 * and a bordered container, then fills them from XML attributes. The constructor calls init, which
 * inflates the layout, reads the six attribute values into locals, recycles the TypedArray, and
 * only then looks up the child views and pushes the values through the public setters. The getters
 * and setters pass straight through to those child views, so they work only after initComponents
 * has run. The hint is shown on the account number view, not on a view of its own.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Arrays;

import com.bratavik.mib.R;

public class AccountBox extends LinearLayout {

	RelativeLayout borderLayout;
	ITextView labelView, accountNumberView, accountNameView;
	ImageView arrowImageView;

	/**
	 * Each index is a position in the attribute array passed to obtainStyledAttributes below; init
	 * sets them from the sorted array, so the values read match their attributes.
	 */
	int labelIndex = 0;
	int accountNameIndex = 1;
	int accountNumberIndex = 2;
	int hintIndex = 3;
	int arrowIndex = 4;
	int borderIndex = 5;

	public AccountBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		inflate(context, R.layout._box_account, this);
		int[] attrIds = new int[] { R.attr.labelTView, R.attr.accountNameTView, R.attr.accountNumberTView,
				R.attr.hint, R.attr.arrowVisibility, R.attr.border };
		// obtainStyledAttributes requires the ids in ascending order, so the array is sorted
		// before the index lookups, and the order written above is not the order that is read.
		Arrays.sort(attrIds);
		labelIndex = Arrays.binarySearch(attrIds, R.attr.labelTView);
		accountNameIndex = Arrays.binarySearch(attrIds, R.attr.accountNameTView);
		accountNumberIndex = Arrays.binarySearch(attrIds, R.attr.accountNumberTView);
		hintIndex = Arrays.binarySearch(attrIds, R.attr.hint);
		arrowIndex = Arrays.binarySearch(attrIds, R.attr.arrowVisibility);
		borderIndex = Arrays.binarySearch(attrIds, R.attr.border);
		TypedArray a = context.obtainStyledAttributes(attrs, attrIds);

		CharSequence labelTView = a.getText(labelIndex);
		CharSequence accountNameTView = a.getText(accountNameIndex);
		CharSequence accountNumberTView = a.getText(accountNumberIndex);
		CharSequence hint = a.getText(hintIndex);
		Drawable arrowImg = a.getDrawable(arrowIndex);
		// When no border is set this is 0, which setBorder passes to setBackgroundResource, and
		// that removes the background.
		int border = a.getResourceId(borderIndex, 0);

		// Every value is copied out before recycle, because the TypedArray must not be read once
		// it is returned.
		a.recycle();
		// The lookups come after inflate, and the setters below need them done first, since each
		// setter calls a method on a child view.
		initComponents();
		setLabelTView(labelTView);
		setAccountNameTView(accountNameTView);
		setAccountNumberTView(accountNumberTView);
		setHint(hint);
		setArrowImageView(arrowImg);
		setBorder(border);
	}

	private void initComponents() {
		labelView = (ITextView) findViewById(R.id.labelTView);
		accountNameView = (ITextView) findViewById(R.id.accountNameTView);
		accountNumberView = (ITextView) findViewById(R.id.accountNumberTView);
		arrowImageView = (ImageView) findViewById(R.id.arrowImageView);
		borderLayout = (RelativeLayout) findViewById(R.id.border);
	}

	public CharSequence getAccountNameTView() {
		return accountNameView.getText();
	}

	public CharSequence getAccountNumberTView() {
		return accountNumberView.getText();
	}

	public Drawable getArrowImageView() {
		return arrowImageView.getDrawable();
	}

	/**
	 * The hint is read back from the account number view, the same view that setHint writes to.
	 */
	public CharSequence getHint() {
		return accountNumberView.getHint();
	}

	public CharSequence getLabelTView() {
		return labelView.getText();
	}

	public void setAccountNameTView(CharSequence labelTView) {
		this.accountNameView.setText(labelTView);
	}

	public void setAccountNumberTView(CharSequence labelTView) {
		this.accountNumberView.setText(labelTView);
	}

	public void setArrowImageView(Drawable arrowImg) {
		this.arrowImageView.setImageDrawable(arrowImg);
	}

	public void setBorder(int image) {
		this.borderLayout.setBackgroundResource(image);
	}

	public void setHint(CharSequence hint) {
		this.accountNumberView.setHint(hint);
	}

	public void setLabelTView(CharSequence labelTView) {
		this.labelView.setText(labelTView);
	}
}
