package com.app.mobycrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.EditText;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * SendSMS, EditExistingDetails and DiscussionHistory, each opened with the intent that
 * UnScheduledFollowUps starts it with, against the web service's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpScreensTest {

	@Before
	public void setUp() throws Exception {
		// The server is made once and kept, but this call always resets the proxy port, which
		// undoes a stopService left by an earlier test.
		Fixture.startService();
	}

	private static UnScheduledFollowUps list() throws InterruptedException {
		UnScheduledFollowUps activity = Robolectric.buildActivity(UnScheduledFollowUps.class).setup().get();
		// The list loads in the background, so the test waits for the progress dialog to stop
		// showing before it reads any view.
		Fixture.settle(() -> !activity.progress.isShowing());
		return activity;
	}

	private static DiscussionHistory history(Intent intent) throws InterruptedException {
		DiscussionHistory activity = Robolectric.buildActivity(DiscussionHistory.class, intent).setup().get();
		Fixture.settle(() -> !activity.progress.isShowing());
		return activity;
	}

	/**
	 * Fills the edit screen's date and discussion, clicks save, waits for the save to end and
	 * returns the text of the newest AlertDialog, whether that reports success or a server
	 * failure.
	 */
	private static String save(Intent intent, String dateTime, String discussion) throws InterruptedException {
		EditExistingDetails activity = Robolectric.buildActivity(EditExistingDetails.class, intent).setup().get();
		((EditText) activity.findViewById(R.id.editDateTime)).setText(dateTime);
		((EditText) activity.findViewById(R.id.editDiscussion)).setText(discussion);
		// performClick returns true only when a click listener is set, so this also checks that
		// the save button is wired.
		assertTrue(activity.findViewById(R.id.editSave).performClick());
		Fixture.settle(() -> !activity.progress.isShowing());
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void sendSmsSendsTheTypedTextToTheNumber() throws Exception {
		String user = Fixture.signIn();
		Fixture.followUp(user, "Asha", "9900000041", "Acme Tools", "", "Wants a quote");
		Intent intent = UnScheduledFollowUpsTest.choose(list(), "Message");
		SendSMS activity = Robolectric.buildActivity(SendSMS.class, intent).setup().get();
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		// The first click, with the text box still empty, must send nothing and keep the screen
		// open.
		assertTrue(activity.findViewById(R.id.smsSend).performClick());
		assertNull(sms.getLastSentTextMessageParams());
		assertFalse(activity.isFinishing());

		((EditText) activity.findViewById(R.id.smsText)).setText("Your quote is ready");
		// Once text is typed, one click sends it to the follow-up's number and finishes the
		// screen.
		assertTrue(activity.findViewById(R.id.smsSend).performClick());
		assertEquals("9900000041", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("Your quote is ready", sms.getLastSentTextMessageParams().getText());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aSavedDateLeavesTheUnscheduledListAndTheDiscussionShowsInHistory() throws Exception {
		String user = Fixture.signIn();
		Fixture.followUp(user, "Asha", "9900000042", "Acme Tools", "", "Wants a quote");
		UnScheduledFollowUps unscheduled = list();
		// Both intents are taken from the same list before anything changes, so history can be
		// reopened after the save with the same extras.
		Intent edit = UnScheduledFollowUpsTest.choose(unscheduled, "Edit/Update History");
		Intent history = UnScheduledFollowUpsTest.choose(unscheduled, "History");
		// Before the save the follow-up has no date, so its history entry starts with an empty
		// "Date: ".
		assertTrue(Fixture.texts(history(history).main).contains("Date: \nSales Stage: Prospect\nDiscussion: Wants a quote"));

		assertEquals("FollowUp details saved", save(edit, "12/24/2026 10:00", "Agreed on price"));
		// A fresh list is opened: once it has a date, this user's only follow-up no longer counts
		// as unscheduled.
		assertEquals("No UnScheduled FollowUps Available", list().errorUn.getText().toString());
		// Exact list equality: history must hold one entry, with "Agreed on price" in place of
		// "Wants a quote" rather than beside it.
		assertEquals(List.of("Date: 12/24/2026 10:00\nSales Stage: Prospect\nDiscussion: Agreed on price"), Fixture.texts(history(history).main));
	}

	@Test
	public void savingAFollowUpWithNoDiscussionAddsOne() throws Exception {
		String user = Fixture.signIn();
		// Passing null stores the follow-up with no discussion at all, so the save has to create
		// the first one.
		Fixture.followUp(user, "Bala", "9900000043", "Bala Co", "", null);
		UnScheduledFollowUps unscheduled = list();
		Intent edit = UnScheduledFollowUpsTest.choose(unscheduled, "Edit/Update History");
		Intent history = UnScheduledFollowUpsTest.choose(unscheduled, "History");
		// An empty date keeps it unscheduled; only the added discussion is checked here.
		assertEquals("FollowUp details saved", save(edit, "", "First call done"));
		assertEquals(List.of("Date: \nSales Stage: Prospect\nDiscussion: First call done"), Fixture.texts(history(history).main));
	}

	@Test
	public void historyAndEditSayWhenThereIsNothingOrNoService() throws Exception {
		Fixture.signIn();
		// A number with no follow-ups for this user, so the history screen has nothing to list.
		Intent intent = new Intent().putExtra("number", "9900000049").putExtra("userName", "Nobody");
		assertEquals("No History Available", history(intent).errorHistory.getText().toString());

		// From here on, every request goes to a port where nothing listens.
		Fixture.stopService();
		history(intent);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry server not responding,please try again later", shadowOf(alert).getMessage().toString());
		// The ids need not exist, since the request cannot reach the service anyway.
		assertEquals("Sorry server not responding,please try again later", save(new Intent().putExtra("followUpId", "1").putExtra("discussionId", "2"), "", "x"));
	}
}
