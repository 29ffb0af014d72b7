package com.bratavik.mobile.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Switches the app between English and Arabic. The chosen language is stored in the session as
 * "languageLocal" ("en" or "ar"), which the screens read to pick their texts and icons.
 */
public class MyLocale {

    private MyLocale() {
    }

    public static void setLocaleEn(Context context) {
        setLocale(context, "en");
    }

    public static void setLocaleAr(Context context) {
        setLocale(context, "ar");
    }

    /**
     * True for a locale written right to left, such as Arabic.
     */
    public static boolean isRTL(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    private static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        updateConfiguration(context.getResources(), locale);
        if (context.getApplicationContext() != null) {
            updateConfiguration(context.getApplicationContext().getResources(), locale);
        }

        new SessionManager(context).createSession(language);
    }

    private static void updateConfiguration(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
