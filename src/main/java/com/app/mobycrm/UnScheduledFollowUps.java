/*
 * Fetches the user's follow-ups from the server on a background thread and lists only those with
 * no date and time, each as a small table of name, company, sales stage and discussion. onCreate
 * starts BackGroundTask, which shows a progress dialog, reads the registration id from the default
 * shared preferences, calls the service and parses the reply into the folloups field. Back on the
 * UI thread it either builds the list through getReultData or shows an alert. Tapping a row's
 * phone icon opens a dialog of five actions, and each one dismisses the dialog held in dlg before
 * launching an SMS, call, email, edit or history screen.
 */
package com.app.mobycrm;

import BraviTro.CallService;
import BraviTro.JsonParsing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

public class UnScheduledFollowUps extends Activity
{
	/**
	 * Set by showProgressForData and null until the task starts, which is why hideProgressForData
	 * checks it before dismissing.
	 */
	ProgressDialog progress;
	/**
	 * Replaced as a whole in doInBackground by the parsed list, and read on the UI thread only
	 * after onPostExecute, so the row listeners see the fetched data.
	 */
	ArrayList<UpCommingFollowUp> folloups=new ArrayList<UpCommingFollowUp>();
	/**
	 * dataSync ends as "Success" or "Failed" after doInBackground, and onPostExecute branches on
	 * it; regId is null when the "RegistrationId" preference is absent.
	 */
	String dataSync,regId;
	TextView errorUn;
	LinearLayout main;
	/**
	 * Options dialog most recently built by showOption; its option listeners dismiss it before
	 * acting.
	 */
	AlertDialog dlg;
	/**
	 * Reassigned for every option icon in showOption, while getReultData declares its own local
	 * dis and leaves this field alone.
	 */
	TextView dis;
	String phoneNumber;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.un_scheduled_follow_ups);
		// getStringExtra yields null when the launching intent carries no "number" extra.
		phoneNumber=getIntent().getStringExtra("number");
		errorUn=(TextView)findViewById(R.id.errorUn);
		main=(LinearLayout)findViewById(R.id.unsMainLayout);
		// Started after errorUn and main are looked up, because onPostExecute writes into both.
		new BackGroundTask().execute();
	}
	/**
	 * Builds one table plus a one-pixel divider for each follow-up without a date, and counts
	 * them. On an empty list the first message is set, but countValue stays 0, so it is
	 * overwritten by the "No UnScheduled" text. Example: with three follow-ups of which two have
	 * dates, one table is added, countValue is 1 and no message is shown.
	 */
	private void getReultData()
	{
		int countValue=0;
		if(folloups.size()!=0)
		{
			for(int i=0;i<folloups.size();i++)
			{
				// A final copy of the index, so the anonymous click listener can capture it.
				final int j=i;
				// Only follow-ups without a scheduled date and time are listed
				if(folloups.get(i).getDateAndTime()==null||folloups.get(i).getDateAndTime().toString().trim().length()==0)
				{
					String 	customerName="<font color=#000000><b>"+folloups.get(i).getCustomerName()+"</b></font>";
					String salesStage="<font color=#000000>Sales Stage: </font><font color=#000000>"+folloups.get(i).getSalesStage()+"</font>";
					String disscussion="<font color=#000000>Discussion: </font><font color=#000000>"+folloups.get(i).getDisscussion()+"</font>";
					// Half the display width; on a 720-pixel screen this is 360, so each text
					// column is set to 380 pixels wide after adding 20.
					int editWidt=getWindowManager().getDefaultDisplay().getWidth()*5/10;
					TableLayout mainTable=new TableLayout(this);
					mainTable.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					mainTable.setPadding(0, 5, 0, 5);
					TableRow rowOne=new TableRow(this);
					rowOne.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					rowOne.setGravity(Gravity.CENTER_VERTICAL);
					TextView image=new TextView(getApplicationContext());
					image.setBackgroundResource(R.drawable.makephone);
					image.setClickable(true);
					image.setPadding(0, 0, 5, 2);
					image.setOnClickListener(new OnClickListener() 
					{
						@Override
						public void onClick(View arg0) 
						{
							// The item is looked up in the field when the click happens, not when
							// the row is built.
							showOption(folloups.get(j));
						}
					});
					rowOne.addView(image);
					TextView name=new TextView(getApplicationContext());
					name.setText(Html.fromHtml(customerName));
					name.setTextSize(18);
					name.setPadding(5, 0, 0, 0);
					name.setGravity(Gravity.LEFT);
					name.setWidth(editWidt+20);
					rowOne.addView(name);
					mainTable.addView(rowOne);
					Log.v("folloups.get(i).getCompanyName()------------",folloups.get(i).getCompanyName()+"");
					// The company row is left out when the name equals "None" in any case;
					// getCompanyName must not be null here, since equalsIgnoreCase is called on
					// it.
					if(!folloups.get(i).getCompanyName().equalsIgnoreCase("None"))
					{
						TableRow rowTwo=new TableRow(this);
						rowTwo.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
						// An empty first cell holds the icon column's place, so the company text
						// lines up under the customer name.
						TextView Callimage=new TextView(getApplicationContext());
						 Callimage.setText("");
						rowTwo.addView(Callimage);
						String 	companyName="<font color=#000000><b>"+folloups.get(i).getCompanyName()+"</b></font>";
						TextView company =new TextView(getApplicationContext());
						company.setText(Html.fromHtml(companyName));
						company.setTextSize(16);
						company.setGravity(Gravity.LEFT);
						company.setPadding(5, 0, 0, 0);
					
						company.setWidth(editWidt+20);
						rowTwo.addView(company);
						mainTable.addView(rowTwo);
					}
					TableRow rowThree=new TableRow(this);
					rowThree.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					TextView  stage1=new TextView(getApplicationContext());
					stage1.setText("");
					rowThree.addView(stage1);
					TextView stage=new TextView(getApplicationContext());
					stage.setText(Html.fromHtml(salesStage));
					stage.setTextSize(16);
					stage.setGravity(Gravity.LEFT);
					stage.setPadding(5, 0, 0, 0);
				
					stage.setWidth(editWidt+20);
					rowThree.addView(stage);
					mainTable.addView(rowThree);
					TableRow rowfour=new TableRow(this);
					rowfour.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					TextView disc1=new TextView(getApplicationContext());
					disc1.setText("");
					rowfour.addView(disc1);
					TextView dis=new TextView(getApplicationContext());
					dis.setText(Html.fromHtml(disscussion));
					dis.setTextSize(16);
					dis.setGravity(Gravity.LEFT);
					dis.setPadding(5, 0, 0, 0);
				
					dis.setWidth(editWidt+20);
					rowfour.addView(dis);
					mainTable.addView(rowfour);
					// The table is added before its divider, so each entry is followed by a grey
					// line.
					main.addView(mainTable);
					View line=new View(getApplicationContext());
					LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
					line.setLayoutParams(lp);
					line.setBackgroundColor(getResources().getColor(R.color.grey05));
					line.setPadding(37, 10, 15, 10);
	         	    main.addView(line);
					countValue=countValue+1;
				}
			}
		}
		else
		{
			errorUn.setText("No FollowUps Available");
		}
		// Also reached when the list has items but every one has a date, so every item was
		// skipped.
		if(countValue==0)
		{
			errorUn.setText("No UnScheduled FollowUps Available");
		}
	}
	/**
	 * Runs the fetch off the UI thread and hands the outcome to onPostExecute through dataSync.
	 */
	public class BackGroundTask extends AsyncTask<Void, Void, Void>
	{
		 @Override
		protected void onPreExecute() 
		 {
			super.onPreExecute();
			showProgressForData();
		 }
		@Override
		protected Void doInBackground(Void... arg0) 
		{
			try 
			{
				// Default shared preferences are read here so this thread does the disk read; a
				// missing key gives null, which is passed on to getFollowUps as is.
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				regId =pref.getString("RegistrationId", null);
				CallService cal=new CallService();
    			JsonParsing js=new JsonParsing();
    			String res=cal.getFollowUps(regId,getApplicationContext());
    			folloups=js.getFollowUps(res,getApplicationContext());
    			dataSync="Success";
			} 
			catch (Exception e)
			{
				dataSync="Failed";
				Log.v("error--------", ""+e);
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			hideProgressForData();
			// The progress dialog is hidden first, so it is gone whether the list or the alert
			// follows.
			if(dataSync.equalsIgnoreCase("Success"))
			{
				getReultData();
			}
			else
			{
				showAlertBox("Sorry server not responding,please try again later");
			}
		}
	}
	/**
	 * Builds a scrolling list of five rows, each with an icon and a label whose listeners run the
	 * same dispatch. The position in items picks the action, so reordering items means changing
	 * the drawable chain and both listener chains too.
	 */
	protected void showOption(final UpCommingFollowUp follUp)
	{
		String [] items={"Message","Call","Email","Edit/Update History","History"};
		ScrollView scroll=new ScrollView(getApplicationContext());
		scroll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout main=new LinearLayout(getApplicationContext());
		main.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		main.setOrientation(LinearLayout.VERTICAL);
		for(int i=0;i<items.length;i++)
		{
			final int j=i;
			// A separator goes before every row but the first, so five rows get four lines.
			if(i!=0)
			{
				View line=new View(getApplicationContext());
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
				line.setLayoutParams(lp);
				line.setBackgroundColor(getResources().getColor(R.color.grey05));
				main.addView(line);
			}
			LinearLayout optionRow=new LinearLayout(getApplicationContext());
			// Each row is a fixed 80 pixels high.
			optionRow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 80));
			optionRow.setOrientation(LinearLayout.HORIZONTAL);
			optionRow.setPadding(10, 0, 0, 0);
			optionRow.setGravity(Gravity.CENTER);
			dis = new TextView(getApplicationContext());
			if(i==0)
			{
				dis.setBackgroundResource(R.drawable.message);
			}
			else if(i==1)
			{
				dis.setBackgroundResource(R.drawable.call2);
			}
			else if(i==2)
			{
				dis.setBackgroundResource(R.drawable.mail2);
			}
			else if(i==3)
			{
				dis.setBackgroundResource(R.drawable.edit);
			}
			else if(i==4)
			{
				dis.setBackgroundResource(R.drawable.history);
			}
			dis.setPadding(10, 5, 0, 5);
			dis.setClickable(true);
			dis.setOnClickListener(new OnClickListener()
			{
	      	@Override
	      	public void onClick(View v)
	      	{
	      		// The options dialog is dismissed before the chosen screen or intent starts.
	      		dlg.dismiss();
	      		if(j==0)
	      		{
	      			sendSMS(follUp);
	      		}
	      		else if(j==1)
	      		{
	      			sendToCall(follUp);
	      		}
	      		else if(j==2)
	      		{
	      			sendToMail();
	      		}
	      		
	      		
	      		
	      		else if(j==3)
	      		{
	      			sendToEdit(follUp);
	      		}
	      		
	      		else if(j==4)
	      		{
	      			senToHistory(follUp);
	      		}
	      		
	      	}
	      });
			optionRow.addView(dis);
		    TextView stage=new TextView(getApplicationContext());
			stage.setText(items[i]);
			stage.setTextSize(20);
			stage.setPadding(20, 5, 0, 0);
			stage.setClickable(true);
			stage.setOnClickListener(new OnClickListener()
			{
	      	@Override
	      	public void onClick(View v)
	      	{
	      		dlg.dismiss();
	      		// Unlike the icon, the label's SMS path catches and logs any exception from
	      		// sendSMS.
	      		if(j==0)
	      		{
	      			try
	      			{
	      				sendSMS(follUp);
	      			}
	      			catch(Exception e)
	      			{
	      				Log.v("error in sendSMS----------------", ""+e);
	      			}
	      		}
	      		else if(j==1)
	      		{
	      			sendToCall(follUp);
	      		}
	      		else if(j==2)
	      		{
	      			sendToMail();
	      		}
	      		else if(j==3)
	      		{
	      			sendToEdit(follUp);
	      		}
	      		else if(j==4)
	      		{
	      			senToHistory(follUp);
	      		}
	      	}
	      });
			optionRow.addView(stage);
			main.addView(optionRow);
		}
		scroll.addView(main);
		Builder ab=new AlertDialog.Builder(UnScheduledFollowUps.this);
		ab.setView(scroll);
		ab.setCancelable(true);
		// dlg is assigned before show, so it is already set by the time a tap reaches the
		// listeners.
		dlg=ab.create();
		dlg.show();
	}
	/**
	 * Passes the follow-up's purpose as "selectedOption", together with company, customer name and
	 * phone number, to the SMS screen.
	 */
	protected void sendSMS(UpCommingFollowUp upCommingFollowUp)
	{
		Intent intent=new Intent(UnScheduledFollowUps.this,SendSMS.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("selectedOption", upCommingFollowUp.getPurpose());
		intent.putExtra("company", upCommingFollowUp.getCompanyName());
		intent.putExtra("userName",upCommingFollowUp.getCustomerName());
		intent.putExtra("phoneNumber", upCommingFollowUp.getPhoneNumber());
		startActivity(intent);
	}
	/**
	 * Finishes this screen, brings the home screen forward, then starts a direct call to the
	 * trimmed phone number. ACTION_CALL needs the CALL_PHONE permission, and getPhoneNumber must
	 * not be null because trim is called on it.
	 */
	protected void sendToCall(UpCommingFollowUp upCommingFollowUp)
	{
		UnScheduledFollowUps.this.finish();
		Intent intent = new Intent(Intent.ACTION_MAIN);
	    intent.addCategory(Intent.CATEGORY_HOME);
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(intent);
	    Uri number = Uri.fromParts("tel",upCommingFollowUp.getPhoneNumber().trim(),null);
		Intent callIntent = new Intent(Intent.ACTION_CALL,number);
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(callIntent);
	}
	/**
	 * Uses fixed recipient, subject and body strings, not taken from any follow-up, and lets the
	 * system choose the handler for plain text.
	 */
	protected void sendToMail()
	{
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "email@address.com" });
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "body");
	    emailIntent.setType("text/plain");
	    startActivity(emailIntent);
	}
	/**
	 * The "fromFollowUp" extra tells the history screen which screen opened it.
	 */
	protected void senToHistory(UpCommingFollowUp upCommingFollowUp)
	{
		Intent intent=new Intent(UnScheduledFollowUps.this,DiscussionHistory.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("selectedOption", upCommingFollowUp.getPurpose());
		intent.putExtra("company",upCommingFollowUp.getCompanyName());
		intent.putExtra("userName",upCommingFollowUp.getCustomerName());
		intent.putExtra("number",upCommingFollowUp.getPhoneNumber());
		intent.putExtra("fromFollowUp","fromFollowUp");
		startActivity(intent);
	}
	/**
	 * The keys differ from sendSMS's: the company goes as "comyName" and the customer as "user",
	 * so the edit screen must read these exact names.
	 */
	protected void sendToEdit(UpCommingFollowUp upCommingFollowUp)
	{
		Intent intent=new Intent(UnScheduledFollowUps.this,EditExistingDetails.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("comyName",upCommingFollowUp.getCompanyName());
		intent.putExtra("phoneNumber", upCommingFollowUp.getPhoneNumber());
		intent.putExtra("requirement", upCommingFollowUp.getRequirement());
		intent.putExtra("user",upCommingFollowUp.getCustomerName());
		intent.putExtra("disscussion", upCommingFollowUp.getDisscussion());
		intent.putExtra("dateTime",upCommingFollowUp.getDateAndTime());
		intent.putExtra("salesStage",upCommingFollowUp.getSalesStage());
		intent.putExtra("probability",upCommingFollowUp.getProbability());
		intent.putExtra("reason",upCommingFollowUp.getReason());
		intent.putExtra("Event_Id",upCommingFollowUp.getEvent_Id());
		intent.putExtra("closedDate",upCommingFollowUp.getClosedDate());
		intent.putExtra("discussionId",upCommingFollowUp.getDiscussionId());
		intent.putExtra("followUpId", upCommingFollowUp.getFollowUpId());
		intent.putExtra("LeadSource", upCommingFollowUp.getLeadSource());
		intent.putExtra("OrderValue", upCommingFollowUp.getOrderValue());
		intent.putExtra("rowID", upCommingFollowUp.getRowId());
		startActivity(intent);
	}
	/**
	 * Cancelable, so the user can close the dialog while the task keeps running; onPostExecute
	 * still fires afterwards.
	 */
	protected void showProgressForData()
	{
		progress=ProgressDialog.show(this, "", "Data Fetching..");
		progress.setCancelable(true);
	}
	protected void hideProgressForData()
	{
		if(progress!=null)
		{
			// The dialog may already be gone if the user cancelled it, so it is dismissed only
			// while showing.
			if(progress.isShowing())
			{
				progress.dismiss();
			}
		}
	}
	/**
	 * Shows msg under a fixed title; the OK listener is empty, and the press alone closes the
	 * dialog.
	 */
	public void showAlertBox(String msg)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	  	alertDialog.setTitle("Alert Dialog");
	  	alertDialog.setMessage(msg);
	  	alertDialog.setButton("OK", new DialogInterface.OnClickListener()
	  	{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
	  		}
	  	});
	  	alertDialog.show();
	}

}
