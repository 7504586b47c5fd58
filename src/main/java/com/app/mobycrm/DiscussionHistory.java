/*
 * Shows the discussion history of one customer. onCreate reads the customer's number and labels
 * from the intent, then starts BackGroundTask. Off the UI thread, the task fetches every follow-up
 * of the registered user and parses them with JsonParsing. onPostExecute then adds one text row
 * for each follow-up whose phone number equals the given number, or shows an alert when the fetch
 * failed. The list and the fetched flag pass from the background step to the UI step, which
 * AsyncTask runs in that order.
 */
package com.app.mobycrm;

import BraviTro.CallService;
import BraviTro.JsonParsing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the follow-ups of the customer whose number it is given, each with its date and time,
 * sales stage and latest discussion.
 */
public class DiscussionHistory extends Activity
{
	ProgressDialog progress;
	/**
	 * Starts empty and is replaced whole by the parsed list; getResultData reads it only after the
	 * task has finished.
	 */
	ArrayList<UpCommingFollowUp> folloups=new ArrayList<UpCommingFollowUp>();
	String number;
	/**
	 * Set in doInBackground and read in onPostExecute. It is false after any exception, including
	 * an answer that is not JSON.
	 */
	boolean fetched;
	TextView errorHistory;
	LinearLayout main;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.discussion_history);
		number=getIntent().getStringExtra("number");
		TextView name=(TextView)findViewById(R.id.historyName);
		name.setText(getIntent().getStringExtra("userName")+" ("+getIntent().getStringExtra("company")+")");
		errorHistory=(TextView)findViewById(R.id.errorHistory);
		main=(LinearLayout)findViewById(R.id.historyMainLayout);
		new BackGroundTask().execute();
	}
	private void getResultData()
	{
		int countValue=0;
		for(UpCommingFollowUp followUp : folloups)
		{
			// An exact string match, so the same number written another way, such as with a
			// prefix, is not shown. A null number from the intent matches nothing.
			if(followUp.getPhoneNumber().equals(number))
			{
				TextView row=new TextView(this);
				row.setText("Date: "+followUp.getDateAndTime()+"\nSales Stage: "+followUp.getSalesStage()+"\nDiscussion: "+followUp.getDisscussion());
				row.setTextSize(16);
				row.setPadding(0, 10, 0, 10);
				main.addView(row);
				countValue=countValue+1;
			}
		}
		// When nothing matched, for example because the list was empty, no row is added and only
		// this message appears.
		if(countValue==0)
		{
			errorHistory.setText("No History Available");
		}
	}
	public class BackGroundTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			progress=ProgressDialog.show(DiscussionHistory.this, "", "Data Fetching..");
		}
		@Override
		protected Void doInBackground(Void... arg0)
		{
			try
			{
				String regId=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("RegistrationId", null);
				String res=new CallService().getFollowUps(regId,getApplicationContext());
				folloups=new JsonParsing().getFollowUps(res,getApplicationContext());
				fetched=true;
			}
			catch (Exception e)
			{
				fetched=false;
				Log.v("error--------", ""+e);
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			progress.dismiss();
			if(fetched)
			{
				getResultData();
			}
			else
			{
				new AlertDialog.Builder(DiscussionHistory.this).setMessage("Sorry server not responding,please try again later").setPositiveButton("OK", null).show();
			}
		}
	}
}
