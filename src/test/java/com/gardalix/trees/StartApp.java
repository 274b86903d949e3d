/*
 * Launches the activity the package manager names in the launch intent for com.gardalix.trees, as
 * a home screen would. It prints that screen's texts and saves a picture of it. The NATIVE
 * graphics mode is what lets draw put real pixels into the bitmap.
 */
package com.gardalix.trees;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a launcher would (the manifest's MAIN/LAUNCHER activity),
 * prints the texts its screen shows and writes a screenshot to target/start-screen.png.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.gardalix.trees");
		// The launch component's class is loaded by name; asSubclass throws ClassCastException if
		// it is not an Activity.
		Activity activity = start(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
				launch);

		View root = activity.getWindow().getDecorView();
		System.out.println("Screen: " + activity.getClass().getSimpleName()
				+ " - " + activity.getTitle());
		printTexts(root);

		// Width and height are clamped to at least 1 because createBitmap rejects zero sizes,
		// which a view never laid out would give.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()),
				Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws if target
		// does not exist.
		File png = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}

	/**
	 * Walks the view tree depth first; a view that is INVISIBLE or GONE is skipped together with
	 * all its children.
	 */
	private static void printTexts(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
