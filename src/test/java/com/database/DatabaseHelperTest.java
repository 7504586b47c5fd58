/*
 * Exercises DatabaseHelper's tables directly on Robolectric's SQLite: customers, the calls list,
 * blocked numbers, occasions and the settings tables. Each test starts with the database file
 * deleted, so row ids begin at 1 and results such as "1" and "2" from insertUser can be asserted.
 * The helpers build ContentValues from name and value pairs and insert a customer or a call in one
 * line. Where several calls share one helper, as with customer types, the test closes it itself.
 */
package com.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import BraviTro.AccountsAuthorityData;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.mobycrm.UpCommingFollowUp;
import com.app.mobycrm.UserCallsList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local store and the rules it rests on, through DatabaseHelper as the app
 * opens it: a new helper for each call, since each call closes the database.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
	/**
	 * The file that deleteDatabase, CopyData's raw read and the final existence check all rely on,
	 * so it must match where DatabaseHelper keeps its database.
	 */
	static final String DB = "/data/data/com.app.mobycrm/MobyCRMDB";
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// The host's part: a device gives the app its folder.
		new File(DB).getParentFile().mkdirs();
		// Deleting before each test drops rows from earlier tests in the same run, so the first
		// customer gets id 1.
		context.deleteDatabase(DB);
	}

	private DatabaseHelper db() {
		return new DatabaseHelper(context);
	}

	/**
	 * Reads arguments in pairs: values("a", "1", "b", "2") puts a=1 and b=2; an odd count reads
	 * past the end and throws.
	 */
	private static ContentValues values(String... pairs) {
		ContentValues values = new ContentValues();
		for (int i = 0; i < pairs.length; i += 2) {
			values.put(pairs[i], pairs[i + 1]);
		}
		return values;
	}

	/**
	 * Returns insertUser's result, the new row id as a string.
	 */
	private String customer(String number, String name, String company, String purpose) {
		return db().insertUser(values(DatabaseHelper.PHONE_NUMBER, number, DatabaseHelper.NAME, name,
				DatabaseHelper.COMPANY_NAME, company, DatabaseHelper.PURPOSE, purpose));
	}

	private void call(String number, String dateTime, String purpose) {
		db().insertCallsList(values(DatabaseHelper.PHONE_NUMBER, number, DatabaseHelper.DATE_TIME, dateTime, DatabaseHelper.PURPOSE, purpose));
	}

	@Test
	public void customers() {
		assertEquals("1", customer("+91 98765 43210", "Asha", "Acme Tools", "Business"));
		assertEquals("2", customer("9900112233", "Bala", "None", "Personal"));
		// getMaxId gives the highest customer id, 2 after two inserts.
		assertEquals(2, db().getMaxId());
		db().updateUser(values(DatabaseHelper.NAME, "Asha Rao"), 1);
		// Stores the server's contact id "501" against local row 1; the later lookups by "501"
		// depend on it.
		assertEquals("Updated", db().updateSyncToTrue("1", "501"));
		// editUserData finds the row by its sync id "501", not by its row id.
		db().editUserData(values(DatabaseHelper.COMPANY_NAME, "Acme Ltd"), "501", context);
		List<UpCommingFollowUp> customers = db().getCustomers();
		assertEquals(List.of("Asha Rao", "Bala"), customers.stream().map(UpCommingFollowUp::getCustomerName).collect(Collectors.toList()));
		// getSync returns the stored server id and getUserId the local row id.
		assertEquals("501", customers.get(0).getSync());
		assertEquals("1", customers.get(0).getUserId());

		// "098765 43210" differs in spaces and leading digits, yet finds Asha; the list holds id,
		// name, company and purpose in that order.
		assertEquals(List.of("1", "Asha Rao", "Acme Ltd", "Business"), db().getExistingCustomer_Details("098765 43210"));
		assertEquals("1", db().getCustomerAvailability("9876543210"));
		assertEquals("1", db().getRowId("9876543210"));
		assertEquals("1", db().getRowIdFromSync("501"));
		assertEquals("501", db().getContactId("1"));
		// The number comes back exactly as stored, with "+91" and its space.
		assertEquals("+91 98765 43210", db().getPhoneNumber("501"));
		assertEquals("501", db().getContactIdFromNum("9876543210"));
		assertEquals("Asha Rao", db().getName("9876543210"));
		assertEquals("Asha Rao", db().getCustomerName("9876543210"));
		assertEquals("Business", db().getPurpose("9876543210"));
		assertArrayEquals(new String[] {"Asha Rao", "Acme Ltd"}, db().getUserDetails("1"));
		assertEquals(List.of("+91 98765 43210", "9900112233"), db().getPhoneNumberFromDB());
		assertEquals("Bala", db().GetAllCustomers().get(1).getContactName());
		UpCommingFollowUp known = new UpCommingFollowUp();
		known.setUserId("2");
		// getNameAndCompany fills in each follow-up's phone number from its user id, here row 2.
		assertEquals("9900112233", db().getNameAndCompany(new ArrayList<UpCommingFollowUp>(List.of(known)), context).get(0).getPhoneNumber());

		// Deleting row 2 leaves only Asha; deleteDatabase then removes the file itself.
		db().deleteUser(2);
		assertEquals(1, db().getCustomers().size());
		db().deleteDatabase(context);
		assertFalse(new File(DB).exists());
	}

	@Test
	public void numbersMatchOnTheirLastEightDigitsWithSpacesIgnored() {
		customer("98765 43210", "Asha", "Acme Tools", "Business");
		// With spaces removed, "+91-9876543210" and the stored "98765 43210" end in the same eight
		// digits, so they match; changing the last digit does not.
		assertEquals("Asha", db().getCustomerName("+91-9876543210"));
		assertEquals("None", db().getCustomerName("9876543211"));
		// Shorter than eight never matches, even as the end of a stored number.
		assertEquals("None", db().getCustomerName("6543210"));
		// Even stored as exactly that seven-digit number, the lookup still finds nothing.
		customer("6543210", "Short", "Tiny", "Business");
		assertEquals("None", db().getCustomerName("6543210"));
	}

	@Test
	public void companyNameIsThatOfABusinessCustomer() {
		customer("9876543210", "Asha", "Acme Tools", "Business");
		customer("9900112233", "Bala", "Bala Co", "Personal");
		assertEquals("Acme Tools", db().getCompanyName("9876543210"));
		// A Personal customer gives "None" though "Bala Co" was stored; getContactIdFromNum gives
		// "None" since no sync id was set.
		assertEquals("None", db().getCompanyName("9900112233"));
		assertEquals("None", db().getContactIdFromNum("9900112233"));
	}

	@Test
	public void aStoredNumberIsFoundWhereverItStands() {
		// False on an empty table; after two inserts both rows are found, so the search covers
		// more than the first row.
		assertFalse(db().getPhoneNumberFromDBSample("9876543210"));
		customer("9876543210", "Asha", "Acme Tools", "Business");
		customer("9900112233", "Bala", "Bala Co", "Personal");
		assertTrue(db().getPhoneNumberFromDBSample("9876543210"));
		assertTrue(db().getPhoneNumberFromDBSample("9900112233"));
		assertFalse(db().getPhoneNumberFromDBSample("9900112234"));
	}

	@Test
	public void copyDataCopiesTheCustomersToDummy() {
		customer("9876543210", "Asha", "Acme Tools", "Business");
		// CopyData copies customer rows into the DUMMY table, read back here with a raw query on
		// the same file.
		db().CopyData();
		try (SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(DB, null);
				Cursor c = raw.rawQuery("SELECT Name, PhoneNumber FROM DUMMY", null)) {
			assertTrue(c.moveToFirst());
			assertEquals("Asha", c.getString(0));
			assertEquals("9876543210", c.getString(1));
		}
	}

	@Test
	public void callsList() {
		call("98765 43210", "12/16/2026 10:00", "Business");
		// The purpose is stored as the literal text "null".
		call("9876543210", "12/16/2026 11:00", "null");
		call("9900112233", "12/16/2026 12:00", "Personal");
		List<UserCallsList> calls = db().getCallsList();
		assertEquals(3, calls.size());
		// Calls come back in insertion order.
		assertEquals("12/16/2026 10:00", calls.get(0).getDate());
		// Both "98765 43210" (row 1) and "9876543210" (row 2) match, and the higher row id, 2,
		// comes back.
		assertEquals(2, db().getMaxRowId("9876543210"));
		// Gives the row id of the call at exactly that time, or 0 when none has it.
		assertEquals(3, db().checkCallExistOrNot("12/16/2026 12:00"));
		assertEquals(0, db().checkCallExistOrNot("12/16/2026 13:00"));
		db().updateCallsList(values(DatabaseHelper.DURATION, "65"), 1);
		// Marks row 1 synced; its sync field then reads "true".
		assertEquals("1", db().updateCallsListSync("1"));
		assertEquals("65", db().getCallsList().get(0).getDuration());
		assertEquals("true", db().getCallsList().get(0).getSync());
		// Returns the number of rows removed, 1 here.
		assertEquals(1, db().deleteRecordInCalls("3"));
		assertEquals(2, db().getCallsList().size());
		db().deleteAllRecordsInCalls();
		assertTrue(db().getCallsList().isEmpty());
	}

	@Test
	public void aCallMarkedIgnoreGivesBlocked() {
		call("9876543210", "12/16/2026 10:00", "null");
		call("9900112233", "12/16/2026 11:00", "Business");
		// getStatusForNumber reads "null" for both numbers until one of their calls is marked;
		// Business as a purpose does not change that, as the last line shows.
		assertEquals("null", db().getStatusForNumber("98765 43210"));
		db().updateLastCallList();
		// updateLastCallList set the first stored call's purpose to "Ignore", and only that number
		// then reads "Blocked".
		assertEquals("Ignore", db().getCallsList().get(0).getPurpose());
		assertEquals("Blocked", db().getStatusForNumber("98765 43210"));
		assertEquals("null", db().getStatusForNumber("9900112233"));
	}

	@Test
	public void blockedNumbersAndOccasions() {
		db().insertBlockedNumber(values(DatabaseHelper.PHONE_NUMBER, "98765 43210"));
		assertEquals(List.of("98765 43210"), db().getBlockedNumbers());
		// Stored with a space, looked up with "+91" and no space, yet they match; another number
		// gives 0.
		assertEquals(1, db().isNumberBlocked("+919876543210"));
		assertEquals(0, db().isNumberBlocked("9900112233"));
		// Removal is asked without the space and still removes the row stored with one.
		db().deleteNumberFromBlocked("9876543210");
		assertEquals(0, db().isNumberBlocked("9876543210"));

		// An occasion added twice is stored once.
		db().insertOccasion(values(DatabaseHelper.OCCASION, "Diwali"));
		db().insertOccasion(values(DatabaseHelper.OCCASION, "Diwali"));
		db().insertOccasion(values(DatabaseHelper.OCCASION, "Pongal"));
		// Each occasion comes back once, in insertion order.
		assertEquals(List.of("Diwali", "Pongal"), db().getOccasions());
	}

	@Test
	public void settingsTables() {
		// Before anything is stored: auto active defaults to true, permissions to false.
		assertEquals("true", db().getAutoActiveFromDB(context));
		assertEquals("false", db().getPermissionsFromDB(context));
		db().insertAutoActive(values(DatabaseHelper.AUTO_ACTIVE, "false"));
		db().insertPermissions(values(DatabaseHelper.VALIDATE_USER, "true"));
		// Stored values replace the defaults.
		assertEquals("false", db().getAutoActiveFromDB(context));
		assertEquals("true", db().getPermissionsFromDB(context));
		// With both rows removed, auto active falls back to its default "true".
		db().removeAutoActive();
		db().removePermissions();
		assertEquals("true", db().getAutoActiveFromDB(context));

		// A field row maps a default header to a custom one.
		db().insertFieldNames(values(DatabaseHelper.FIELD_DEFAULT_HEADER, "Company", DatabaseHelper.FIELD_CUSTOM_HEADER, "Firm"));
		assertEquals("Firm", db().getHeadersFromDB(context).get(0).getCustomHeader());
		db().removeAllFields();
		assertTrue(db().getHeadersFromDB(context).isEmpty());

		db().insertAccounts(values(DatabaseHelper.QUOTATION, "true", DatabaseHelper.INVOICE, "false"));
		AccountsAuthorityData accounts = db().getAccountsFromDB(context).get(0);
		assertEquals("true", accounts.getQuotation());
		// The getter is named getinvoice, all lower case after get.
		assertEquals("false", accounts.getinvoice());
		db().removeAccounts();
		assertTrue(db().getAccountsFromDB(context).isEmpty());

		db().insertGeoLocations(values(DatabaseHelper.GEO_LATITUDE, "12.97", DatabaseHelper.GEO_RADIUS, "200"));
		assertEquals("200", db().getGeoLocationsFromDB(context).get(0).getGeoRadius());
		db().removeGeoLocations();
		assertTrue(db().getGeoLocationsFromDB(context).isEmpty());

		// Both inserts share one helper, which the test closes itself before reading.
		DatabaseHelper types = db();
		// The type name goes both in the values and as a separate argument.
		types.InsertCustomerTypes(values(DatabaseHelper.CustomerType, "Retail", DatabaseHelper.CustomerTypeId, "1"), "Retail");
		types.InsertCustomerTypes(values(DatabaseHelper.CustomerType, "Wholesale", DatabaseHelper.CustomerTypeId, "2"), "Wholesale");
		types.close();
		// The second type, Wholesale, reads back with id "2".
		assertEquals("2", db().GetAllCusTypes().get(1).getCustomerTypeId());
		db().deleteAllRecordsInCustomersType();
		assertTrue(db().GetAllCusTypes().isEmpty());
	}
}
