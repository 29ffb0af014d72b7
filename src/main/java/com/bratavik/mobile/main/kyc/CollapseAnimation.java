/*
 * Shrinks a view's layout height from a starting height down to zero over the animation, then
 * hides it with GONE on the final frame; KYC.collapse creates it with the view's current measured
 * height.
 */
package com.bratavik.mobile.main.kyc;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class CollapseAnimation extends Animation {

    final View animatedView;
    final int targetHeight;

    CollapseAnimation(View view, int i) {
        animatedView = view;
        targetHeight = i;
    }

    protected void applyTransformation(float f, Transformation t) {
        if (f == 1) {
            animatedView.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = animatedView.getLayoutParams();
            // Example: targetHeight 200 at f 0.25 gives 200 - 50 = 150.
            layoutParams.height = targetHeight - (int) (targetHeight * f);
            animatedView.requestLayout();
        }
    }

    public boolean willChangeBounds() {
        return true;
    }
}
