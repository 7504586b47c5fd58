/*
 * Keeps the app's customers, call log, blocked numbers, occasions, header labels, account and
 * permission flags, geofence points and customer types in one SQLite file on the device. The
 * constructor opens that file at a fixed path and creates any missing tables, and every method
 * then works through the single shared handle in mDb. Most methods close that handle before they
 * return, so one helper instance serves one such call and the next call needs a freshly
 * constructed helper. Phone-number lookups scan whole tables in Java rather than filtering in SQL,
 * and they treat two numbers as the same customer when their last eight characters match. Errors
 * are mostly swallowed, and the method's default value is returned instead.
 */
package com.database;

import BraviTro.AccountsAuthorityData;
import BraviTro.FieldNameValues;
import BraviTro.ReportCustomersValues;
import BraviTro.UserContactsList;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.app.mobycrm.ExceptionHandling;
import com.app.mobycrm.UpCommingFollowUp;
import com.app.mobycrm.UserCallsList;

import java.util.ArrayList;

@SuppressLint("SdCardPath")
public class DatabaseHelper {

	/**
	 * Column names shared by the CREATE statements below and by the queries. Tables are only
	 * created when absent, so renaming a constant changes the queries but leaves an existing
	 * database with the old column name.
	 */
	public static final String PHONE_NUMBER = "PhoneNumber";
	public static final String NAME = "Name";
	public static final String COMPANY_NAME = "CompanyName";
	public static final String PURPOSE = "Purpose";
	public static final String DATE_TIME="dateTime";
	public static final String KEY_ROW_ID = "_id";
	public static final String SYNC = "Sync";
	
	public static final String  CALL_TYPE = "CallType";
	public static final String  DURATION = "Duration";
	public static final String  LATITUDE = "latitude";
	public static final String  LONGITUDE = "longitude";

	public static final String  OCCASION = "Occasion";

	/**
	 * Columns of FIELD_NAMES, which pair a default header label with the custom label that
	 * replaces it.
	 */
	public static final String FIELD_DEFAULT_HEADER= "DefaultHeader";
	public static final String FIELD_CUSTOM_HEADER= "CustomHeader";
	
	/**
	 * One-value flag columns, each kept in a table of its own (PERMISSIONS, AUTO_ACTIVE and
	 * ACCOUNTS_AUTHORITY). All of them are stored as text, not as booleans.
	 */
	public static final String VALIDATE_USER="ValidateUser";
	public static final String AUTO_ACTIVE="AutoActive";
	public static final String QUOTATION="Quotation";
	public static final String PROFORMA="Proforma";
	public static final String INVOICE="Invoice";
	public static final String DELIVERY_CHALLANA="DelChallana";
	public static final String PAYMENT_RECEIPT="PaymentReceipt";
	
	/**
	 * Geofence columns. Radius and coordinates are stored as text, and getGeoLocationsFromDB hands
	 * them back as strings.
	 */
	public static final String GEO_RADIUS="GeoRadius";
	public static final String GEO_LATITUDE="GeoLatitude";
	public static final String GEO_LONGITUDE="GeoLongitude";
	public static final String GEO_ADDRESS="GeoAddress";
	
	
	

	/**
	 * The one connection opened in the constructor. Every method reads and writes through it, and
	 * most of them close it.
	 */
	SQLiteDatabase mDb;
 /**
  * Used as column names in TypeOfCustomers. USER_DETAILS also has a CustomerType column, but its
  * CREATE statement spells that name as a literal.
  */
 public  static final String CustomerType = "CustomerType";
 public  static final String CustomerTypeId = "CustomerTypeId";
	

	/**
	 * Customer records. Every column is text, including latitude, longitude and Sync, so callers
	 * compare and parse these values as strings.
	 */
	public static final String TABLE_USER_DETAILS = "create table if not exists USER_DETAILS (_id integer primary key autoincrement, "+ PHONE_NUMBER+" text,"+ NAME +" text,"+COMPANY_NAME+" text ,"+PURPOSE+" text  ,"+"Location"+" text  ,"+"Department"+" text  ,"+"EmailId"+" text  ,"+"ZipCode"+" text  ,"+"CustomerType"+" text  ,"+LATITUDE+" text ,"+LONGITUDE+" text,"+DATE_TIME+" text,"+SYNC+" text);";

	/**
	 * Call log. Purpose holds the text "Ignore" for calls that updateLastCallList marks, and
	 * getStatusForNumber treats those calls as blocked.
	 */
	public static final String TABLE_CALLS_LIST = "create table if not exists CALLS_LIST (_id integer primary key autoincrement, "+ PHONE_NUMBER+" text,"+ NAME +" text,"+COMPANY_NAME+" text , "+ DATE_TIME+" text,"+DURATION+" text , "+CALL_TYPE+" text , "+PURPOSE+" text  ,"+SYNC+" text);";

	public static final String TABLE_BLOCKED_NUMBERS = "create table if not exists BLOCKED_NUMBERS (_id integer primary key autoincrement, "+ PHONE_NUMBER+" text,"+SYNC+" text);";
	
	/**
	 * The unique constraint makes a second insert of the same occasion fail. SQLiteDatabase.insert
	 * reports that failure by returning -1, so insertOccasion adds nothing and goes on.
	 */
	public static final String TABLE_OCCASIONS = "create table if not exists OCCASIONS (_id integer primary key autoincrement, "+ OCCASION +" text unique);";
	
	/**
	 * FIELD_NAMES is cleared and refilled through removeAllFields and insertFieldNames, and
	 * getHeadersFromDB reads it back in storage order.
	 */
	public static final String TABLE_FIELD_NAMES="create table if not exists FIELD_NAMES(_id integer primary key autoincrement, "+ FIELD_DEFAULT_HEADER +" text,"+FIELD_CUSTOM_HEADER+" text);";

	public static final String TABLE_ACCOUNTS_AUTHORITY="create table if not exists ACCOUNTS_AUTHORITY (_id integer primary key autoincrement, "+QUOTATION+" text,"+PROFORMA+" text,"+INVOICE+" text ,"+DELIVERY_CHALLANA+" text  ,"+PAYMENT_RECEIPT+" text ,"+SYNC+" text);";
	
	public static final String TABLE_PERMISSIONS = "create table if not exists PERMISSIONS (_id integer primary key autoincrement, "+VALIDATE_USER+" text, "+SYNC+" text);";
	
	public static final String TABLE_AUTO_ACTIVE = "create table if not exists AUTO_ACTIVE (_id integer primary key autoincrement, "+AUTO_ACTIVE+" text, "+SYNC+" text);";
	
	public static final String TABLE_GEO_FENCING_LOCATIONS = "create table if not exists GEO_FENCING_LOCATIONS (_id integer primary key autoincrement, "+GEO_LATITUDE+" text,"+GEO_LONGITUDE+" text,"+GEO_ADDRESS+" text ,"+GEO_RADIUS+" text,"+SYNC+" text);";

	/**
	 * DUMMY has the same text columns as USER_DETAILS minus location and contact extras; CopyData
	 * fills it with a copy of every customer row.
	 */
	public static final String TABLE_DUMMY = "create table if not exists DUMMY (_id integer primary key autoincrement, "+ PHONE_NUMBER+" text,"+ NAME +" text,"+COMPANY_NAME+" text ,"+PURPOSE+" text  ,"+SYNC+" text);";

	/**
	 * Customer-type lookup list, replaced wholesale through deleteAllRecordsInCustomersType
	 * followed by InsertCustomerTypes.
	 */
	public static final String TABLE_TypeOfCustomers = "create table if not exists TypeOfCustomers (_id integer primary key autoincrement, "+ CustomerType+" text,"+CustomerTypeId+" text);";


	@SuppressLint("NewApi")
	public DatabaseHelper(Context context) {
		String DB_PATH="/data/data/com.app.mobycrm/";
		String DB_NAME="MobyCRMDB";
		// openOrCreateDatabase creates the file if it is missing. The "if not exists" clauses let
		// the CREATE statements that follow run on every construction without failing on existing
		// tables.
		mDb=SQLiteDatabase.openOrCreateDatabase(DB_PATH+DB_NAME, null);

		/*
		 * creating all tables if they do not exist yet */
		mDb.execSQL(TABLE_USER_DETAILS);
		mDb.execSQL(TABLE_CALLS_LIST);
		mDb.execSQL(TABLE_BLOCKED_NUMBERS);
		mDb.execSQL(TABLE_OCCASIONS);
		mDb.execSQL(TABLE_FIELD_NAMES);
		mDb.execSQL(TABLE_ACCOUNTS_AUTHORITY);
		mDb.execSQL(TABLE_PERMISSIONS);
		mDb.execSQL(TABLE_AUTO_ACTIVE);
		mDb.execSQL(TABLE_GEO_FENCING_LOCATIONS);
		mDb.execSQL(TABLE_TypeOfCustomers);
		mDb.execSQL(TABLE_DUMMY);
	}
	/*
	 * closing data base
	 */
	public synchronized void close() {
		// The null guard covers a helper whose open failed; closing a handle that is already
		// closed is allowed by SQLiteDatabase.
		if (mDb != null) {
			mDb.close();
		}
	}



	/*
	 * opening data base (the database is already opened in the constructor)
	 */
	public void open() {
	}
	
	/*
	 * delete the DataBase
	 */
	public void deleteDatabase(Context context){
		String DB_PATH="/data/data/com.app.mobycrm/";
		String DB_NAME="MobyCRMDB";
		// Passes the same full path the constructor opened. It does not touch mDb, so a helper
		// still holding the handle keeps it.
		context.deleteDatabase(DB_PATH+DB_NAME);
	}
	
	/*
	 * storing geo fencing data
	 */
	
	public void insertGeoLocations(ContentValues vals) {
		try {

			// Closing right after the insert means this helper cannot be used for another call.
			// The catch closes the handle as well, so both paths end closed.
			mDb.insert("GEO_FENCING_LOCATIONS", null, vals);
			mDb.close();

		} catch (SQLException sqle) {

			mDb.close();
		}
	}
	/*
	 * remove Data from tables
	 */
	
	 public void removeGeoLocations(){
		  try{
			   // A null where clause deletes every row, so each insert after this starts from an
			   // empty table. If the delete throws, the handle is left open.
			   mDb.delete("GEO_FENCING_LOCATIONS", null, null );
			   mDb.close();
		  }catch(Exception e){
		  }
	}
	 
	 /*
	  * get Geo Locations from Data Base 
	  */
	 
	 public ArrayList<GeoFencingClasses> getGeoLocationsFromDB(Context context){
		 GeoFencingClasses val;
		 ArrayList<GeoFencingClasses> req=new ArrayList<GeoFencingClasses>();
		 try {
			// The projection order (latitude, longitude, address, radius) fixes the indexes 0 to 3
			// that the loop reads into the setters.
			Cursor c = mDb.query("GEO_FENCING_LOCATIONS",new String[] { GEO_LATITUDE,GEO_LONGITUDE,GEO_ADDRESS,GEO_RADIUS }, null,
					null, null, null, null, null);
			if(c.getCount()!=0){
				while (c.moveToNext()) {
					val=new GeoFencingClasses();
					val.setGeoLatitude(c.getString(0));
					val.setGeoLongitude(c.getString(1));
					val.setGeoAddress(c.getString(2));
					val.setGeoRadius(c.getString(3));
					req.add(val);
				}
			}
			c.close();
		} catch (SQLException sqlexc) {
		}
		// Runs whether or not the query failed, so the caller gets an empty list and a closed
		// handle when anything goes wrong.
		mDb.close();
		return req;
	 }
	
	/*
	 * insert permission data into data base
	 */
	public void insertPermissions(ContentValues vals) {
		try {
			
			mDb.insert("PERMISSIONS", null, vals);
			mDb.close();
			
		} catch (SQLException sqle) {
			
			mDb.close();
		}
	}
	
	 /*
	 * remove Data from tables
	 */
	
	 public void removePermissions(){
		  try{
			   mDb.delete("PERMISSIONS", null, null );
			   mDb.close();
		  }catch(Exception e){
		  }
	}
	 
	
	/*
	 * get user permissions
	 */
	 public String getPermissionsFromDB(Context context){
		 // "false" is returned when the table is empty or the query fails. Otherwise the first
		 // stored ValidateUser value is returned as it is.
		 String val="false";
		 try {
			 if(mDb!=null){
			Cursor c = mDb.query("PERMISSIONS",new String[] {VALIDATE_USER }, null,
					null, null, null, null, null);
			if(c.getCount()!=0){

				// Only the first row is read, so if several permission rows were inserted without
				// a removePermissions in between, the oldest one wins.
				c.moveToFirst();
				if (c!=null){
					val=c.getString(0);
					c.close();
					close();
					return val;
				}
					
		}
			c.close();
			}
		} catch (SQLException sqlexc) {
		}
		close();
		return val;
	 }
	 
	 /*
	 * insert accounts authority in to the DB
	 */
	public void insertAccounts(ContentValues vals) {
		try {
			
			mDb.insert("ACCOUNTS_AUTHORITY", null, vals);
			mDb.close();
			
		} catch (SQLException sqle) {
			
			mDb.close();
		}
	}
	
	/*
	 * remove Data from tables
	 */
	
	 public void removeAccounts(){
		  try{
			   mDb.delete("ACCOUNTS_AUTHORITY", null, null );
			   mDb.close();
		  }catch(Exception e){
		  }
	}
	 
	
	 /*
	  * get accounts Data from data base
	  */
	 public ArrayList<AccountsAuthorityData> getAccountsFromDB(Context context){
		 AccountsAuthorityData val;
		 ArrayList<AccountsAuthorityData> req=new ArrayList<AccountsAuthorityData>();
		 try {
			// Five authority flags per row, read by index 0 to 4 in the order listed here.
			Cursor c = mDb.query("ACCOUNTS_AUTHORITY",new String[] {QUOTATION,PROFORMA,INVOICE,DELIVERY_CHALLANA,PAYMENT_RECEIPT }, null,
					null, null, null, null, null);
			if(c.getCount()!=0){
				while (c.moveToNext()) {
					val=new AccountsAuthorityData();
					val.setQuotation(c.getString(0));
					val.setproforma(c.getString(1));
					val.setinvoice(c.getString(2));
					val.setdelChallana(c.getString(3));
					val.setpaymentReceipt(c.getString(4));
					req.add(val);
				}
			}
			c.close();
		} catch (SQLException sqlexc) {
		}
		mDb.close();
		return req;
	 }
	 /*
		 * insert autoActive data to Database
		 */
		public void insertAutoActive(ContentValues vals) {
			try {
				
				mDb.insert("AUTO_ACTIVE", null, vals);
				mDb.close();
				
			} catch (SQLException sqle) {
				mDb.close();
			}
		}
		
		/*
		 * remove Data from tables
		 */
		
		 public void removeAutoActive(){
			  try{
				   mDb.delete("AUTO_ACTIVE", null, null );
				   mDb.close();
			  }catch(Exception e){
			  }
		}
		 
		
		 public String getAutoActiveFromDB(Context context){
			 // Defaults to "true" when no row exists. With several rows the loop overwrites popup
			 // each time, so the last row returned wins.
			 String popup="true";
			 try {
				Cursor c = mDb.query("AUTO_ACTIVE",new String[] {AUTO_ACTIVE }, null,
						null, null, null, null, null);
				if(c.getCount()!=0){
					while (c.moveToNext()) {
						popup=c.getString(0);
						
					}
				}
				c.close();
			} catch (SQLException sqlexc) {
			}
			mDb.close();
			return popup;
		 }
	/*
	 * insert field detailes to DB
	 */
	public void insertFieldNames(ContentValues vals) {
		try {
			
			mDb.insert("FIELD_NAMES", null, vals);
			mDb.close();
			
		} catch (SQLException sqle) {
			mDb.close();
		}
	}
	
	/*
	 * remove Data from tables
	 */
	
	 public void removeAllFields(){
		  try{
			   mDb.delete("FIELD_NAMES", null, null );
			   mDb.close();
		  }catch(Exception e){
		  }
	}
	 
	 /*
	  * get data from ui fields name table
	  */
	 public ArrayList<FieldNameValues> getHeadersFromDB(Context context){
		 FieldNameValues val;
		 ArrayList<FieldNameValues> req=new ArrayList<FieldNameValues>();
		 try {
			 // Each row maps a DefaultHeader to its CustomHeader. The cursor is closed inside the
			 // count check only, and the handle is closed below in every case.
			 Cursor c = mDb.query("FIELD_NAMES",new String[] {FIELD_DEFAULT_HEADER,FIELD_CUSTOM_HEADER }, null,
					 null, null, null, null, null);
			 if(c.getCount()!=0){
				 while (c.moveToNext()) {
					 val=new FieldNameValues();
					 val.setDefaultHeader(c.getString(0));
					 val.setCustomHeader(c.getString(1));
					 req.add(val);
				 }
				 c.close();
			 }
		 } catch (SQLException sqlexc) {
		 }
		 mDb.close();
		 return req;
	 }
	 
	/*
	 * insert user details and return the new row id
	 */
	 public String insertUser(ContentValues vals) {
			String id="";
			try {
				
				 // The new row's id comes from MAX(_id) rather than from insert's return value.
				 // With AUTOINCREMENT the newest row holds the highest id: if rows 1 to 4 exist,
				 // the insert gets 5 and "5" is returned.
				 mDb.insert("USER_DETAILS", null, vals);
				// If the insert fails, insert returns -1 without throwing, and this query still
				// returns the previous highest id. An empty string is returned only if an
				// SQLException reaches the catch.
				Cursor c=mDb.rawQuery("SELECT MAX(_id) FROM  USER_DETAILS", null);
					c.moveToFirst();
					id =c.getString(0);
					c.close();
					mDb.close();
				
			} catch (SQLException sqle) {
				sqle.printStackTrace();
			}
			return id;
		}
		
		/*
		 * update user details
		 */
		public void updateUser(ContentValues vals, int k) {

			try {
				
				// k is concatenated straight into the where clause, so only the row whose _id
				// equals k is changed; no match changes nothing.
				mDb.update("USER_DETAILS", vals, "_id" + "=" + k, null);
				mDb.close();
				
			} catch (SQLException sqle) {
				
			}
		}
		/*
		 * delete user details
		 */
		public void deleteUser(int k) {
			try {
				
				// Deletes the single USER_DETAILS row with this _id; a missing id deletes nothing
				// and still closes the handle.
				mDb.delete("USER_DETAILS", KEY_ROW_ID + "=" + k, null);
				mDb.close();
				
			} catch (SQLException sqle) {
				
			}
		}
		/*
		 * get max row id of user details
		 */
		public int getMaxId(){
			int id;
			try {
				// On an empty table MAX yields NULL, which getInt reads as 0, so callers see 0
				// both for "no customers" and for a failed query.
				Cursor c=mDb.rawQuery("SELECT MAX(_id) FROM  USER_DETAILS", null);
				c.moveToFirst();
				id =c.getInt(0);
				c.close();
				mDb.close();
			} catch (SQLException sqle) {
				mDb.close();
				id=0;
			}
			
			return id;
			
		}
	
	
	
	
	/*
	 *method definition to get existing customer having same phone number for update profile 
	 */
	
	public ArrayList<String> getExistingCustomer_Details(String customerPhoneNumber)
	{
		ArrayList<String>customerDetails=new ArrayList<String>();
		try{ 
			if(mDb!=null){
				Cursor c=mDb.query("USER_DETAILS", new String[]{KEY_ROW_ID,NAME,COMPANY_NAME,PURPOSE,PHONE_NUMBER},null, null, null,null, null);
				if(c.getCount()!=0){
					c.moveToFirst();
					do{
						if(c!=null){
							// Whitespace is removed from both numbers before comparing, so "0123
							// 456 789" becomes "0123456789".
							String existingCustomerPhoneNumber = c.getString(4).replaceAll("\\s+","");
							customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
							int one=customerPhoneNumber.length();
							int two=existingCustomerPhoneNumber.length();

							// Match rule used across this class: both numbers must be at least
							// eight characters long, and their last eight must be equal ignoring
							// case. "0123456789" and "+44 23456789" both end in "23456789" and
							// match, while a seven-digit number never matches.
							if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two))){
								
								// Results are in the order id, name, company, purpose, and only
								// the first matching customer is returned. An empty list means no
								// match, an empty table or a failed query.
								customerDetails.add(c.getString(0));
								customerDetails.add(c.getString(1));
								customerDetails.add(c.getString(2));
								customerDetails.add(c.getString(3));
								c.close();
								close();
								return customerDetails;
							}
						}
					}while(c.moveToNext());
				}
				c.close();
			}
		}
		catch(SQLException sqle){
			
		}
		close();
		return customerDetails;
	}

	public ArrayList<UpCommingFollowUp> getNameAndCompany(ArrayList<UpCommingFollowUp> vcfCardList,Context context){
		
			try{
				for(int i=0;i<vcfCardList.size();i++)
				{
					// One query per list item, keyed by that item's user id. The items are filled
					// in place, and the same list object is returned.
					Cursor c=mDb.query("USER_DETAILS", new String[]{NAME,COMPANY_NAME,PHONE_NUMBER,PURPOSE}, "_id=?", new String[]{String.valueOf(vcfCardList.get(i).getUserId())}, null,
							null, null);
					// If no row has that id, the item keeps whatever values it already had.
					while(c.moveToNext()) {
						vcfCardList.get(i).setCustomerName(c.getString(0));
						vcfCardList.get(i).setCompanyName(c.getString(1));
						vcfCardList.get(i).setPhoneNumber(c.getString(2));
						vcfCardList.get(i).setPurpose(c.getString(3));
					}
					c.close();

				}
			} catch (SQLException sqle) {
				String errorReport="error in getNameAndCompany (DatabaseHelper)---" +sqle;
				new ExceptionHandling(errorReport, context);
				mDb.close();
			}
			mDb.close();
			return vcfCardList;
		}
	
	
	
	/*
	 * gets customer details from db
	 */
	
	public ArrayList<UpCommingFollowUp> getCustomers(){
		ArrayList<UpCommingFollowUp> vcfCardList=new ArrayList<UpCommingFollowUp>();
		try{
			// Index order of this projection drives the setters below: 0 name, 1 company, 2 phone,
			// 3 purpose, 4 _id, 5 Sync, 6 to 10 the contact extras.
			Cursor cursor=mDb.query("USER_DETAILS", new String[]{NAME,COMPANY_NAME,PHONE_NUMBER,PURPOSE,KEY_ROW_ID,SYNC,"Location","Department","EmailId","ZipCode","CustomerType"}, null,null, null,null, null);
			
			if((cursor!=null)&&(cursor.getCount()!=0))
			{
				cursor.moveToFirst();
				do{
					// Always true here because the outer check already required rows. Each pass
					// builds one UpCommingFollowUp per customer row.
					if(cursor.getCount()!=0)
					{
						UpCommingFollowUp  CRMPojo=new UpCommingFollowUp();
						CRMPojo.setCustomerName(cursor.getString(0));
						CRMPojo.setCompanyName(cursor.getString(1));
						CRMPojo.setPhoneNumber(cursor.getString(2));
						CRMPojo.setPurpose(cursor.getString(3));
						CRMPojo.setUserId(cursor.getString(4));
						CRMPojo.setSync(cursor.getString(5));
						CRMPojo.setLocation(cursor.getString(6));
						CRMPojo.setDepartment(cursor.getString(7));
						CRMPojo.setEmail(cursor.getString(8));
						CRMPojo.setPinNo(cursor.getString(9));
						CRMPojo.setCustomerType(cursor.getString(10));
						vcfCardList.add(CRMPojo);
					}

				}while(cursor.moveToNext());

			}
			cursor.close();
		}
		catch(SQLException sqle){
			mDb.close();
		}
		mDb.close();
		return vcfCardList;
	}
	/*
	 * method which checks the customer availability
	 * if available returns the customer id
	 */
	public String getCustomerAvailability(String customerPhoneNumber)
	{
		String status1="None";
		String existingCustomerPhoneNumber;
		try{ 
			// Fetching data from db
			
			Cursor c=mDb.query("USER_DETAILS", new String[]{KEY_ROW_ID,NAME,COMPANY_NAME,PHONE_NUMBER,PURPOSE},null, null, null,null, null);
			if((c!=null))
			{
				c.moveToFirst();
				do{
					// Guards the empty-table case: moveToFirst fails, and this check stops the
					// body from reading a row that is not there.
					if(c.getCount()!=0)
					{
						
							existingCustomerPhoneNumber = c.getString(3).replaceAll("\\s+","");
							customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
							int one=customerPhoneNumber.length();
							int two=existingCustomerPhoneNumber.length();

							if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two))){
								// Later matches overwrite earlier ones, so with duplicate numbers
								// the last matching row returned by the cursor decides the id.
								status1 = c.getString(0).trim();
							}
					}
						
					}while(c.moveToNext());
				c.close();
			}
		}
		catch(SQLException sqle){
			
		}
		close();
		return status1;
	}


	public void UpdateData(ContentValues editedvalues,String rowID)

	{
		try{
			// rowID is bound as a parameter, so it is matched as text against _id. SQLite's type
			// affinity still lets "5" match the integer 5.
			mDb.update("USER_DETAILS", editedvalues, "_id" +"=?", new String[]{rowID});
			mDb.close();

		}catch(SQLException sqle){

		}

	}
	
	/*
	 * insert call list
	 */
	public void insertCallsList(ContentValues vals) {
		
		try {
			
			 // The insert is skipped if the handle is null; close() runs in every case, so this
			 // helper is finished after one call.
			 if(mDb!=null)
				 mDb.insert("CALLS_LIST", null, vals);
			
		} catch (SQLException sqle) {
			
		}
		close();
	}
	
	public String getStatusForNumber(String customerPhoneNumber)
	{
		String status2="null";
		String existingCustomerPhoneNumber;
		try{ 
			// Returns "Blocked" when any logged call with a matching number has Purpose "Ignore"
			// (ignoring case). Otherwise it returns the string "null".
			Cursor c=mDb.query("CALLS_LIST", new String[]{KEY_ROW_ID,PHONE_NUMBER,PURPOSE},null, null, null,null, null);
			if(c==null)
			{
				status2="NotBlocked";
			}
			else{
				c.moveToFirst();
				do{
					if(c.getCount()!=0)
					{existingCustomerPhoneNumber = c.getString(1).replaceAll("\\s+","");
					customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
					int one=customerPhoneNumber.length();
					int two=existingCustomerPhoneNumber.length();

					if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two)))
					{
						// A matching call with any other purpose does not reset status2, so a
						// single ignored call is enough to report the number as blocked.
						if(c.getString(2).equalsIgnoreCase("Ignore"))
						{
							status2="Blocked";
						}
					}
					}

				}while(c.moveToNext());
			}
			c.close();
		}
		catch(Exception sqle){
			// Any exception, for example reading a null Purpose, forces the "null" result.
			status2 ="null";
			mDb.close();
		}
		mDb.close();
		return status2;
		
	}
	
	public String updateSyncToTrue(String rowId,String responseMessage)
	{	
		ContentValues contentValues=new ContentValues();
		// The Sync column receives whatever text the caller passes, for example a server response
		// or contact id, not only "true".
		contentValues.put(SYNC, responseMessage);
		String status="not Updated";
		
		try
		{
			mDb.update("USER_DETAILS", contentValues,KEY_ROW_ID+"=?",new String[]{rowId});
			mDb.close();
			// "Updated" means only that update returned without throwing. Zero matched rows still
			// reports "Updated".
			status="Updated";
		}catch(SQLException sqle)
		{

		}
		return status;
	}


	
	/* 
	 *method definition to get rowId using customer phone number
	 */
	public String getRowId(String customerPhoneNumber)
	{
		String existingCustomerPhoneNumber;
		String id="none";
		
		try{ 
			if(mDb!=null){
				// Returns the _id of the first customer whose number matches by the
				// eight-character rule, or "none".
				Cursor c=mDb.query("USER_DETAILS", new String[]{KEY_ROW_ID,PHONE_NUMBER},null, null, null,null, null);
				if(c.getCount()!=0){
					c.moveToFirst();
					
					do{
						if(c!=null){
							existingCustomerPhoneNumber = c.getString(1).replaceAll("\\s+","");
							customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
							int one=customerPhoneNumber.length();
                            int two=existingCustomerPhoneNumber.length();
							if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two))){
								id= c.getString(0);
								c.close();
								close();
								return id;
							}
						}
					}while(c.moveToNext());
				}
				c.close();
			}

		}
		catch(Exception sqle){
			
		}
		close();
		return id;
	}
	
	public String getRowIdFromSync(String sync)
	{
		String id="none";
		try
		{
			// Looks a customer up by the value stored in Sync. If no row matches, reading the
			// empty cursor throws, the catch swallows it and "none" is returned.
			Cursor cursor=mDb.query("USER_DETAILS", new String[]{KEY_ROW_ID},SYNC+"=?", new String[]{sync}, null, null, null, null);
			if(cursor!=null)
			{
				cursor.moveToFirst();
				
				id=cursor.getString(0);
			
			}
			cursor.close();
		}catch(Exception sqle)
		{

		}
		mDb.close();
		return id;
		
	}
	/*
	 *method definition to get the contact id (Sync) stored for a row id
	 */

	public String getContactId(String rowId)
	{
		String id="None";
		try{ 
			// Reverse of getRowIdFromSync: gives the Sync value for a row id, or "None" when the
			// id is absent or the query fails.
			Cursor c=mDb.query("USER_DETAILS", new String[]{SYNC},KEY_ROW_ID+"=?", new String[]{rowId}, null,null, null, null);
			if(c!=null){
				c.moveToFirst();
				if(c.getCount()!=0){
					id = c.getString(0);
				}
			}
			c.close();
		}
		catch(Exception sqle){
			id="None";
		}
		mDb.close();
		return id;
	}

	
	/*
	 * method definition to get max row id of call list for a phone number
	 */
	
	public int getMaxRowId(String customerPhoneNumber)
	{
		String existingCustomerPhoneNumber;
		int id=0;
		try
		{
			// Unlike most lookups here, no whitespace is removed before the eight-character
			// comparison, so "0123 456789" and "0123456789" end differently and do not match.
			Cursor c=mDb.query("CALLS_LIST", new String[]{KEY_ROW_ID,PHONE_NUMBER}, null, null, null, null, null);
			
			if(c!=null)
			{
				c.moveToFirst();
				do{
					 if((c.getCount()!=0)&&(c.getString(1)!=null))
					{
						existingCustomerPhoneNumber = c.getString(1);
						   int one=customerPhoneNumber.length();
						   int two=existingCustomerPhoneNumber.length();
						if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two)))
						{
							// Keeps the _id of the last matching call the cursor returns, parsed
							// to int. 0 means no match.
							id=Integer.parseInt(c.getString(0).trim());
						}
					}
				}while(c.moveToNext());
			}
			c.close();
		}catch(SQLException sqle)
		{
			mDb.close();
			id = 0;
		}
		mDb.close();
		return id;
			
	}
	
	// method to update call list table
	public void updateCallsList(ContentValues vals, int rowId)
	{
		try{
			// The int row id is turned into a string for the bound parameter, so only that
			// CALLS_LIST row is changed.
			mDb.update("CALLS_LIST", vals, KEY_ROW_ID +"=?", new String[] {""+rowId});
			mDb.close();
		}catch(SQLException sqle){
			
			
		}
	}
	
	// method definition to mark calls without a purpose as Ignore
	
	public void updateLastCallList()
	{
		ContentValues cv=new ContentValues();
		// Matches Purpose holding the four-letter text "null", not SQL NULL. Rows whose Purpose is
		// truly NULL are left unchanged.
		cv.put(PURPOSE, "Ignore");
		try{
				if(mDb!=null){
							mDb.update("CALLS_LIST",cv,PURPOSE+"=?",new String[]{"null"});
						}
			}catch(SQLException sqle){
	      }
		close();
	}
	
	
	//method definition to check whether a call with the given date and time exists
	public int checkCallExistOrNot(String date)
	{
		int id = 0;
		Cursor c=null;
		try{
			if(mDb!=null){
					 // DATE_TIME must equal the given string exactly. The first matching row's _id
					 // is returned, or 0 when none matches or the query fails.
					 c=mDb.query("CALLS_LIST", new String[]{KEY_ROW_ID,PHONE_NUMBER},DATE_TIME+"=?", new String[]{date}, null,null, null, null);
				 if(c!=null)
				 {
					 c.moveToFirst();
					 if(c.getCount()!=0)
					 {
						 id= Integer.parseInt(c.getString(0).trim());
					 }
				 }
				}
		}catch(Exception sqle){

		}
		if(c!=null){
			c.close();
		}
		close();
		return id;
		
	}

	/*
	 * method definition to get company name using customer phone number
	 */

	public String getCompanyName(String customerPhoneNumber)
	{
		String name="None",existingCustomerPhoneNumber;
		Cursor c=null;
		try{
				
			 if(mDb!=null)
			 {
				   // Only customers whose Purpose trims to "Business" (ignoring case) are
				   // considered. Numbers are compared by the eight-character rule without removing
				   // whitespace, and the first match's company is returned.
				   c=mDb.query("USER_DETAILS", new String[]{COMPANY_NAME,PHONE_NUMBER,PURPOSE},null, null, null,null, null);
				if(c!=null)
				{
					c.moveToFirst();
					
				do{
					 if((c.getCount()!=0)&&(c.getString(2)!=null)&&(c.getString(2).trim().equalsIgnoreCase("Business")))
					{
						existingCustomerPhoneNumber = c.getString(1);
						int one=customerPhoneNumber.length();
						   int two=existingCustomerPhoneNumber.length();
						   
						   if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two)))
						{
							name=c.getString(0).trim();
							if(c!=null)
							{
								c.close();
							}
						close();
						return name;
						}
					}
					
				}while(c.moveToNext());
			}
		 	}
		}catch(Exception sqle)
		{
		
		}
		if(c!=null)
		{
			c.close();
		}
		close();
		return name;
			
	}



	/*
	 * reading data from CallsList Table
	 */
	public ArrayList< UserCallsList> getCallsList(){

		ArrayList<UserCallsList> userDetails=new ArrayList<UserCallsList>();

		try{

			// "DateTime" and the DATE_TIME constant "dateTime" name the same column, since SQLite
			// column names are case-insensitive.
			Cursor cursor=mDb.query("CALLS_LIST", new String[]{KEY_ROW_ID,PHONE_NUMBER,NAME,COMPANY_NAME,"DateTime",DURATION,CALL_TYPE,PURPOSE,SYNC}, null, null,
					null, null, null);

			if((cursor!=null)&&(cursor.getCount()!=0))
			{
				cursor.moveToFirst();
				do{   
					if(cursor.getCount()!=0)
					{
						UserCallsList rFu=new UserCallsList();
						rFu.setRowId(cursor.getString(0));
						rFu.setNumber(cursor.getString(1));
						rFu.setName(cursor.getString(2));
						rFu.setCompanyName(cursor.getString(3));
						rFu.setDate(cursor.getString(4));
						rFu.setDuration(cursor.getString(5));
						rFu.setCallType(cursor.getString(6));
						rFu.setPurpose(cursor.getString(7));
						rFu.setSync(cursor.getString(8));
						userDetails.add(rFu);
					}

				}while(cursor.moveToNext());

			}
			cursor.close();
		}
		catch(SQLException sqle){

			mDb.close();
		}
		mDb.close();
		return userDetails;
	}
	
	//method definition to update sync true in CallsList
	public String updateCallsListSync(String rowId)
	{
		ContentValues vals=new ContentValues();
		// Marks a logged call as synced by writing "true" to Sync. "1" means the update did not
		// throw, and "0" means it did.
		vals.put(SYNC, "true");
		String status="0";
		try
		{
			mDb.update("CALLS_LIST", vals, KEY_ROW_ID +"=?", new String[] {rowId});
			mDb.close();
			status="1";
		}
		catch(SQLException sqle)
		{

		}
		return status;
		
	}

	// method definition to get Sync from phoneNumber
	public String getContactIdFromNum (String customerPhoneNumber){
		String existingCustomerPhoneNumber;
		String id="None";
		try{ 
			// Considers only "Business" customers. The last row matching by the eight-character
			// rule supplies its trimmed Sync value, and "None" means no match.
			Cursor c=mDb.query("USER_DETAILS", new String[]{SYNC,PURPOSE,PHONE_NUMBER},null, null, null,null, null);
			if(c!=null){
				c.moveToFirst();
				do{
					if((c.getCount()!=0)&&(c.getString(1)!=null)&&(c.getString(1).trim().equalsIgnoreCase("Business")))
					{

						existingCustomerPhoneNumber = c.getString(2).replaceAll("\\s+","");
						customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
						int one=customerPhoneNumber.length();
						int two=existingCustomerPhoneNumber.length();

						if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two)))
						{
							id = c.getString(0).trim();
						}    
					}
				}while(c.moveToNext());
			}
			c.close();
		}
		catch(Exception sqle){
		}
		mDb.close();
		return id;
	}
	/*
	 * method definition to editUser details
	 */
	public void editUserData(ContentValues values,String contactId,Context context){
		try {
			
			// Rows are chosen by Sync, not by _id, so every customer row holding this contact id
			// is updated.
			mDb.update("USER_DETAILS", values,SYNC + "=?", new String[] { contactId });
			mDb.close();
			
		} catch (SQLException sqle) {
			String errorReport="error in editUserData(Database Helper)----"+ sqle;
			new ExceptionHandling(errorReport, context);
		}
	}

	
	/*
	 * insert blocked number
	 */
	public void insertBlockedNumber(ContentValues vals) {
		try {
			
			// An SQLException is printed and the handle left open; a failed insert that only
			// returns -1 still closes it.
			mDb.insert("BLOCKED_NUMBERS", null, vals);
			mDb.close();
			
		} catch (SQLException sqle) {
		sqle.printStackTrace();
		}
		
	}
	
	/*
	 * reading data from BlockedNumber Table
	 */

	public ArrayList<String> getBlockedNumbers(){  

		ArrayList<String> usDetails=new ArrayList<String>();
		
		try{
			Cursor cursor=mDb.query("BLOCKED_NUMBERS", new String[]{PHONE_NUMBER,SYNC}, null, null, null,
					null, null);

			if((cursor!=null)&&(cursor.getCount()!=0))
			{
				cursor.moveToFirst();
			do{   
				
				
				if(cursor!=null)
				{
					// Only the PhoneNumber column is returned, even though Sync is also queried.
					usDetails.add(cursor.getString( 0));
					

				}

			}while(cursor.moveToNext());

		}
			cursor.close();
		}
		catch(SQLException sqle){
			Log.v("error in data---", "ok");
			mDb.close();
		}
		mDb.close();
		return usDetails;
	}
	
	/*
	 * insert occasion in to db
	 */
	public void insertOccasion(ContentValues vals) {
		try {
			
			// A duplicate occasion is rejected by the unique constraint, and the handle is still
			// closed.
			mDb.insert("OCCASIONS", null, vals);
			mDb.close();
			
		} catch (SQLException sqle) {
		sqle.printStackTrace();
		}
	}
	
	/*
	 * read occasions from DB
	 */
	
	public ArrayList<String> getOccasions(){

		ArrayList<String> usDetails=new ArrayList<String>();

		try{
			Cursor cursor=mDb.query("OCCASIONS", new String[]{OCCASION}, null, null, null,
					null, null);

			if((cursor!=null)&&(cursor.getCount()!=0))
			{
				cursor.moveToFirst();
			do{   

				if(cursor!=null)
				{
					usDetails.add(cursor.getString( 0));
				}

			}while(cursor.moveToNext());

		}
			cursor.close();
		}
		catch(SQLException sqle){
			mDb.close();
		}
		mDb.close();
		return usDetails;
	}
	
	
	/*
	 * method definition to delete a number from black list
	 */
	
	public void deleteNumberFromBlocked (String customerPhoneNumber){
		String existingCustomerPhoneNumber;
		String id="None";
		try{ 
			// Finds the last blocked entry that matches by the eight-character rule and deletes
			// just that row. Other duplicates of the same number stay.
			Cursor c=mDb.query("BLOCKED_NUMBERS", new String[]{KEY_ROW_ID,PHONE_NUMBER},null, null, null,null, null);
			if(c!=null){
				c.moveToFirst();
				do{   
					if((c.getCount()!=0)&&(c.getString(1)!=null))
					{
						existingCustomerPhoneNumber = c.getString(1).replaceAll("\\s+","");
						customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
						int one=customerPhoneNumber.length();
						int two=existingCustomerPhoneNumber.length();

						if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two))){
							id = c.getString(0);
						}
					}
				}while(c.moveToNext());
			}
			c.close();
		}
		catch(Exception sqle){
		}
		// "None" means nothing matched and the delete is skipped; the connection is closed either
		// way.
		if(!id.equalsIgnoreCase("None"))
		{
			try {
				
				// Deletes by the _id found above; the success path closes the handle here instead
				// of in the else branch.
				mDb.delete("BLOCKED_NUMBERS", KEY_ROW_ID+"=?" , new String[]{id});
				mDb.close();
				
			} catch (Exception sqle) {
			}
		}
		else
		{
			close();
		}
	}
	
	/*
	 *using phone number we will get name 
	 */
	public String getName(String customerPhoneNumber)
	{
		String existingCustomerPhoneNumber;
		String name="None";
		try{ 
			// Scans all customers, and the last one matching by the eight-character rule supplies
			// the name. "None" is returned when nothing matches.
			Cursor c=mDb.query("USER_DETAILS", new String[]{NAME,PHONE_NUMBER},null, null, null,null, null);
			if(c!=null){
				c.moveToFirst();
				do{   
					if((c.getCount()!=0)&&(c.getString(1)!=null))
					{
						existingCustomerPhoneNumber = c.getString(1).replaceAll("\\s+","");
						customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
						int one=customerPhoneNumber.length();
						int two=existingCustomerPhoneNumber.length();

						if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two))){
							name = c.getString(0);
						}
					}
				}while(c.moveToNext());
			}
			c.close();
		}
		catch(Exception sqle){
		}
		mDb.close();
		return name;
		
	}
	
	
	//method definition to get phone number using Sync
	
	public String getPhoneNumber(String rowId)
	{
		String num="None";
		try{ 
			// Despite the parameter name, the value is compared against Sync. The first matching
			// row's number is returned, or "None" when no row matches.
			Cursor c=mDb.query("USER_DETAILS",new String[]{PHONE_NUMBER},SYNC+"=?", new String[]{rowId}, null,null, null, null);
			if(c!=null){
				c.moveToFirst();
				num = c.getString(0);
			}
			c.close();
		}
		catch(Exception sqle){
		}

		mDb.close();
		return num;
	}
	/*
	 * getting phone numbers from db;
	 */
	public ArrayList<String> getPhoneNumberFromDB(){
		ArrayList<String> phNumbers = new ArrayList<String>();
		try{
			// The do-while reads before checking for rows. On an empty table that read throws, the
			// catch swallows it and an empty list is returned.
			Cursor c=mDb.query("USER_DETAILS",new String[]{PHONE_NUMBER},null, null, null,null, null);
			if(c!=null){
				c.moveToFirst();
				do{
					phNumbers.add(c.getString(0));
				
				}while(c.moveToNext());
				c.close();
			}
		}catch(Exception sqle){}
		close();
		return phNumbers;
	}
	
	public boolean getPhoneNumberFromDBSample(String custPhn){
		boolean isAvailbale = false;
		ArrayList<String> phNumbers = new ArrayList<String>();
		try{
			Cursor c=mDb.query("USER_DETAILS",new String[]{PHONE_NUMBER},null, null, null,null, null);
			if(c!=null){
				c.moveToFirst();
				do{
					phNumbers.add(c.getString(0));
				
				}while(c.moveToNext());
				c.close();
			}
			if(phNumbers.size()!=0){
				for(int i=0;i<phNumbers.size();i++){
					// Exact string comparison with no whitespace removal or eight-character rule,
					// so "0123 456789" and "0123456789" count as different.
					if(custPhn.equals(phNumbers.get(i))){
						isAvailbale = true;
						break;
					}else{
						isAvailbale = false;
					}
				}
			}
		}catch(Exception sqle){}
		close();
		return isAvailbale;
	}
	
	
	
	/*
	 * method definition to check this number is available in blocked list or not
	 */
	public int isNumberBlocked (String customerPhoneNumber){
		String existingCustomerPhoneNumber;
		int id=0;
		try{ 
			Cursor c=mDb.query("BLOCKED_NUMBERS", new String[]{PHONE_NUMBER},null, null, null,null, null);
			if(c!=null){
				c.moveToFirst();
				do{   
					Log.v("c.getCount()!=0----------------", c.getCount()+"");
					if((c.getCount()!=0)&&(c.getString(0)!=null))
					{
						Log.v("c.getString(1)!=0----------------", c.getString(0)+"");
						existingCustomerPhoneNumber = c.getString(0).replaceAll("\\s+","");
						customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
						int one=customerPhoneNumber.length();
						int two=existingCustomerPhoneNumber.length();
						// Counts every blocked entry matching by the eight-character rule. A
						// result above 0 means the number is blocked, and duplicates give counts
						// above 1.
						if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two)))
						{
							id = id+1;
						}
					}
				}while(c.moveToNext());
				c.close();
			}
		}
		catch(Exception sqle){
		}
		close();
		return id;
		
	}
	
	/*
	 * method definition to getPurpose Using contact number
	 */
	
	public String getPurpose(String customerPhoneNumber)
	{
		// "Ignore" is returned when no customer matches; otherwise the first matching customer's
		// Purpose is returned, which may be null if that column is empty.
		String existingCustomerPhoneNumber,name="Ignore";
		Cursor c=null;
		try{
			if(mDb!=null){
				c=mDb.query("USER_DETAILS", 
						new String[]{PURPOSE,PHONE_NUMBER},null, null, null,null, null);
				
				if(c.getCount()!=0){
					c.moveToFirst();
					do{
						if((c!=null)&&(c.getString(1)!=null))
						{
							existingCustomerPhoneNumber = c.getString(1).replaceAll("\\s+","");
							customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
							int one=customerPhoneNumber.length();
							int two=existingCustomerPhoneNumber.length();

							if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two)))
							{
								name=c.getString(0);
								c.close();
								close();
								return name;
							}
						}

					}while(c.moveToNext());
				}
			}
		}catch(Exception sqle){

		}
		if(c!=null)
		{
			c.close();
		}
		close();
		return name;
	}
	// method definition to get user details using rowId
	
	public String[] getUserDetails(String rowID)
	{
		// Slot 0 holds the name and slot 1 the company of the given row id. Both stay null when
		// the id is absent or the query fails.
		String[] values=new String[2];
		try
		{
			Cursor c=mDb.query("USER_DETAILS",new String[]{NAME,COMPANY_NAME},KEY_ROW_ID+"=?",new String[]{rowID}, null, null, null, null);
			if(c!=null)
			{
				c.moveToFirst();
				do{
					if(c.getCount()!=0)
					{
						values[0]=c.getString(0);
						values[1]=c.getString(1);
					}
					
				}while(c.moveToNext());
			}
			c.close();
		}catch(Exception sqle)
		{

		}
		mDb.close();
		return values;
		
	}
	
	// method definition to delete a record in Calls list
	
	public int deleteRecordInCalls (String rowId){
		// result starts at 1 and is never changed, so 1 comes back whether or not a row was
		// deleted.
		int result=1;
		try
		{
			mDb.delete("CALLS_LIST", KEY_ROW_ID + "=?", new String[]{rowId});
			mDb.close();

		} catch (Exception sqle) 
		{

		}
		return result;
	}
	
	//method definition to delete all records in calllist
	
	public void deleteAllRecordsInCalls(){
		try{
			// Clears the whole call log; the handle is closed only when the delete succeeds.
			mDb.delete("CALLS_LIST",null,null);
			mDb.close();

		}
		catch(Exception e)
		{

		}

	}
	
	public void CopyData(){
		// Appends a copy of every customer row to DUMMY without clearing it first, so repeated
		// calls duplicate rows. The handle stays open.
		mDb.execSQL("INSERT INTO DUMMY (PhoneNumber,Name,CompanyName,Purpose,Sync)SELECT PhoneNumber,Name,CompanyName,Purpose,Sync FROM USER_DETAILS");
	}
	

	/*
	 * method definition to get name using phone Number
	 */
	
	public String getCustomerName(String customerPhoneNumber)
	{
		String name="None",existingCustomerPhoneNumber;
		try{
				
			 if(mDb!=null)
			 {
				 Cursor c=mDb.query("USER_DETAILS", 
						 new String[]{NAME,PHONE_NUMBER},null, null, null,null, null);
				 
				if(c!=null)
				{
					c.moveToFirst();
					do{
						// Same search as getName, but the first match wins and the method returns
						// immediately after closing the cursor and handle.
						if((c!=null)&&(c.getString(1)!=null))
						{
							existingCustomerPhoneNumber = c.getString(1).replaceAll("\\s+","");
							customerPhoneNumber=customerPhoneNumber.replaceAll("\\s+","");
							int one=customerPhoneNumber.length();
							int two=existingCustomerPhoneNumber.length();

							if(one>=8&&two>=8&&customerPhoneNumber.substring(one-8, one).equalsIgnoreCase(existingCustomerPhoneNumber.substring(two-8, two)))
							{
								name=c.getString(0);
								c.close();
								close();
								return name;
							}
						}
						
					}while(c.moveToNext());
					c.close();
				}
		 	}
		}catch(Exception sqle)
		{
		
		}
		close();
		return name;
		
	}		


	public void InsertCustomerTypes(ContentValues vals,String name)
	{
		try {

			// The handle is not closed, so one helper can insert several customer types in a row.
			// The name argument plays no part in the insert.
			mDb.insert("TypeOfCustomers", null, vals);


		} catch (SQLException sqle) {


		}
	}


	public void deleteAllRecordsInCustomersType(){
		try{
			// Empties TypeOfCustomers and closes the handle, so inserts that follow need a new
			// helper.
			mDb.delete("TypeOfCustomers",null,null);
			mDb.close();

		}
		catch(Exception e)
		{

		}
	}

	public ArrayList<UserContactsList> GetAllCusTypes()
	{
		ArrayList<UserContactsList> dataArray = new ArrayList<>();
		try{
			// Each row becomes a UserContactsList holding only the type name (index 0) and its id
			// (index 1).
			Cursor cursor=mDb.query("TypeOfCustomers", new String[]{CustomerType,CustomerTypeId}, null, null, null,
					null, null);
			if((cursor!=null)&&(cursor.getCount()!=0))

			{
				cursor.moveToFirst();
				do{   
					if(cursor!=null)
					{
						UserContactsList vl =new UserContactsList();
						vl.setCustomerType(cursor.getString(0));
						vl.setCustomerTypeId(cursor.getString(1));
						dataArray.add(vl);     


					}

				}while(cursor.moveToNext());

			}
			cursor.close();
		}
		catch(SQLException sqle){

			mDb.close();
		}
		mDb.close();
		return dataArray;
	}
	public ArrayList<ReportCustomersValues> GetAllCustomers()
	{
		ArrayList<ReportCustomersValues> details = new ArrayList<>();
		try
		{
			// Returns only _id and name for each customer, for report pickers. Any exception
			// yields the list built so far.
			Cursor cursor = mDb.query("USER_DETAILS", new String[]{KEY_ROW_ID,NAME}, null, null, null, null, null);
			if((cursor!=null)&&(cursor.getCount()!=0))
			{
				cursor.moveToFirst();
				do {
					if (cursor!=null)
					{
						ReportCustomersValues rData=new ReportCustomersValues();
						rData.setContactId(cursor.getString(0));
						rData.setContactName(cursor.getString(1));
						details.add(rData);
					}

				}while (cursor.moveToNext());

			}
			cursor.close();
		}catch(Exception e)
		{

		}
		// The cursor is closed above, but this method leaves mDb open.
		return details;
	}
}
