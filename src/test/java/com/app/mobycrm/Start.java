package com.app.mobycrm;

import BraviTro.CallService;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, kept out of the default test run (mvn test -Pstart): starts the web service's
 * stand-in, signs in with -Demail and -Dpassword as the app's sign-in does, opens the launcher
 * activity, prints its texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Fixture.startService();
		// The host's part: a device gives the app its folder.
		new File("/data/data/com.app.mobycrm").mkdirs();
		String id = new CallService().userLogin(System.getProperty("email", ""), System.getProperty("password", ""), "robolectric", "Robolectric");
		System.out.println("Signed in as user " + id);
		PreferenceManager.getDefaultSharedPreferences(Fixture.context()).edit().putString("RegistrationId", id).commit();

		Intent launch = Fixture.context().getPackageManager().getLaunchIntentForPackage("com.app.mobycrm");
		UnScheduledFollowUps activity = Robolectric.buildActivity(UnScheduledFollowUps.class, launch).setup().visible().get();
		Fixture.settle(() -> !activity.progress.isShowing());
		for (String text : Fixture.texts(activity.getWindow().getDecorView())) {
			if (text.length() != 0) {
				System.out.println(text);
			}
		}

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}
}
