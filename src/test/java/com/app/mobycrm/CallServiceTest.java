/*
 * Exercises the web service calls group by group through CallService. Each test registers or signs
 * in, stores data with the insert calls and reads it back. It checks the answers either as raw XML
 * text or after running them through the app's SAX handlers or JsonParsing. Inserts are judged by
 * an all-digit answer, the id of what was stored. With the service stopped, a call answers the
 * text error instead.
 */
package com.app.mobycrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import BraviTro.CallService;
import BraviTro.DatabaseHandler;
import BraviTro.DiscussionValues;
import BraviTro.JsonParsing;
import BraviTro.Messages;
import BraviTro.ParsingWebData;
import BraviTro.RequirementValues;
import BraviTro.SetupValues;
import BraviTro.UserContactsList;

import android.content.Context;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The web service calls, each group through CallService against the stand-in and,
 * where a parser of the app reads the answer, through that parser.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
	/**
	 * One client serves all the calls of a test; JUnit builds a new test instance per test method,
	 * so each test gets its own client.
	 */
	CallService cal = new CallService();
	Context context = Fixture.context();

	@Before
	public void setUp() throws Exception {
		// Every test starts with the service running; withNoServiceACallAnswersError is the only
		// test that stops it.
		Fixture.startService();
	}

	/** Parses an answer with one of the app's SAX handlers, as CallService.FollowUpReasons does. */
	private static <T extends DefaultHandler> T parse(String response, T handler) throws Exception {
		// A fresh parser is built for every call, so no parser state carries over between answers.
		// The handler collects the results and is returned so the test can use its getters.
		XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		reader.setContentHandler(handler);
		// The answer is read from a string, so text that is not well-formed XML, such as error,
		// throws a SAXException here.
		reader.parse(new InputSource(new StringReader(response)));
		return handler;
	}

	/**
	 * Unlike the edit screen, this does not trim: a leading space, a minus sign or any letter
	 * fails the check.
	 */
	private static boolean isId(String answer) {
		return answer.matches("\\d+");
	}

	@Test
	public void signInAndAccount() {
		// Registering answers the new user's id, and userIsRegisterOrNOt then knows the device
		// given here. A device that was never registered answers 0.
		String id = cal.userRegistration("Asha", "9845011111", "asha@example.com", "pw1", "device-a");
		assertTrue(isId(id));
		assertEquals(id, cal.userIsRegisterOrNOt("device-a"));
		assertEquals("0", cal.userIsRegisterOrNOt("device-unknown"));
		// The email is passed with surrounding spaces and still signs in. Signing in from a new
		// device also registers that device, as the check two lines on shows. A wrong password
		// answers 0.
		assertEquals(id, cal.userLogin(" asha@example.com ", "pw1", "device-b", "Pixel"));
		assertEquals("0", cal.userLogin("asha@example.com", "wrong", "device-c", "Pixel"));
		assertEquals(id, cal.userIsRegisterOrNOt("device-b"));
		// Validity comes back as the text true or false rather than as an id.
		assertEquals("true", cal.getValidUserFromWeb(id, context));
		assertEquals("false", cal.getValidUserFromWeb("999999", context));
		// A newly registered user has package 0; the id is parsed to an int for this call.
		assertEquals("0", cal.getUserPackage(Integer.parseInt(id), context));
		// User 2 is an existing account with auto-activation on and SMS marketing off.
		assertTrue(cal.getAutoActiveFromWeb("2", context).contains("<AutoActivate>true</AutoActivate><SmsMarketing>false</SmsMarketing>"));
	}

	@Test
	public void contactsCallsAndMessages() throws Exception {
		// Fixture.signIn answers the user id as a string. Fixture.followUp stores a contact with a
		// follow-up, and its last argument comes back below as the first discussion.
		String user = Fixture.signIn();
		UpCommingFollowUp followUp = Fixture.followUp(user, "Asha", "9900000011", "Acme Tools", "12/20/2026 10:00", "Wants a quote");
		// Inserted between the follow-up's contact and the new contact, which fixes the order
		// checked below.
		assertTrue(isId(cal.insertContactsQuotations(user, "Short", "98765", "Business", "Tiny", context)));
		assertTrue(isId(cal.InsertNewContact(user, "Bala", "9900000012", "Bala Co", "b@example.com", "Sales", "560001", "1", context, "Mysuru")));
		Messages message = new Messages();
		message.setMessage("Hello");
		message.setStatus("Sent");
		message.setDate("12/01/2026");
		// The message is posted against the follow-up's contact id without a phone number, yet it
		// comes back below carrying that contact's number.
		assertTrue(isId(cal.postMessage(followUp.getContactId(), message, context)));

		// One answer carries contacts, follow-ups, discussions and messages, and DatabaseHandler
		// sorts them into separate lists.
		DatabaseHandler handler = parse(cal.getContactsFromWeb(user, context), new DatabaseHandler());
		// Contacts come back in insertion order, so index 2 is the one added last with
		// InsertNewContact.
		assertEquals(List.of("Asha", "Short", "Bala"), handler.getItemsList().stream().map(UpCommingFollowUp::getCustomerName).collect(Collectors.toList()));
		assertEquals("Bala Co", handler.getItemsList().get(2).getCompanyName());
		assertEquals(followUp.getFollowUpId(), handler.getFollowUpsData().get(0).getFollowUpId());
		// The stage read back for the follow-up is Prospect; no stage is passed to
		// Fixture.followUp.
		assertEquals("Prospect", handler.getFollowUpsData().get(0).getSalesStage());
		assertEquals("Wants a quote", handler.getdiscussionsData().get(0).getDiscussion());
		assertEquals(followUp.getFollowUpId(), handler.getdiscussionsData().get(0).getFollowUpId());
		assertEquals("Hello", handler.getMessagesData().get(0).getMessage());
		assertEquals("9900000011", handler.getMessagesData().get(0).getPhoneNumber());
		// Each Date stays on the element that holds it.
		assertEquals("12/20/2026 10:00", handler.getFollowUpsData().get(0).getDateAndTime());
		assertEquals("12/01/2026", handler.getMessagesData().get(0).getDate());
		// getCaontacts answers the same text as getContactsFromWeb for the same user.
		assertEquals(cal.getContactsFromWeb(user, context), cal.getCaontacts(user));

		// A number shorter than ten digits is left out of the SMS contacts.
		assertEquals(List.of("9900000011", "9900000012"), cal.SMSContactsParsing(cal.getSMSContacts(user, context), context).stream()
				.map(UserCallsList::getNumber).collect(Collectors.toList()));

		// A phone-book contact is stored with only a name and a number, then listed by
		// getPhoneBookFromWeb under ContactName.
		UserContactsList phoneContact = new UserContactsList();
		phoneContact.setName("Chitra");
		phoneContact.setNumber("9900000013");
		assertTrue(isId(cal.insertContactsFromPhone(user, phoneContact, context)));
		assertTrue(cal.getPhoneBookFromWeb(user, context).contains("<ContactName>Chitra</ContactName>"));
		// Customer types come back as raw XML, and this user's types include Wholesale.
		assertTrue(cal.GetCustomerTypes(Integer.parseInt(user), context).contains("<CustomerType>Wholesale</CustomerType>"));
		UserCallsList call = new UserCallsList();
		call.setName("Asha");
		call.setNumber("9900000011");
		// A call is stored with only a name and a number, and the service answers its id.
		assertTrue(isId(cal.insertCallList(call, user, context)));
		assertTrue(cal.getUserMessagesFromWeb(user, context).contains("<Message>Hello</Message>"));
		// postErrors takes the same Messages object as postMessage, so an error report uses the
		// message's shape.
		assertTrue(isId(cal.postErrors(user, message)));
	}

	@Test
	public void followUpsAndDiscussions() throws Exception {
		String user = Fixture.signIn();
		UpCommingFollowUp followUp = Fixture.followUp(user, "Asha", "9900000021", "Acme Tools", "", "First talk");
		// editFollowUpDetails reads the follow-up's id from sync, so the id is copied there before
		// the edit. The answer is that same id.
		followUp.setSync(followUp.getFollowUpId());
		followUp.setDateAndTime("12/24/2026 10:00");
		followUp.setSalesStage("Negotiation");
		assertEquals(followUp.getFollowUpId(), cal.editFollowUpDetails(followUp));
		DiscussionValues discussion = new DiscussionValues();
		// editDiscussion likewise reads the discussion's id from sync and answers it back.
		discussion.setSync(followUp.getDiscussionId());
		discussion.setDiscussion("Agreed on price");
		discussion.setDate("12/02/2026");
		assertEquals(followUp.getDiscussionId(), cal.editDiscussion(discussion));

		// The first follow-up is the one edited above: the new date, stage and discussion all come
		// back through JsonParsing.
		UpCommingFollowUp fetched = new JsonParsing().getFollowUps(cal.getFollowUps(user, context), context).get(0);
		assertEquals("Asha", fetched.getCustomerName());
		assertEquals("9900000021", fetched.getPhoneNumber());
		assertEquals("12/24/2026 10:00", fetched.getDateAndTime());
		assertEquals("Negotiation", fetched.getSalesStage());
		assertEquals("Agreed on price", fetched.getDisscussion());
		assertEquals(followUp.getDiscussionId(), fetched.getDiscussionId());
		// Follow-ups by date match only the edited day; the following day answers no entry for
		// this customer.
		assertTrue(cal.getFollowUpsForDateFromWeb(user, "12/24/2026", context).contains("<Name>Asha</Name><CompName>Acme Tools</CompName>"));
		assertFalse(cal.getFollowUpsForDateFromWeb(user, "12/25/2026", context).contains("Asha"));
		assertTrue(cal.getDiscussions(user, context).contains("<Discussion>Agreed on price</Discussion>"));

		// FollowUpReasons is CallService's own parser for the getReasons answer. The reasons come
		// back in a fixed order, each with a numeric id.
		ArrayList<RequirementValues> reasons = cal.FollowUpReasons(cal.getReasons(user, context));
		assertEquals(List.of("Price quote", "Demo", "Meeting"), reasons.stream().map(RequirementValues::getRequirement).collect(Collectors.toList()));
		assertTrue(isId(reasons.get(0).getRequirement_Id()));
	}

	@Test
	public void setupAndLookups() throws Exception {
		String user = Fixture.signIn();
		// The requirement added here comes back last, after the two already listed.
		assertTrue(isId(cal.postRequirement(user, "Tablets")));
		assertEquals(List.of("Laptops", "Printers", "Tablets"), parse(cal.getRequirqmentsFromWeb(user, context), new ParsingWebData())
				.getRequirementsList().stream().map(RequirementValues::getRequirement).collect(Collectors.toList()));
		assertEquals("Trade fair", parse(cal.getLeadSorcesFromWeb(user, context), new ParsingWebData()).getLeadSourceList().get(2).getLeadSource());
		// Exactly four sales stages are expected for this user.
		assertEquals(4, parse(cal.getSalesStagesFromWeb(user, context), new ParsingWebData()).getSalesStagesList().size());

		SetupValues setup = new SetupValues();
		setup.setNoMissedCalls("5");
		setup.setNoFollowUpDays("3");
		setup.setMessage("Busy, will call back");
		// Only three of the seven setup values are set. The profile answer returns those three as
		// they were given.
		assertTrue(isId(cal.insertSetupValues(user, setup)));
		ParsingWebData profile = parse(cal.getProfileFromWeb(user, context), new ParsingWebData());
		assertEquals("5", profile.getSetupList().get(0).getNoMissedCalls());
		assertEquals("3", profile.getSetupList().get(0).getNoFollowUpDays());
		assertEquals("Busy, will call back", profile.getSetupList().get(0).getMessage());
		// User 2's profile parses to a person's name followed by a company name.
		assertEquals(List.of("Ravi Kumar", "Sun Traders"), parse(cal.getProfileFromWeb("2", context), new ParsingWebData()).getProfile());

		// Field names come back as pairs of a default header and a custom header.
		assertTrue(cal.getFieldNmaesFromWeb(user, context).contains("<DefaultHeader>Company</DefaultHeader><CustomHeader>Firm</CustomHeader>"));
		assertTrue(cal.getAccountsAuthorityFromWeb(user, context).contains("<Quotation>true</Quotation>"));
		assertTrue(cal.getTaxesFromWeb(user, context).contains("<TaxName>GST 18%</TaxName>"));
	}

	@Test
	public void teamAndTracking() {
		// The point inserted for user 3 is read through user 1, and it is found only for the day
		// it was stored.
		assertTrue(isId(cal.insertAddress("3", "77.59", "12.97", "MG Road", "12/16/2026 09:00", context)));
		assertTrue(cal.getTrackUserDetailsFromWeb("1", "12/16/2026", context).contains("<LatLngLocation>MG Road</LatLngLocation>"));
		assertFalse(cal.getTrackUserDetailsFromWeb("1", "12/17/2026", context).contains("MG Road"));
		String team = cal.getAdminkUserDetailsFromWeb("1", context);
		// User 1's team lists two users and leaves a third out; getUserForTask answers exactly the
		// same text.
		assertTrue(team.contains("<Uname>Ravi Kumar</Uname>") && team.contains("<Uname>Meena Iyer</Uname>") && !team.contains("Anita Rao"));
		assertEquals(team, cal.getUserForTask("1", context));
		// For user 2 the admin details answer is just a phone number.
		assertEquals("9845000001", cal.getAdminDetailsFromWeb("2", context));
		assertTrue(cal.GetGeoFencingLocations("2", context).contains("<GeoRadius>200</GeoRadius>"));
		// A task assigned to user 3 shows in user 3's task info and not in user 2's.
		assertTrue(isId(cal.assignTask("3", "12/18/2026", "Visit Patel Exports", 1, 2, context)));
		assertTrue(cal.getTaskInfo("3", context).contains("<Task>Visit Patel Exports</Task>"));
		assertFalse(cal.getTaskInfo("2", context).contains("Visit Patel Exports"));
	}

	@Test
	public void quotationsInvoicesPaymentsAndReports() {
		String user = Fixture.signIn();
		// Inserting quotation details answers the new contact's id, which the later calls parse to
		// an int. An answer that is not digits makes parseInt throw and fails the test.
		String contact = cal.insertQuotationDetailsToWeb(user, "Acme Tools", "Asha", "1 Main St", "Mysuru", "KA", "570001", "9900000031", context);
		assertTrue(cal.getQuotationDetailsFromWeb(user, context).contains("<ContactName>Asha</ContactName>"));
		assertTrue(isId(cal.insertQuotationProductsToWeb(user, Integer.parseInt(contact), "Laptop", "14 inch", "2", "Nos", "50000", "18", context)));
		assertTrue(cal.getQuotationProductsFromWeb(user, context).contains("<ProductName>Laptop</ProductName>"));
		// Saving and printing each answer an invoice id, and the invoice list holds both.
		String saved = cal.insertQuotationSaveDataToWeb(user, Integer.parseInt(contact), "Net 30", context);
		String printed = cal.insertQuotationPrintDataToWeb(user, Integer.parseInt(contact), "Net 30", "Dear Asha", 1, "Q-7", 100000, context);
		String invoices = cal.getInvoiceDetaisFromWeb(user, context);
		assertTrue(invoices.contains("<ID>" + saved + "</ID>") && invoices.contains("<ID>" + printed + "</ID>"));
		// Emailing takes the printed invoice's id, parsed to an int.
		assertTrue(isId(cal.sendQuotationAsEmail(user, Integer.parseInt(printed), "asha@example.com", context)));
		assertTrue(isId(cal.insertPaymentDetailsToWeb(user, contact, "Cheque", "123456", "12/16/2026", "SBI", "50000", context)));
		String receipt = cal.getPaymentReceiptDetaisFromWeb(user, contact, context);
		assertTrue(receipt.contains("<Amount>50000</Amount>") && receipt.contains("<ToName>Asha</ToName>") && receipt.contains("<ToCity>Mysuru</ToCity>"));
		// The receipt names the signed-in user as sender, as User followed by Fixture.users, next
		// to the payer's contact details.
		assertTrue(receipt.contains("<FromName>User " + Fixture.users + "</FromName>"));

		String customer = cal.insertContactsQuotations(user, "Bala", "9900000032", "Business", "Bala Co", context);
		// A contact added for quotations is also offered as a report customer, with its id and
		// name next to each other.
		assertTrue(cal.getReportCustomersFromWeb(user, context).contains("<ContactId>" + customer + "</ContactId><ContactName>Bala</ContactName>"));
		assertTrue(isId(cal.insertReportData(user, customer, "1", "5000", "Good lead", context)));
	}

	@Test
	public void withNoServiceACallAnswersError() throws Exception {
		// setUp calls startService before every test, so only this test runs without the service.
		Fixture.stopService();
		// Without the service each call answers the text error instead of throwing, and
		// JsonParsing and the SAX handlers reject that text.
		assertEquals("error", cal.getFollowUps("2", context));
		assertEquals("error", cal.getContactsFromWeb("2", context));
	}
}
