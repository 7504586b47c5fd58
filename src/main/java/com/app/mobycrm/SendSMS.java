package com.app.mobycrm;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Writes an SMS to the customer whose phoneNumber it is given and sends it with SmsManager.
 */
public class SendSMS extends Activity
{
	String phoneNumber;
	EditText smsText;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_sms);
		phoneNumber=getIntent().getStringExtra("phoneNumber");
		TextView smsTo=(TextView)findViewById(R.id.smsTo);
		smsTo.setText("To: "+getIntent().getStringExtra("userName")+" ("+getIntent().getStringExtra("company")+") "+phoneNumber);
		smsText=(EditText)findViewById(R.id.smsText);
		findViewById(R.id.smsSend).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String text=smsText.getText().toString().trim();
				// An empty text is not sent.
				if(text.length()!=0)
				{
					SmsManager.getDefault().sendTextMessage(phoneNumber, null, text, null, null);
					finish();
				}
			}
		});
	}
}
