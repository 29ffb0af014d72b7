/*
 * Stand-in for com.weiwangcn.betterspinner.library.BetterSpinner (a drop-down text field), which
 * no package registry serves. A small working replacement: a text field that cannot be typed
 * into and shows its adapter's whole list when clicked; the picked item becomes its text.
 */
package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class BetterSpinner extends AppCompatAutoCompleteTextView {

    public BetterSpinner(Context context) {
        super(context);
        init();
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // No keyboard input; the view stays clickable and focusable for the drop-down
        setKeyListener(null);
        setCursorVisible(false);
        setFocusable(true);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        if (getAdapter() != null && isEnabled()) {
            performFiltering("", 0);
            showDropDown();
        }
        return super.performClick();
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    /**
     * The list is never narrowed by the current text: every item stays on offer.
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering("", keyCode);
    }
}
