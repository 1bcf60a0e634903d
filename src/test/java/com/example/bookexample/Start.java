/*
 * Asks the package manager for this app's launcher activities and builds each one through setup.
 * It then walks that activity's window tree depth-first, printing the text of every non-empty text
 * view.
 */
package com.example.bookexample;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: starts the activity of each launcher entry in
 * the manifest and prints its name and the text of each view on its screen. Run by the README's
 * start command; it asserts nothing, and the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// setPackage limits the query to this app's own entries.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0)) {
			Class<? extends Activity> type = Class.forName(entry.activityInfo.name)
					.asSubclass(Activity.class);
			System.out.println("== " + type.getSimpleName());
			// The one launcher intent is given each activity's class in turn, so every screen
			// receives a MAIN launcher intent naming itself.
			print(Robolectric.buildActivity(type, launcher.setClass(RuntimeEnvironment.getApplication(), type))
					.setup().get().getWindow().getDecorView());
		}
	}

	private static void print(View view) {
		// Buttons and edit fields are TextViews too, so their labels and contents print. Empty
		// views are skipped.
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
