/*
 * Checks the unscheduled follow-ups list: which follow-ups it shows, what it says when there are
 * none or the service fails, and which intent each option behind a row's phone icon starts. Every
 * test signs in a fresh user so that only that user's follow-ups come back, adds data through
 * Fixture, opens the activity and waits through Fixture.settle. choose is shared with
 * FollowUpScreensTest, which opens the next screens with the intents it returns.
 */
package com.app.mobycrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnScheduledFollowUpsTest {

	@Before
	public void setUp() throws Exception {
		Fixture.startService();
	}

	/**
	 * Builds the activity with the package's launch intent as its intent, then waits until the
	 * fetch's progress dialog has closed.
	 */
	private UnScheduledFollowUps open() throws InterruptedException {
		Intent launch = Fixture.context().getPackageManager().getLaunchIntentForPackage("com.app.mobycrm");
		UnScheduledFollowUps activity = Robolectric.buildActivity(UnScheduledFollowUps.class, launch).setup().get();
		Fixture.settle(() -> !activity.progress.isShowing());
		return activity;
	}

	@Test
	public void listsOnlyTheFollowUpsWithNoDate() throws Exception {
		String user = Fixture.signIn();
		Fixture.followUp(user, "Asha", "9900000001", "Acme Tools", "", "Wants a quote");
		Fixture.followUp(user, "Bala", "9900000002", "None", "", "Call back");
		// Chitra's follow-up has a date, so it is scheduled and must not appear.
		Fixture.followUp(user, "Chitra", "9900000003", "Chitra Foods", "12/20/2026 10:00", "Meeting fixed");
		UnScheduledFollowUps activity = open();
		List<String> texts = Fixture.texts(activity.main);
		assertTrue(texts.containsAll(List.of("Asha", "Acme Tools", "Sales Stage: Prospect", "Discussion: Wants a quote", "Bala", "Discussion: Call back")));
		// Bala's company is stored as "None"; that text must not be shown, though Bala's row is.
		assertFalse(texts.contains("None"));
		assertFalse(texts.contains("Chitra"));
		// When rows are shown, the error text stays empty.
		assertEquals("", activity.errorUn.getText().toString());
	}

	@Test
	public void saysSoWhenNoFollowUpIsUnscheduled() throws Exception {
		// A user with no follow-ups at all, then a second user whose only follow-up is dated: both
		// must give the same message and no rows.
		Fixture.signIn();
		assertEquals("No UnScheduled FollowUps Available", open().errorUn.getText().toString());
		String user = Fixture.signIn();
		Fixture.followUp(user, "Chitra", "9900000003", "Chitra Foods", "12/20/2026 10:00", "Meeting fixed");
		UnScheduledFollowUps activity = open();
		assertEquals("No UnScheduled FollowUps Available", activity.errorUn.getText().toString());
		assertEquals(0, activity.main.getChildCount());
	}

	@Test
	public void aFailedFetchShowsTheAlert() throws Exception {
		Fixture.signIn();
		// Signed in first, so only the fetch of the list meets the dead port.
		Fixture.stopService();
		open();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("Sorry server not responding,please try again later", shadowOf(alert).getMessage().toString());
	}

	/** Clicks the phone icon of the first follow-up, then the option with that text. */
	static Intent choose(UnScheduledFollowUps activity, String option) {
		// The path is the first row of main, that row's first child, then its first child; a
		// change to the row layout breaks every caller of choose.
		View icon = ((ViewGroup) ((ViewGroup) activity.main.getChildAt(0)).getChildAt(0)).getChildAt(0);
		assertTrue(icon.performClick());
		AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
		// Finds the option by its shown text anywhere in the dialog's view tree, clicks it and
		// expects the dialog to close.
		assertTrue(Fixture.withText(options.getWindow().getDecorView(), option).performClick());
		assertFalse(options.isShowing());
		// Takes one started intent off Robolectric's record, so the next choose does not see it
		// again.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachFollowUpActionStartsItsScreen() throws Exception {
		String user = Fixture.signIn();
		// Kept so that the ids the service returned can be compared with the edit intent's extras.
		UpCommingFollowUp followUp = Fixture.followUp(user, "Asha", "9900000004", "Acme Tools", "", "Wants a quote");
		UnScheduledFollowUps activity = open();

		Intent sms = choose(activity, "Message");
		assertEquals(SendSMS.class.getName(), sms.getComponent().getClassName());
		assertEquals("9900000004", sms.getStringExtra("phoneNumber"));
		assertEquals("Asha", sms.getStringExtra("userName"));
		assertEquals("Acme Tools", sms.getStringExtra("company"));
		// selectedOption carries the follow-up's purpose, "Business" as Fixture.followUp sets it.
		assertEquals("Business", sms.getStringExtra("selectedOption"));

		Intent mail = choose(activity, "Email");
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		// The address is the fixed text asserted here, not one taken from the follow-up, since
		// Fixture stores no email for it.
		assertEquals("email@address.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		Intent edit = choose(activity, "Edit/Update History");
		assertEquals(EditExistingDetails.class.getName(), edit.getComponent().getClassName());
		assertEquals("9900000004", edit.getStringExtra("phoneNumber"));
		assertEquals(followUp.getFollowUpId(), edit.getStringExtra("followUpId"));
		assertEquals(followUp.getDiscussionId(), edit.getStringExtra("discussionId"));
		// The extra's key is spelled "disscussion"; the test must name it exactly as the app does.
		assertEquals("Wants a quote", edit.getStringExtra("disscussion"));
		assertEquals("Prospect", edit.getStringExtra("salesStage"));
		// The follow-up was stored with an empty date, so dateTime is empty too.
		assertEquals("", edit.getStringExtra("dateTime"));

		Intent history = choose(activity, "History");
		assertEquals(DiscussionHistory.class.getName(), history.getComponent().getClassName());
		assertEquals("9900000004", history.getStringExtra("number"));
		// The extra's value repeats its own key, and the test checks it verbatim.
		assertEquals("fromFollowUp", history.getStringExtra("fromFollowUp"));

		// Call leaves the list for the home screen, then dials; the latest started comes first.
		Intent call = choose(activity, "Call");
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:9900000004", call.getData().toString());
		assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		// After Call, the list activity is finishing.
		assertTrue(activity.isFinishing());
	}
}
