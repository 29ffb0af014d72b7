/*
 * Compound view that inflates a transaction layout holding a sequence, a transaction date and a
 * bank date, and fills it from three XML attributes. init sorts the attribute ids, finds each
 * index by binary search, reads the values, recycles the TypedArray, and then looks up the
 * children and applies the values. The sequence text's visibility changes only when its attribute
 * is given, so otherwise the layout's own setting stays. Separate setters control the sequence
 * text and the row that encloses it.
 */
package com.bratavik.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import com.bratavik.mib.R;

public class TransactionBox extends LinearLayout {
	ITextView bankDateTView, traDateTView, traSeqTView;
	LinearLayout traSeqLay;

	int traSeqIndex = 0;
	int traDateIndex = 1;
	int bankDateIndex = 2;
	int attrIndex3 = 3;
	int attrIndex4 = 4;
	int attrIndex5 = 5;

	public TransactionBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		inflate(context, R.layout._box_transaction, this);
		int[] attrIds = new int[] { R.attr.truSeqVisibility, R.attr.traDateTView, R.attr.bankDateTView };
		// obtainStyledAttributes needs sorted ids, so the indexes set in the field initializers
		// are replaced by the positions found in the sorted array.
		Arrays.sort(attrIds);
		traSeqIndex = Arrays.binarySearch(attrIds, R.attr.truSeqVisibility);
		traDateIndex = Arrays.binarySearch(attrIds, R.attr.traDateTView);
		bankDateIndex = Arrays.binarySearch(attrIds, R.attr.bankDateTView);
		TypedArray a = context.obtainStyledAttributes(attrs, attrIds);
		// hasValue tells an absent attribute apart from one set to VISIBLE, because getInt falls
		// back to VISIBLE in both cases.
		boolean hasTraSeqVisibility = a.hasValue(traSeqIndex);
		int traSeqVisibility = a.getInt(traSeqIndex, View.VISIBLE);
		CharSequence traDateTView = a.getText(traDateIndex);
		CharSequence bankDateTView = a.getText(bankDateIndex);

		a.recycle();
		initComponents();
		if (hasTraSeqVisibility) {
			setTraSeqVisibility(traSeqVisibility);
		}
		setTraDateTView(traDateTView);
		setBankDateTView(bankDateTView);
	}

	private void initComponents() {
		traSeqTView = (ITextView) findViewById(R.id.traSeqTView);
		traSeqLay = (LinearLayout) findViewById(R.id.traSeqLay);
		traDateTView = (ITextView) findViewById(R.id.traDateTView);
		bankDateTView = (ITextView) findViewById(R.id.bankDateTView);
	}

	public CharSequence getBankDateTView() {
		return bankDateTView.getText();
	}

	public CharSequence getTraDateTView() {
		return traDateTView.getText();
	}

	public CharSequence getTraSeqTView() {
		return traSeqTView.getText();
	}

	public void setBankDateTView(CharSequence labelTView) {
		this.bankDateTView.setText(labelTView);
	}

	public void setTraDateTView(CharSequence labelTView) {
		this.traDateTView.setText(labelTView);
	}

	/**
	 * Shows or hides the whole sequence row, while setTraSeqVisibility affects only the text
	 * inside it.
	 */
	public void setTraSeqLayVisibility(int visible) {
		this.traSeqLay.setVisibility(visible);
	}

	public void setTraSeqTView(CharSequence labelTView) {
		this.traSeqTView.setText(labelTView);
	}

	public void setTraSeqVisibility(int visible) {
		this.traSeqTView.setVisibility(visible);
	}
}
