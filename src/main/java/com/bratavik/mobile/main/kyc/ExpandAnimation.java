/*
 * Grows a view's layout height toward a target height; KYC.expand creates it with the view's
 * measured content height.
 */
package com.bratavik.mobile.main.kyc;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ExpandAnimation extends Animation {

    final View animatedView;
    final int targetHeight;

    ExpandAnimation(View view, int i) {
        animatedView = view;
        targetHeight = i;
    }

    protected void applyTransformation(float f, Transformation t) {
        // Example: target 200 at f 0.5 gives 100. The final frame uses WRAP_CONTENT so the view
        // still follows later content changes.
        animatedView.getLayoutParams().height = f == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * f);
        animatedView.requestLayout();
    }

    public boolean willChangeBounds() {
        return true;
    }
}
