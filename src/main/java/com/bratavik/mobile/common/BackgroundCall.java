package com.bratavik.mobile.common;

import android.app.Activity;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

/**
 * Runs a blocking server call of a fragment off the main thread.
 */
public final class BackgroundCall {

    private BackgroundCall() {
    }

    /**
     * Runs call on a background thread and hands its result to answer on the main thread while
     * the fragment is still attached.
     */
    public static <T> void forFragment(Fragment fragment, Supplier<T> call, Consumer<T> answer) {
        Activity host = fragment.requireActivity();
        new Thread(() -> {
            T result = call.get();
            host.runOnUiThread(() -> {
                if (fragment.isAdded()) {
                    answer.accept(result);
                }
            });
        }).start();
    }
}
