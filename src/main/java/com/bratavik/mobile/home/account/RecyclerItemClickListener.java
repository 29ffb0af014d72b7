/*
 * Turns taps on RecyclerView rows into item-click callbacks. The RecyclerView offers each touch
 * event to onInterceptTouchEvent, and the gesture detector reports true only when its
 * onSingleTapUp fires. At that point the row under the touch and its position go to the listener,
 * and the event is consumed.
 */
package com.bratavik.mobile.home.account;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener mListener;
    GestureDetector gestureDetector;
    public RecyclerItemClickListener(Context context, OnItemClickListener listener){
        mListener=listener;
        gestureDetector=new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }
    public interface OnItemClickListener{
        public void onItemClick(View view,int position);
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView=rv.findChildViewUnder(e.getX(),e.getY());
        // Down and move events return false from the detector, so only the up event that ends a
        // tap fires the callback. A touch in a gap between rows finds no child and passes through.
        if(childView !=null && mListener !=null && gestureDetector.onTouchEvent(e)){
            mListener.onItemClick(childView,rv.getChildPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
