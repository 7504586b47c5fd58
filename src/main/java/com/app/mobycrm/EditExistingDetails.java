/*
 * Edits one follow-up and its discussion. onCreate fills three fields from the intent extras, and
 * the save button starts BackGroundTask. The task copies the field text on the UI thread. Off that
 * thread, it builds an UpCommingFollowUp from the edited values plus the intent's other extras and
 * sends it with editFollowUpDetails. If the intent carries no discussion id, the discussion is
 * inserted for the follow-up; otherwise it is edited under that id. The save counts only when both
 * answers are all digits, and onPostExecute reports the result in an alert.
 */
package com.app.mobycrm;

import BraviTro.CallService;
import BraviTro.DiscussionValues;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Edits the date and time, sales stage and discussion of the follow-up it is given, and saves
 * them to the web service.
 */
public class EditExistingDetails extends Activity
{
	ProgressDialog progress;
	EditText dateTime,salesStage,disscussion;
	String dateTimeValue,salesStageValue,disscussionValue;
	/**
	 * Written by doInBackground and read by onPostExecute, which AsyncTask runs afterwards. It is
	 * true only when both calls answered an id.
	 */
	boolean saved;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_existing_details);
		Intent intent=getIntent();
		TextView user=(TextView)findViewById(R.id.editUser);
		user.setText(intent.getStringExtra("user")+" ("+intent.getStringExtra("comyName")+")");
		dateTime=(EditText)findViewById(R.id.editDateTime);
		dateTime.setText(intent.getStringExtra("dateTime"));
		salesStage=(EditText)findViewById(R.id.editSalesStage);
		salesStage.setText(intent.getStringExtra("salesStage"));
		disscussion=(EditText)findViewById(R.id.editDiscussion);
		disscussion.setText(intent.getStringExtra("disscussion"));
		// Each tap starts its own task, so every tap sends the follow-up and discussion again.
		findViewById(R.id.editSave).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				new BackGroundTask().execute();
			}
		});
	}
	/**
	 * Sends the follow-up and its discussion off the UI thread. The field values are read in
	 * onPreExecute, on the UI thread.
	 */
	public class BackGroundTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			dateTimeValue=dateTime.getText().toString();
			salesStageValue=salesStage.getText().toString();
			disscussionValue=disscussion.getText().toString();
			progress=ProgressDialog.show(EditExistingDetails.this, "", "Saving..");
		}
		@Override
		protected Void doInBackground(Void... arg0)
		{
			try
			{
				// The unedited values come from the intent, so an extra that is absent leaves that
				// field null.
				Intent intent=getIntent();
				UpCommingFollowUp followUp=new UpCommingFollowUp();
				// editFollowUpDetails posts sync as the follow-up's id.
				followUp.setSync(intent.getStringExtra("followUpId"));
				followUp.setDateAndTime(dateTimeValue);
				followUp.setSalesStage(salesStageValue);
				followUp.setLeadSource(intent.getStringExtra("LeadSource"));
				followUp.setReason(intent.getStringExtra("reason"));
				followUp.setEvent_Id(intent.getStringExtra("Event_Id"));
				followUp.setProbability(intent.getStringExtra("probability"));
				followUp.setOrderValue(intent.getStringExtra("OrderValue"));
				followUp.setClosedDate(intent.getStringExtra("closedDate"));
				DiscussionValues discussion=new DiscussionValues();
				discussion.setDiscussion(disscussionValue);
				// The discussion is dated today as two-digit month, two-digit day and four-digit
				// year, in the same form whatever the device's locale.
				discussion.setDate(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date()));
				CallService cal=new CallService();
				String followUpRes=cal.editFollowUpDetails(followUp);
				String discussionId=intent.getStringExtra("discussionId");
				String discussionRes;
				// An id that is absent or only blanks means the follow-up has no discussion yet.
				// In that case a new one is inserted under the follow-up's id instead of being
				// edited.
				if(discussionId==null||discussionId.trim().length()==0)
				{
					// Null when no registration id was ever stored; it is passed on as it is.
					String regId=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("RegistrationId", null);
					discussionRes=cal.insertDiscussion(regId, followUp.getSync(), discussion);
				}
				else
				{
					// editDiscussion posts sync as the discussion's id.
					discussion.setSync(discussionId);
					discussionRes=cal.editDiscussion(discussion);
				}
				// The service answers the id of what it stored; anything else is the text of a failure.
				saved=followUpRes.trim().matches("\\d+")&&discussionRes.trim().matches("\\d+");
			}
			catch (Exception e)
			{
				// Any failure lands here, including a thrown network error or a null answer
				// reaching trim. The follow-up may already be stored when only the discussion step
				// failed.
				saved=false;
				Log.v("error--------", ""+e);
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			progress.dismiss();
			// Both texts depend on the one flag, so an answer that is not an id also reads as the
			// server not responding.
			String msg=saved?"FollowUp details saved":"Sorry server not responding,please try again later";
			new AlertDialog.Builder(EditExistingDetails.this).setMessage(msg).setPositiveButton("OK", null).show();
		}
	}
}
