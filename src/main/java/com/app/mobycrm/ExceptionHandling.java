package com.app.mobycrm;

import android.content.Context;
import android.util.Log;

/**
 * Takes the text of a failure from the web calls and the local store and logs it.
 */
public class ExceptionHandling
{
	public ExceptionHandling(String errorMessage, Context context)
	{
		Log.v("ExceptionHandling--------", ""+errorMessage);
	}
}
