/*
 * Pairs a stored long-click listener with a gesture detector whose tap listener reports true for
 * single taps. onInterceptTouchEvent finds the RecyclerView row under the touch. It returns true
 * only when a listener is set and the detector sees a completed tap over that row, else false.
 * onLongClick returns false, which tells the view system the long click was not consumed.
 */
package com.bratavik.mobile.home.account;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemLongClickListener implements View.OnLongClickListener {

    private View.OnLongClickListener mListener;

    GestureDetector gestureDetector;

    @Override
    public boolean onLongClick(View v) {
        return false;
    }


    public RecyclerItemLongClickListener(Context context, View.OnLongClickListener listener) {
        mListener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    public interface OnItemClickListener {
        public void onLongItemClick(View view, int position);
    }


    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && mListener != null && gestureDetector.onTouchEvent(e)) {

            return true;
        }
        return false;
    }
}
