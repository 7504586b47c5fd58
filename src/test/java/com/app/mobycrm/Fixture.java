package com.app.mobycrm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import BraviTro.CallService;
import BraviTro.DiscussionValues;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import service.SoapService;

/**
 * Test helper: the web service's stand-in on a loopback port, reached through the JVM's HTTP proxy
 * settings as CallService reaches its url, and data made through CallService as the app makes it.
 */
class Fixture {
	static HttpServer server;
	static int users;

	static void startService() throws IOException {
		if (server == null) {
			server = SoapService.start(0, "stubs/service/data.txt");
		}
		useService(server.getAddress().getPort());
	}

	static void useService(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Points CallService at a loopback port where nothing listens. */
	static void stopService() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			useService(socket.getLocalPort());
		}
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Registers a new user and leaves its id as RegistrationId, as the app's sign-in does. */
	static String signIn() {
		users++;
		String id = new CallService().userRegistration("User " + users, "98450100" + users, "user" + users + "@example.com", "secret", "device-" + users);
		PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("RegistrationId", id).commit();
		return id;
	}

	/** Adds a contact of the user with a follow-up on that date and, unless null, a discussion of it. */
	static UpCommingFollowUp followUp(String user, String name, String phone, String company, String date, String discussion) {
		CallService cal = new CallService();
		UpCommingFollowUp followUp = new UpCommingFollowUp();
		followUp.setCustomerName(name);
		followUp.setPhoneNumber(phone);
		followUp.setCompanyName(company);
		followUp.setPurpose("Business");
		followUp.setContactId(cal.insertUserDetails(followUp, user));
		followUp.setRequirement("Laptops");
		followUp.setDateAndTime(date);
		followUp.setLeadSource("Website");
		followUp.setReason("Demo");
		followUp.setSalesStage("Prospect");
		followUp.setEvent_Id("");
		followUp.setProbability("40");
		followUp.setOrderValue("1000");
		followUp.setClosedDate("None");
		followUp.setFollowUpId(cal.insertFollowUpDetails(followUp, followUp.getContactId(), user, context()));
		if (discussion != null) {
			DiscussionValues values = new DiscussionValues();
			values.setDiscussion(discussion);
			values.setDate("12/01/2026");
			followUp.setDiscussionId(cal.insertDiscussion(user, followUp.getFollowUpId(), values));
		}
		return followUp;
	}

	/** Runs the main looper until done holds, while the app's AsyncTasks run on their own threads. */
	static void settle(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out", done.getAsBoolean());
	}

	/** The texts of every TextView under a view, in layout order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** The first view under a view that shows that text. */
	static View withText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
