package com.bratavik.mobile;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class Login$4 implements ViewTreeObserver.OnGlobalLayoutListener {
    final Login login;

    Login$4(Login login) {
        this.login = login;
    }

    public void onGlobalLayout() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.login.loginForm.getLayoutParams();
        Rect r = new Rect();
        this.login.loginForm.getWindowVisibleDisplayFrame(r);
        int screenHeight = this.login.loginForm.getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;
        // a gap of more than 15% below the visible frame means the soft keyboard is shown
        if (((double) keypadHeight) > ((double) screenHeight) * 0.15d) {
            keypadHeight -= 30;
        } else {
            keypadHeight = (int) this.login.half;
        }
        // Setting the same margins again would ask for another layout, and so on without end.
        if (params.bottomMargin != keypadHeight) {
            params.setMargins(20, 0, 20, keypadHeight);
            this.login.loginForm.setLayoutParams(params);
        }
    }
}
