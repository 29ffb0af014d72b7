/*
 * Keeps one process-wide timer that logs the user out after a fixed period unless it is reset.
 * getInstance creates the instance lazily under double-checked locking. On each call it points the
 * instance at the latest Activity, which the timer task uses when it fires. The timer starts on
 * construction, and resetTimer replaces it with a fresh one.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Intent;

import com.bratavik.mobile.Login;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutThread {

    /**
     * 600000 ms, or ten minutes, used as both the first delay and the repeat period.
     */
    protected int timeoutMillis = 600000;
    private Timer timer;
    volatile Activity activity;

    private TimeoutThread(Activity activity) {
        super();
        timer = new Timer();
        this.activity = activity;
        startTimer();
    }

    private volatile static TimeoutThread instance;

    private static Object mutex = new Object();

    public static TimeoutThread getInstance(Activity activity) {
        TimeoutThread result = instance;
        if (result == null) {
            synchronized (mutex) {
                result = instance;
                if (result == null)
                    instance = result = new TimeoutThread(activity);
            }
        }
        result.activity = activity;
        return result;
    }

    final void logout(Activity activity) {
        new SessionManager(activity).logoutUser(activity);
        Intent logout = new Intent(activity, Login.class);
        logout.putExtra("sessionTimeout", true);
        activity.startActivity(logout);
    }

    protected void startTimer() {
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                logout(activity);
            }
        }, timeoutMillis, timeoutMillis);
    }

    void stopTimer() {
        timer.purge();
        // A cancelled Timer cannot take new tasks, so resetTimer creates a new one before starting
        // again.
        timer.cancel();
    }

    public void resetTimer() {
        stopTimer();
        timer = new Timer();
        startTimer();
    }
}
