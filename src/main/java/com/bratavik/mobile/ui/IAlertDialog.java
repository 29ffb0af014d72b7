/*
 * Dialog builder that, as it is created, reapplies the app locale to the activity through
 * MyLocale: Arabic when the default locale is right-to-left, English otherwise.
 */
package com.bratavik.mobile.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.bratavik.mobile.common.MyLocale;

import java.util.Locale;

public class IAlertDialog extends AlertDialog.Builder {

	public IAlertDialog(Activity activity) {
		super(activity);
		myLocale(activity);
	}

	public void myLocale(Activity activity) {

		if (MyLocale.isRTL(Locale.getDefault())) {
			MyLocale.setLocaleAr(activity);
		} else {
			MyLocale.setLocaleEn(activity);
		}
	}
}
