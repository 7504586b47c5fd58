/*
 * Wraps each operation of one SOAP web service in a synchronous Java method. Each method builds a
 * SoapObject named after the remote operation, adds named PropertyInfo parameters in a fixed
 * order, and wraps it in a SOAP 1.1 envelope with dotNet set. It posts the envelope to url with
 * the matching SOAPAction and returns envelope.getResponse() as a String. The only shared state is
 * the url and Namespace fields, and no call needs another to have run first. Failures in the
 * network step do not throw: the caller gets either the exception's text or the literal "error",
 * and some methods also pass a message to ExceptionHandling. Two helpers run SAX parses over
 * response strings and return the resulting lists.
 */
package BraviTro;

import android.content.Context;

import com.app.mobycrm.ExceptionHandling;
import com.app.mobycrm.UpCommingFollowUp;
import com.app.mobycrm.UserCallsList;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Each call builds its own request, envelope and transport as locals, so repeated or interleaved
 * calls share nothing but the two public fields below. On Android these calls must run off the
 * main thread; a main-thread call fails with NetworkOnMainThreadException, which the catch blocks
 * turn into a returned string.
 */
public class CallService {
	/**
	 * Endpoint every method posts to. Each call reads it when it builds a new HttpTransportSE, so
	 * a change affects every later call made on this instance.
	 */
	public String url = "http://soapservice.example/webservice.asmx";
	/**
	 * Namespace for the request element. Many methods below declare a local variable with the same
	 * name and value that hides this field, so changing only this field does not change what those
	 * methods send.
	 */
	public String Namespace = "http://tempuri.org/";

	// AddContacts
	public String insertUserDetails(UpCommingFollowUp results, String regId) {
		// Adds a contact for the user. UserID is the parsed regId, and the name, phone, purpose
		// and company come from the follow-up object's getters unchanged.
		String method_name = "AddContact";
		String Soap_Action = "http://tempuri.org/AddContact";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserID");
		// The trim lets a padded id such as " 42 " pass as the int 42. A null regId throws
		// NullPointerException and an empty or non-numeric one throws NumberFormatException. Both
		// happen before the try, so they reach the caller and no request is sent.
		p.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(p);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("ContactName");
		pi.setValue(results.getCustomerName());
		req.addProperty(pi);
		PropertyInfo p2 = new PropertyInfo();
		p2.setName("Phone");
		p2.setValue(results.getPhoneNumber());
		req.addProperty(p2);
		PropertyInfo p3 = new PropertyInfo();
		p3.setName("Purpose");
		p3.setValue(results.getPurpose());
		req.addProperty(p3);
		PropertyInfo p32 = new PropertyInfo();
		p32.setName("CompName");
		p32.setValue(results.getCompanyName());
		req.addProperty(p32);
		// SOAP 1.1 envelope. The request object set on it below becomes the body of the outgoing
		// message.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// With dotNet true, ksoap2 writes the parameters in the form ASP.NET web services expect.
		// Every method in this class sets it the same way.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		// A fresh transport is made for each call, so nothing is reused between requests.
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			// Blocks until the reply arrives or the transport fails. getResponse then returns the
			// first child of the response body and throws SoapFault if the server sent a fault.
			// The catch below takes that case as well.
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			// On any failure the exception's own text becomes the result. A timeout, for example,
			// yields the exception class name followed by its message, so callers cannot tell it
			// apart from a server reply by type.
			response = exception.toString();
		}
		// toString gives the text of a primitive result, or ksoap2's rendering of a complex one.
		// The caller always receives a String, never null from this path.
		return response.toString();
	}

	// User Registration
	public String userRegistration(String name, String number, String mail,
			String pwd, String deviceId) {
		// Sends five registration values as plain strings in the order Uname, PhoneNo, EmailId,
		// Password, DeviceId. None is trimmed or checked here, so empty strings go to the server
		// unchanged.
		String method_name = "Registration";
		String Soap_Action = "http://tempuri.org/Registration";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("Uname");
		p.setValue(name);
		req.addProperty(p);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("PhoneNo");
		pi.setValue(number);
		req.addProperty(pi);
		PropertyInfo p2 = new PropertyInfo();
		p2.setName("EmailId");
		p2.setValue(mail);
		req.addProperty(p2);
		PropertyInfo p3 = new PropertyInfo();
		p3.setName("Password");
		p3.setValue(pwd);
		req.addProperty(p3);
		PropertyInfo p32 = new PropertyInfo();
		p32.setName("DeviceId");
		p32.setValue(deviceId);
		req.addProperty(p32);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		// Nothing is parsed before the try in this method, so every failure, including a fault
		// reply, comes back as text instead of an exception.
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			// Returns the exception text rather than "error". A caller that checks only for
			// "error" will not detect this method's failures.
			response = exception.toString();
		}
		return response.toString();
	}

	// Checking whether the device is registered
	public String userIsRegisterOrNOt(String deviceId) {
		// Sends only the device id, so the server's answer depends on that value alone. The reply
		// text is returned unparsed.
		String mehodName = "isRegister";
		String actionName = "http://tempuri.org/isRegister";
		SoapObject req = new SoapObject(Namespace, mehodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("DeviceId");
		pi.setValue(deviceId);
		req.addProperty(pi);
		SoapSerializationEnvelope env = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		env.dotNet = true;
		env.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(actionName, env);
			response = env.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
		}
		return response.toString();
	}

	// User login
	public String userLogin(String deviceEmail, String pwd, String deviceId,
			String model) {
		// Uses the same isRegister operation and action as userIsRegisterOrNOt, but sends Email,
		// Password and DeviceType alongside DeviceId.
		String mehodName = "isRegister";
		String actionName = "http://tempuri.org/isRegister";
		SoapObject req = new SoapObject(Namespace, mehodName);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("Email");
		// Email and password are trimmed, so spaces the user typed around them are dropped. A null
		// in either throws NullPointerException outside the try.
		p53.setValue(deviceEmail.trim());
		req.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("Password");
		p54.setValue(pwd.trim());
		req.addProperty(p54);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("DeviceId");
		// The device id and model are sent untrimmed, exactly as passed.
		pi.setValue(deviceId);
		req.addProperty(pi);
		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("DeviceType");
		pi2.setValue(model);
		req.addProperty(pi2);
		SoapSerializationEnvelope env = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		env.dotNet = true;
		env.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(actionName, env);
			response = env.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
		}
		return response.toString();

	}

	// postting requirements
	public String postRequirement(String uId, String req) {
		// Posts free requirement text for a user. Only the id is converted; the text in req goes
		// out as given.
		String metodName = "postRequirement";
		String actionName = "http://tempuri.org/postRequirement";
		SoapObject request = new SoapObject(Namespace, metodName);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("Uid");
		// uId must be numeric after trimming, or NumberFormatException reaches the caller before
		// any request is built.
		p53.setValue(Integer.parseInt(uId.trim()));
		request.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("Requirement");
		p54.setValue(req);
		request.addProperty(p54);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE httpTransportSE = new HttpTransportSE(url);
		Object response;
		try {
			httpTransportSE.call(actionName, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
		}
		return response.toString();
	}

	// Posting FolloupValues
	public String insertFollowUpDetails(UpCommingFollowUp result, String cId,
			String regId, Context applicationContext) {
		// Sends one follow-up record. UserID and ContactID are parsed from the string arguments;
		// every other value comes from the follow-up object's getters, in the order below.
		String methos_name = "InsertFollowUp";
		String Soap_Action = "http://tempuri.org/InsertFollowUp";
		SoapObject req = new SoapObject(Namespace, methos_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		// Both ids must hold decimal integers after trimming. If either fails to parse, the method
		// throws before contacting the server.
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("ContactID");
		pi2.setValue(Integer.parseInt(cId.trim()));
		req.addProperty(pi2);
		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("Requirement");
		pi3.setValue(result.getRequirement());
		req.addProperty(pi3);
		PropertyInfo p4 = new PropertyInfo();
		p4.setName("Date");
		p4.setValue(result.getDateAndTime());
		req.addProperty(p4);
		PropertyInfo p5 = new PropertyInfo();
		p5.setName("LeadSource");
		p5.setValue(result.getLeadSource());
		req.addProperty(p5);
		PropertyInfo p6 = new PropertyInfo();
		p6.setName("Reason");
		p6.setValue(result.getReason());
		req.addProperty(p6);
		PropertyInfo p7 = new PropertyInfo();
		p7.setName("SalesStage");
		p7.setValue(result.getSalesStage());
		req.addProperty(p7);
		PropertyInfo p8 = new PropertyInfo();
		p8.setName("Event");
		// Event carries the value of getEvent_Id, not a display name.
		p8.setValue(result.getEvent_Id());
		req.addProperty(p8);
		PropertyInfo p9 = new PropertyInfo();
		p9.setName("probability");
		p9.setValue(result.getProbability());
		req.addProperty(p9);
		PropertyInfo p10 = new PropertyInfo();
		p10.setName("orderval");
		p10.setValue(result.getOrderValue());
		req.addProperty(p10);
		PropertyInfo p11 = new PropertyInfo();
		p11.setName("expcloseddate");
		// getClosedDate must not be null, because equalsIgnoreCase is called on it outside the
		// try. "None", "none" or "NONE" all take the else branch; any other text is sent as is.
		if (!result.getClosedDate().equalsIgnoreCase("None")) {
			p11.setValue(result.getClosedDate());
		} else {
			// Fixed fallback string sent as expcloseddate when no close date was chosen.
			String value = "01/01/2013";
			p11.setValue(value);
		}
		req.addProperty(p11);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception e) {
			// The returned value is the raw exception text. The prefixed message below goes only
			// to ExceptionHandling, together with the context passed in.
			response = e.toString();
			String errorMessage = "error in insert followUp web calling method--"
					+ response;
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// posting Discussion values
	public String insertDiscussion(String regId, String fId,
			DiscussionValues discussionValues) {
		// Sends a discussion under a follow-up. The followup property is fId parsed as an int; the
		// text and date come from DiscussionValues unchanged.
		String metodName = "InsertDiscussion";
		String actionName = "http://tempuri.org/InsertDiscussion";
		SoapObject request = new SoapObject(Namespace, metodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("followup");
		// fId must be numeric after trimming, or the method throws before the call.
		pi.setValue(Integer.parseInt(fId.trim()));
		request.addProperty(pi);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("Discussion");
		p53.setValue(discussionValues.getDiscussion());
		request.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("Date");
		p54.setValue(discussionValues.getDate());
		request.addProperty(p54);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE httpTransportSE = new HttpTransportSE(url);
		Object response;
		try {
			httpTransportSE.call(actionName, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
		}
		return response.toString();
	}

	// Editing FollowUp details on webServer
	public String editFollowUpDetails(UpCommingFollowUp result) {
		// Updates an existing follow-up on the server. FollowUpID comes from getSync, so the
		// record must already carry the server's numeric id there.
		String methodName = "UpdateFollowUp";
		String actionName = "http://tempuri.org/UpdateFollowUp";
		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("FollowUpID");
		// A sync value that is null or not numeric throws here, before the try, and nothing is
		// sent.
		p53.setValue(Integer.parseInt(result.getSync().trim()));
		request.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("Date");
		// The date is trimmed before sending, so a null date also throws here.
		p54.setValue(result.getDateAndTime().trim());
		request.addProperty(p54);
		PropertyInfo p5 = new PropertyInfo();
		p5.setName("LeadSource");
		p5.setValue(result.getLeadSource());
		request.addProperty(p5);
		PropertyInfo p6 = new PropertyInfo();
		p6.setName("Reason");
		p6.setValue(result.getReason());
		request.addProperty(p6);
		PropertyInfo p7 = new PropertyInfo();
		p7.setName("SalesStage");
		p7.setValue(result.getSalesStage());
		request.addProperty(p7);
		PropertyInfo p8 = new PropertyInfo();
		p8.setName("Event");
		p8.setValue(result.getEvent_Id());
		request.addProperty(p8);
		PropertyInfo p9 = new PropertyInfo();
		p9.setName("probability");
		p9.setValue(result.getProbability());
		request.addProperty(p9);
		PropertyInfo p10 = new PropertyInfo();
		p10.setName("orderval");
		p10.setValue(result.getOrderValue());
		request.addProperty(p10);
		PropertyInfo p11 = new PropertyInfo();
		p11.setName("expcloseddate");
		// The close date goes out exactly as the getter returns it; this method has no
		// substitution branch.
		p11.setValue(result.getClosedDate());
		request.addProperty(p11);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE transportSE = new HttpTransportSE(url);
		Object response;
		try {
			transportSE.call(actionName, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
		}
		return response.toString();
	}

	// editing discussiom values on webServer
	public String editDiscussion(DiscussionValues discussionValues) {
		// Updates a stored discussion. DiscussionId is the trimmed and parsed getSync value, so
		// the record must hold the server's numeric id.
		String methodName = "UpdateDiscussion";
		String actionName = "http://tempuri.org/UpdateDiscussion";
		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("DiscussionId");
		pi.setValue(Integer.parseInt(discussionValues.getSync().trim()));
		request.addProperty(pi);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("Discussion");
		p53.setValue(discussionValues.getDiscussion());
		request.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("Date");
		p54.setValue(discussionValues.getDate());
		request.addProperty(p54);
		// The variable is named httpCall but holds the envelope; the transport is transportSE.
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(request);
		HttpTransportSE transportSE = new HttpTransportSE(url);
		Object response;
		try {
			transportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
		}
		return response.toString();
	}

	// posting Add Rount values on webSever
	public String insertAddress(String userId, String lat, String lng,
			String latLngLoction, String date, Context applicationContext) {
		// Sends one route point for the user. lng and lat go out as the given strings, Lng added
		// before Lat, followed by a location label and the date.
		String methodName = "insertRoute";
		String actionName = "http://tempuri.org/insertRoute";
		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		// userId must parse as an int after trimming; otherwise the exception reaches the caller.
		pi.setValue(Integer.parseInt(userId.trim()));
		request.addProperty(pi);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("Lng");
		p53.setValue(lng);
		request.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("Lat");
		p54.setValue(lat);
		request.addProperty(p54);
		PropertyInfo p1 = new PropertyInfo();
		p1.setName("LatLngLocation");
		p1.setValue(latLngLoction);
		request.addProperty(p1);
		PropertyInfo p55 = new PropertyInfo();
		p55.setName("date");
		// Calling toString on a String returns the same text. A null date throws
		// NullPointerException here, outside the try.
		p55.setValue(date.toString());
		request.addProperty(p55);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(request);
		HttpTransportSE transportSE = new HttpTransportSE(url);
		Object response;
		try {
			transportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			// The message is built from the exception text before response is overwritten, so the
			// report keeps the detail.
			String errorMessage = "error in insertRoute web method callng(insertAddress) ---"
					+ response;
			new ExceptionHandling(errorMessage, applicationContext);
			// Callers see only "error" on failure, never the exception text.
			response = "error";
		}
		return response.toString();

	}

	// Posting userCallsLists
	public String insertCallList(UserCallsList userCallsList, String regId,
			Context applicationContext) {
		// Maps one call-log entry to insertCall. Name, number, company, date, call type, duration
		// and purpose come from the UserCallsList getters, in that order.
		String methodName = "insertCall";
		String actionName = "http://tempuri.org/insertCall";
		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		// regId must be numeric after trimming; this is the only value converted before sending.
		pi.setValue(Integer.parseInt(regId.trim()));
		request.addProperty(pi);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("ContName");
		p53.setValue(userCallsList.getName());
		request.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("ContNo");
		p54.setValue(userCallsList.getNumber());
		request.addProperty(p54);
		PropertyInfo p55 = new PropertyInfo();
		p55.setName("Companyname");
		p55.setValue(userCallsList.getCompanyName());
		request.addProperty(p55);
		PropertyInfo p56 = new PropertyInfo();
		p56.setName("date");
		p56.setValue(userCallsList.getDate());
		request.addProperty(p56);
		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("CallType");
		pi3.setValue(userCallsList.getCallType());
		request.addProperty(pi3);
		PropertyInfo p2 = new PropertyInfo();
		p2.setName("Duration");
		p2.setValue(userCallsList.getDuration());
		request.addProperty(p2);
		PropertyInfo p3 = new PropertyInfo();
		p3.setName("Purpose");
		p3.setValue(userCallsList.getPurpose());
		request.addProperty(p3);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(request);
		HttpTransportSE transportSE = new HttpTransportSE(url);
		Object response;
		try {
			transportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception e) {
			// On failure the exception text is both returned and placed in the report message, so
			// the caller and ExceptionHandling see the same detail.
			response = e.toString();
			String errorMessage = "error in inserCallsList method calling--"
					+ response;
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Sending Errors on webserver
	public String postErrors(String regId, Messages message) {
		// Sends an error report. Error holds the message text and Date its date, both read from
		// the Messages object.
		String methodName = "InsrtError";
		String actionName = "http://tempuri.org/InsrtError";
		SoapObject soapObject = new SoapObject(Namespace, methodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		// A non-numeric regId throws here, outside the try, and nothing is sent.
		pi.setValue(Integer.parseInt(regId.trim()));
		soapObject.addProperty(pi);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("Error");
		p53.setValue(message.getMessage());
		soapObject.addProperty(p53);
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("Date");
		p54.setValue(message.getDate());
		soapObject.addProperty(p54);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(soapObject);
		HttpTransportSE transportSE = new HttpTransportSE(url);
		Object response;
		try {
			transportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception exception) {
			// No ExceptionHandling call here; a failed send is visible only through the returned
			// text.
			response = exception.toString();
		}
		return response.toString();
	}

	// Sending Messagees on webServer
	public String postMessage(String contactId, Messages messages,
			Context applicationContext) {
		// Sends a message for a contact. Msg is the message text, Msg_type the value of getStatus,
		// and Date the message date.
		String methodName = "postMsg";
		String actionName = "http://tempuri.org/postMsg";
		SoapObject soapObject = new SoapObject(Namespace, methodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("ContactID");
		// contactId is the only value converted; it must be numeric after trimming.
		pi.setValue(Integer.parseInt(contactId.trim()));
		soapObject.addProperty(pi);
		PropertyInfo p2 = new PropertyInfo();
		p2.setName("Msg");
		p2.setValue(messages.getMessage());
		soapObject.addProperty(p2);
		PropertyInfo p3 = new PropertyInfo();
		p3.setName("Msg_type");
		p3.setValue(messages.getStatus());
		soapObject.addProperty(p3);
		PropertyInfo p4 = new PropertyInfo();
		p4.setName("Date");
		p4.setValue(messages.getDate());
		soapObject.addProperty(p4);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(soapObject);
		HttpTransportSE transportSE = new HttpTransportSE(url);
		Object response;
		try {
			transportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			// String concatenation renders the exception through its toString, so the report
			// carries the same text that the method returns.
			String error = "error in postMessage in syncData--" + exception;
			new ExceptionHandling(error, applicationContext);
		}
		return response.toString();
	}

	// Geting personal Contacts from web
	public String getCaontacts(String regId) {
		// Calls the same getContacts operation as getContactsFromWeb. Here a failure returns the
		// exception text and is not reported to ExceptionHandling.
		String methodName = "getContacts";
		String actionName = "http://tempuri.org/getContacts";
		SoapObject soapObject = new SoapObject(Namespace, methodName);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		// regId must parse as an int after trimming, or the caller gets NumberFormatException.
		pi.setValue(Integer.parseInt(regId.trim()));
		soapObject.addProperty(pi);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(soapObject);
		HttpTransportSE transportSE = new HttpTransportSE(url);
		Object response;
		try {
			transportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
		}
		return response.toString();
	}

	// Getting Discussion Values From The Web Server
	public String getDiscussions(String regId, Context applicationContext) {
		// This local hides the Namespace field; both hold the same value, so the request goes to
		// the same namespace.
		String Namespace = "http://tempuri.org/";
		// The operation name is used exactly as spelled, both for the request element and in the
		// action string below.
		String method_name = "getDiscussins";
		String Soap_Action = "http://tempuri.org/getDiscussins";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			// The exception text is captured into errorMessage next, before response is replaced
			// by "error".
			response = exception.toString();
			String errorMessage = "error in getDiscussions method calling---"
					+ response;
			// On failure the caller gets "error", while the full text goes to ExceptionHandling.
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting The FolloUpValues From The WebServer
	public String getFollowUps(String regId, Context applicationContext) {
		// Requests all follow-ups for the user. The reply text is returned unparsed for the caller
		// to process.
		String Namespace = "http://tempuri.org/";
		String method_name = "getFollowUps";
		String Soap_Action = "http://tempuri.org/getFollowUps";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		// A non-numeric regId throws NumberFormatException before any request is sent.
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getFollowUps method calling---"
					+ response;
			// Failure yields "error". Because the message was already built, the exception detail
			// survives only in the report.
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// getting Requirement values from webServer
	public String getRequirqmentsFromWeb(String regId, Context applicationContext) {
		// The parameter here is spelled UserId, while several other methods send UserID. Each
		// operation keeps the spelling used in its own method.
		String Namespace = "http://tempuri.org/";
		String method_name = "getLeadRequirements";
		String Soap_Action = "http://tempuri.org/getLeadRequirements";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		// regId must be numeric after trimming.
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception e) {
			response = e.toString();
			String errorMessage = "error in getRequirqmentsFromWeb method calling---"
					+ response;
				// The report is sent before response becomes "error"; the order does not change
				// the message, which was built earlier.
				new ExceptionHandling(errorMessage,applicationContext);
				response = "error";
		}
		return response.toString();
	}

	// getFollowupsource values
	public String getLeadSorcesFromWeb(String regId, Context applicationContext) {
		// Fetches lead sources for the user. Apart from the operation name and action, it follows
		// the same shape as getRequirqmentsFromWeb.
		String Namespace = "http://tempuri.org/";
		String method_name = "getLeadSource";
		String Soap_Action = "http://tempuri.org/getLeadSource";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getLeadSorcesFromWeb method calling---"
					+ response;
				new ExceptionHandling(errorMessage,applicationContext);
				// Callers compare against "error" to detect a failed fetch.
				response = "error";
		}
		return response.toString();
	}

	// geting sales Stages details from webserver
	public String getSalesStagesFromWeb(String regId, Context applicationContext) {

		// Fetches sales stages for the user. It uses the UserId spelling and the same failure
		// contract: "error" returned, detail reported.
		String Namespace = "http://tempuri.org/";
		String method_name = "getLeadStage";
		String Soap_Action = "http://tempuri.org/getLeadStage";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getSalesStagesFromWeb method calling---"
					+ response;
				new ExceptionHandling(errorMessage,applicationContext);
				response = "error";
		}
		return response.toString();
	}

	// getting profile Details
	public String getProfileFromWeb(String regId, Context applicationContext) {

		// Fetches the user's profile data. The reply is returned as text, and parsing is left to
		// the caller.
		String Namespace = "http://tempuri.org/";
		String method_name = "getUserData";
		String Soap_Action = "http://tempuri.org/getUserData";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		// regId is trimmed and parsed, so " 7" is sent as the int 7.
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getProfileFromWeb method calling---"
					+ response;
				new ExceptionHandling(errorMessage,applicationContext);		
				response = "error";
		}
		return response.toString();
	}

	// getting UsersList From The Web
	public String getUserForTask(String regId, Context context) {
		// Fetches the list of users a task can be assigned to. This method takes its context as
		// context rather than applicationContext.
		String Namespace = "http://tempuri.org/";
		String method_name = "getExcutives";
		String Soap_Action = "http://tempuri.org/getExcutives";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getUserForTask method calling---"
					+ response;
				new ExceptionHandling(errorMessage,context);
				// Returns "error" on failure, with the detail passed to ExceptionHandling.
				response = "error";
		}
		return response.toString();
	}

	// Posting task values
	public String assignTask(String uId, String date, String taskValue,
			int isIndividual, int priority, Context context) {

		// Posts a task for user uId. Date and Task are sent as the given strings; isIndividual and
		// Priority are sent as ints exactly as passed, with no range check here.
		String method_name = "AssignTask";
		String Soap_Action = "http://tempuri.org/AssignTask";

		SoapObject req = new SoapObject(Namespace, method_name);

		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		// uId must parse after trimming; the two int arguments need no conversion.
		pi.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(pi);

		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("Date");
		pi2.setValue(date);
		req.addProperty(pi2);

		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("Task");
		pi3.setValue(taskValue);
		req.addProperty(pi3);

		PropertyInfo pi4 = new PropertyInfo();
		pi4.setName("isIndividual");
		pi4.setValue(isIndividual);
		req.addProperty(pi4);

		PropertyInfo pi5 = new PropertyInfo();
		pi5.setName("Priority");
		pi5.setValue(priority);
		req.addProperty(pi5);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);

		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in assignTask method calling---"
					+ response;
				new ExceptionHandling(errorMessage,context);
				response = "error";
		}
		return response.toString();
	}

	// insert setUpValues
	public String insertSetupValues(String regId, SetupValues setupValues) {

		// Saves setup values. UserID, missedCalls and followups are all parsed to ints, so any
		// null, empty or non-numeric value throws before sending.
		String methodName = "InsSetUp";
		String actionName = "http://tempuri.org/InsSetUp";

		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("UserID");
		p53.setValue(Integer.parseInt(regId.trim()));
		request.addProperty(p53);
		
		PropertyInfo p54 = new PropertyInfo();
		p54.setName("missedCalls");
		// The count is trimmed and parsed, so a getNoMissedCalls value of " 5" becomes 5.
		p54.setValue(Integer.parseInt(setupValues.getNoMissedCalls().trim()));
		request.addProperty(p54);
		
		PropertyInfo p55 = new PropertyInfo();
		p55.setName("followups");
		p55.setValue(Integer.parseInt(setupValues.getNoFollowUpDays().trim()));
		request.addProperty(p55);
		
		
		PropertyInfo p56 = new PropertyInfo();
		p56.setName("Message");
		// The message is trimmed, so surrounding blanks are not stored; a null message throws
		// here.
		p56.setValue(setupValues.getMessage().trim());
		request.addProperty(p56);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE httpTransportSE = new HttpTransportSE(url);
		Object response;
		try {
			httpTransportSE.call(actionName, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			// Failure returns the exception text and is not reported.
			response = exception.toString();
		}
		return response.toString();
	}

	// getting sms contact list
	public String getSMSContacts(String regId, Context applicationContext) {
		// Fetches SMS contact data for the user. The reply is the kind of text SMSContactsParsing
		// takes.
		String methodName = "GetSmsinfo";
		String actionName = "http://tempuri.org/GetSmsinfo";
		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("UserId");
		p53.setValue(Integer.parseInt(regId.trim()));
		request.addProperty(p53);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(request);
		HttpTransportSE httpTransportSE = new HttpTransportSE(url);
		Object response;
		try {
			httpTransportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception e) {
			// Unlike most fetch methods, the exception text itself is returned, not "error", and
			// it is also reported.
			response = e.toString();
			String errorMessage = "error in getSMSContacts in CallService----"+response;
			new ExceptionHandling(errorMessage,applicationContext);
		}
		return response.toString();
	}

	// Getting REason valuse from webSerive
	public String getReasons(String regId, Context applicationContext) {
		// Fetches follow-up reasons for the user. Its reply text is the kind of input
		// FollowUpReasons parses.
		String methodName = "GetFollowReason";
		String actionName = "http://tempuri.org/GetFollowReason";
		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("UserId");
		p53.setValue(Integer.parseInt(regId.trim()));
		request.addProperty(p53);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(request);
		HttpTransportSE httpTransportSE = new HttpTransportSE(url);
		Object response;
		try {
			httpTransportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception exception) {
			// response is set to "error" before the message is built; the message uses the
			// exception object, so no detail is lost.
			response = "error";
			String error = "error in getFollowUp Reasons  method calling--"
					+ exception;
			new ExceptionHandling(error,applicationContext);
		}
		
		
		return response.toString();
	}

	/**
	 * Runs response through a SAX parse with a ReasonsParsing handler and returns the list that
	 * handler built. It returns null if any step fails, including a null, "error" or non-XML
	 * response, because the list is assigned only after parse returns.
	 */
	public ArrayList<RequirementValues> FollowUpReasons(String response) {
		ArrayList<RequirementValues> requirementsList = null;
		try {
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			SAXParser saxP = saxPF.newSAXParser();
			XMLReader xmlR = saxP.getXMLReader();
			// external entities in the response are not resolved
			xmlR.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					// Every external entity or DTD reference resolves to an empty stream, so the
					// parse never opens a file or URL named in the response.
					return new InputSource(new StringReader(""));
				}
			});

			// for Parsing The Incomming XML Response

			ReasonsParsing myExampleHandler = new ReasonsParsing();
			xmlR.setContentHandler(myExampleHandler);
			InputSource inputSource = new InputSource();
			// When a character stream is set, SAX uses it and ignores the encoding hint; the
			// String is already decoded text.
			inputSource.setEncoding("UTF-8");
			inputSource.setCharacterStream(new StringReader(response));
			xmlR.parse(inputSource);
			// The handler's list is read only after parse has completed.
			requirementsList = myExampleHandler.getRequirementsList();
		} catch (Exception e) {
			// The failure is only printed to the stack trace; nothing is sent to
			// ExceptionHandling.
			e.printStackTrace();
		}
		return requirementsList;

	}

	// Contact Parsing From The webServer
	public ArrayList<UserCallsList> SMSContactsParsing(String response,
			Context applicationContext) {
		// Starts as an empty list. On any failure, such as an "error" string or exception text
		// passed as response, the caller gets an empty list rather than null.
		ArrayList<UserCallsList> requirementsList = new ArrayList<UserCallsList>();
		try {
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			SAXParser saxP = saxPF.newSAXParser();
			XMLReader xmlR = saxP.getXMLReader();
			// external entities in the response are not resolved
			xmlR.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});

			// for Parsing The Incomming XML Response

			ContactParsing myExampleHandler = new ContactParsing();
			xmlR.setContentHandler(myExampleHandler);
			InputSource inputSource = new InputSource();
			inputSource.setEncoding("UTF-8");
			inputSource.setCharacterStream(new StringReader(response));
			xmlR.parse(inputSource);
			// Replaced by the handler's list only after a complete parse, so a partial result is
			// never returned.
			requirementsList = myExampleHandler.getRequirementsList();
		} catch (Exception e) {
			// Parse failures are reported through ExceptionHandling with the given context, and
			// the method still returns the empty list.
			String error = "error in SMSContactsParsing json parsing----" + e;
			new ExceptionHandling(error, applicationContext);
		}
		return requirementsList;

	}

	// getting Task information from task List
	public String getTaskInfo(String regId, Context applicationContext) {
		// Fetches the task list for the user. Failures are reported and return "error".
		String methodName = "getTaskList";
		String actionName = "http://tempuri.org/getTaskList";
		SoapObject request = new SoapObject(Namespace, methodName);
		PropertyInfo p53 = new PropertyInfo();
		p53.setName("UserID");
		p53.setValue(Integer.parseInt(regId.trim()));
		request.addProperty(p53);
		SoapSerializationEnvelope httpCall = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		httpCall.dotNet = true;
		httpCall.setOutputSoapObject(request);
		HttpTransportSE httpTransportSE = new HttpTransportSE(url);
		// Preset to "error", so the catch needs no assignment. On failure the method returns
		// "error", and the exception text goes only into the report.
		Object response = "error";
		try {
			httpTransportSE.call(actionName, httpCall);
			response = httpCall.getResponse();
		} catch (Exception e) {
			String errorMessage = "error in getTaskList method calling---" + e;
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting CustomerName From The Web Server
	public String getContactsFromWeb(String regId, Context applicationContext) {
		// Calls the same getContacts operation as getCaontacts, but returns "error" on failure and
		// reports the detail.
		String Namespace = "http://tempuri.org/";
		String method_name = "getContacts";
		String Soap_Action = "http://tempuri.org/getContacts";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getContacts method calling---" + response;
			response="error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting user package details from webServer
	public String getUserPackage(int id, Context context) {
		// Takes the user id as an int, so nothing can fail to parse before the call.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetUserPackage";
		String Soap_Action = "http://tempuri.org/GetUserPackage";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		// The int is sent directly as UserId.
		pi.setValue(id);
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getUserPackage method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, context);
		}
		return response.toString();
	}

	// Getting quotation contact details from webServer
	public String getQuotationDetailsFromWeb(String regId,
			Context applicationContext) {
		// Fetches quotation contacts for the user. The parameter is spelled UserID here.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetQuoteContacts";
		String Soap_Action = "http://tempuri.org/GetQuoteContacts";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserID");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getQuotationDetailsFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Posting quotation contact details on webServer
	public String insertQuotationDetailsToWeb(String regId, String comName,
			String name, String addr, String city, String state, String pin,
			String phno, Context applicationContext) {
		// Posts a quotation contact. Only regId is parsed; the company, name, address, city,
		// state, pin code and phone are sent as strings in that order.
		String Namespace = "http://tempuri.org/";
		String method_name = "InsertQuoteContact";
		String Soap_Action = "http://tempuri.org/InsertQuoteContact";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		// regId must be numeric after trimming, or NumberFormatException reaches the caller.
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		PropertyInfo pi1 = new PropertyInfo();
		pi1.setName("CompanyName");
		pi1.setValue(comName);
		req.addProperty(pi1);
		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("ContactName");
		pi2.setValue(name);
		req.addProperty(pi2);
		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("Address");
		pi3.setValue(addr);
		req.addProperty(pi3);
		PropertyInfo pi4 = new PropertyInfo();
		pi4.setName("City");
		pi4.setValue(city);
		req.addProperty(pi4);
		PropertyInfo pi5 = new PropertyInfo();
		pi5.setName("State");
		pi5.setValue(state);
		req.addProperty(pi5);
		PropertyInfo pi6 = new PropertyInfo();
		pi6.setName("PinCode");
		pi6.setValue(pin);
		req.addProperty(pi6);
		PropertyInfo pi7 = new PropertyInfo();
		pi7.setName("PhoneNo");
		pi7.setValue(phno);
		req.addProperty(pi7);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception e) {
			response = e.toString();
			String errorMessage = "error in insertQuotationDetailsToWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting quotation products from webServer
	public String getQuotationProductsFromWeb(String regId,
			Context applicationContext) {
		// Fetches the products and services available for quotations, keyed by the parsed user id.
		String Namespace = "http://tempuri.org/";
		String method_name = "getProductService";
		String Soap_Action = "http://tempuri.org/getProductService";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getQuotationProductsFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Posting quotation products on webServer
	public String insertQuotationProductsToWeb(String regId, int contactId,
			String product, String description, String quantity, String uom,
			String unitPrice, String taxId, Context applicationContext) {
		// Adds a product line to a quotation. contactId is already an int; quantity, unit price
		// and tax id stay strings, so their number format is left to the server.
		String Namespace = "http://tempuri.org/";
		String method_name = "InsertQuoteProduct";
		String Soap_Action = "http://tempuri.org/InsertQuoteProduct";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		// Only regId is parsed here; the other seven values go out as passed.
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		PropertyInfo pi0 = new PropertyInfo();
		pi0.setName("ContId");
		pi0.setValue(contactId);
		req.addProperty(pi0);
		PropertyInfo pi1 = new PropertyInfo();
		pi1.setName("ProductName");
		pi1.setValue(product);
		req.addProperty(pi1);
		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("Description");
		pi2.setValue(description);
		req.addProperty(pi2);
		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("Quantity");
		pi3.setValue(quantity);
		req.addProperty(pi3);
		PropertyInfo pi4 = new PropertyInfo();
		pi4.setName("UoM");
		pi4.setValue(uom);
		req.addProperty(pi4);
		PropertyInfo pi5 = new PropertyInfo();
		pi5.setName("UnitPrice");
		pi5.setValue(unitPrice);
		req.addProperty(pi5);
		PropertyInfo pi6 = new PropertyInfo();
		pi6.setName("Tax");
		pi6.setValue(taxId);
		req.addProperty(pi6);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception e) {
			response = e.toString();
			String errorMessage = "error in insertQuotationProductsToWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting tax details from webServer
	public String getTaxesFromWeb(String regId, Context applicationContext) {
		// Fetches tax entries for the user, with the same contract: reply text on success, "error"
		// on failure.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetTaxes";
		String Soap_Action = "http://tempuri.org/GetTaxes";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getTaxesFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Saving a quotation on webServer
	public String insertQuotationSaveDataToWeb(String regId, int contactId,
			String conditions, Context applicationContext) {
		// Saves a quotation for a contact with its conditions text. ContId is the int passed in,
		// so only regId can fail to parse.
		String Namespace = "http://tempuri.org/";
		String method_name = "SaveQuote";
		String Soap_Action = "http://tempuri.org/SaveQuote";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		PropertyInfo pi0 = new PropertyInfo();
		pi0.setName("ContId");
		pi0.setValue(contactId);
		req.addProperty(pi0);
		PropertyInfo pi1 = new PropertyInfo();
		pi1.setName("Conditions");
		pi1.setValue(conditions);
		req.addProperty(pi1);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in insertQuotationSaveDataToWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Posting quotation print data on webServer
	public String insertQuotationPrintDataToWeb(String regId, int contactId,
			String conditions, String coverLetter, int logo, String quotNo,
			int totSum, Context applicationContext) {
		// Posts data for printing a quotation. logo and totSum are ints, so TotalSum carries only
		// whole numbers, while the quote number is a string.
		String Namespace = "http://tempuri.org/";
		String method_name = "PrintQuote";
		String Soap_Action = "http://tempuri.org/PrintQuote";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		PropertyInfo pi0 = new PropertyInfo();
		pi0.setName("ContId");
		pi0.setValue(contactId);
		req.addProperty(pi0);
		PropertyInfo pi1 = new PropertyInfo();
		pi1.setName("Conditions");
		pi1.setValue(conditions);
		req.addProperty(pi1);
		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("CoverLetter");
		pi2.setValue(coverLetter);
		req.addProperty(pi2);
		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("Logo");
		// Logo is sent as the int given; this method does not check its range.
		pi3.setValue(logo);
		req.addProperty(pi3);
		PropertyInfo pi4 = new PropertyInfo();
		pi4.setName("QuoteNumber");
		pi4.setValue(quotNo);
		req.addProperty(pi4);
		PropertyInfo pi5 = new PropertyInfo();
		pi5.setName("TotalSum");
		pi5.setValue(totSum);
		req.addProperty(pi5);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception e) {
			response = e.toString();
			String errorMessage = "error in insertQuotationPrintDataToWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting invoice details from webServer
	public String getInvoiceDetaisFromWeb(String regId,
			Context applicationContext) {
		// Fetches invoice details for the parsed user id.
		String Namespace = "http://tempuri.org/";
		String method_name = "InvoiceDetails";
		String Soap_Action = "http://tempuri.org/InvoiceDetails";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getInvoiceDetaisFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting payment receipt details from webServer
	public String getPaymentReceiptDetaisFromWeb(String regId, String contId,
			Context applicationContext) {
		// Fetches payment receipts for one contact. Both regId and contId are trimmed and parsed,
		// and either failing throws before sending.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetPaymentReceiptDetails";
		String Soap_Action = "http://tempuri.org/GetPaymentReceiptDetails";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		PropertyInfo pi1 = new PropertyInfo();
		pi1.setName("ContactId");
		pi1.setValue(Integer.parseInt(contId.trim()));
		req.addProperty(pi1);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getPaymentReceiptDetaisFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Posting payment details on webServer
	public String insertPaymentDetailsToWeb(String regId, String contactId,
			String payType, String chequeNo, String trDate, String bank,
			String amt, Context applicationContext) {
		// Records a payment. The two ids are parsed to ints; pay type, cheque number, transaction
		// date, bank and amount are sent as strings.
		String Namespace = "http://tempuri.org/";
		String method_name = "InsertPayment";
		String Soap_Action = "http://tempuri.org/InsertPayment";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("UserId");
		pi.setValue(Integer.parseInt(regId.trim()));
		req.addProperty(pi);
		PropertyInfo pi0 = new PropertyInfo();
		pi0.setName("ContactId");
		pi0.setValue(Integer.parseInt(contactId.trim()));
		req.addProperty(pi0);
		PropertyInfo pi1 = new PropertyInfo();
		pi1.setName("PayType");
		pi1.setValue(payType);
		req.addProperty(pi1);
		PropertyInfo pi2 = new PropertyInfo();
		pi2.setName("ChequeNumber");
		pi2.setValue(chequeNo);
		req.addProperty(pi2);
		PropertyInfo pi3 = new PropertyInfo();
		pi3.setName("TransactionDate");
		pi3.setValue(trDate);
		req.addProperty(pi3);
		PropertyInfo pi4 = new PropertyInfo();
		pi4.setName("BankName");
		pi4.setValue(bank);
		req.addProperty(pi4);
		PropertyInfo pi5 = new PropertyInfo();
		pi5.setName("Amount");
		// The amount stays a string, so "1500.50" is sent as those characters, with no numeric
		// conversion here.
		pi5.setValue(amt);
		req.addProperty(pi5);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception e) {
			response = e.toString();
			String errorMessage = "error in insertPaymentDetailsToWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}
	
	// inserting Contact Quotations From Android to web
	public String insertContactsQuotations(String uId, String name,
			String phoneNo, String purpose, String compName,
			Context applicationContext) {
		// Calls the same AddContact operation with the same five parameters as insertUserDetails,
		// but takes the values directly and returns "error" on failure.
		String method_name = "AddContact";
		String Soap_Action = "http://tempuri.org/AddContact";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserID");
		// uId must be numeric after trimming.
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);

		PropertyInfo pi = new PropertyInfo();
		pi.setName("ContactName");
		pi.setValue(name);
		req.addProperty(pi);

		PropertyInfo p2 = new PropertyInfo();
		p2.setName("Phone");
		p2.setValue(phoneNo);
		req.addProperty(p2);

		PropertyInfo p3 = new PropertyInfo();
		p3.setName("Purpose");
		p3.setValue(purpose);
		req.addProperty(p3);

		PropertyInfo p32 = new PropertyInfo();
		p32.setName("CompName");
		p32.setValue(compName);
		req.addProperty(p32);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);

		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in insertContactsQuotations method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}
	
	// send Quotations as Message to users
	public String sendQuotationAsEmail(String uId, int invoiceId,
			String emailId, Context applicationContext) {

		// Asks the server to email a quotation. InvoiceID is the int passed in, and EmailAddr is
		// sent unvalidated.
		String Namespace = "http://tempuri.org/";
		String method_name = "sendQuotation";
		String Soap_Action = "http://tempuri.org/sendQuotation";

		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserID");
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);

		PropertyInfo pi = new PropertyInfo();
		pi.setName("InvoiceID");
		pi.setValue(invoiceId);
		req.addProperty(pi);

		PropertyInfo p3 = new PropertyInfo();
		p3.setName("EmailAddr");
		p3.setValue(emailId);
		req.addProperty(p3);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);

		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in sendQuotationAsEmail method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// insertContactsFromPhone to privatecustomers on website
	public String insertContactsFromPhone(String uId,
			UserContactsList allContacts, Context applicationContext) {

		// Uploads one phone-book entry. Number, name, company, email and address come from
		// UserContactsList unchanged, in that order.
		String Namespace = "http://tempuri.org/";
		String method_name = "InsertPhoneBook";
		String Soap_Action = "http://tempuri.org/InsertPhoneBook";

		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		// uId is the only value parsed before sending.
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);

		PropertyInfo pi = new PropertyInfo();
		pi.setName("PhoneNumber");
		pi.setValue(allContacts.getNumber());
		req.addProperty(pi);

		PropertyInfo p3 = new PropertyInfo();
		p3.setName("ContactName");
		p3.setValue(allContacts.getName());
		req.addProperty(p3);

		PropertyInfo p4 = new PropertyInfo();
		p4.setName("CompanyName");
		p4.setValue(allContacts.getCompanyName());
		req.addProperty(p4);

		PropertyInfo p5 = new PropertyInfo();
		p5.setName("EmailId");
		p5.setValue(allContacts.getEmail());
		req.addProperty(p5);

		PropertyInfo p6 = new PropertyInfo();
		p6.setName("Address");
		p6.setValue(allContacts.getAddress());
		req.addProperty(p6);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);

		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in insertContactsFromPhone method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting accounts authority details from webServer
	public String getAccountsAuthorityFromWeb(String uId,
			Context applicationContext) {
		// Fetches the accounts authority settings for the parsed user id.
		String Namespace = "http://tempuri.org/";
		String method_name = "AccountsAutority";
		String Soap_Action = "http://tempuri.org/AccountsAutority";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getAccountsAuthorityFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Geting Followupvales details by date from server
	public String getFollowUpsForDateFromWeb(String uId, String date,
			Context applicationContext) {

		// Fetches the user's follow-ups for one day. The date string is sent unchanged, so its
		// format is whatever the caller supplies.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetUserFollowUp";
		String Soap_Action = "http://tempuri.org/GetUserFollowUp";

		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);

		PropertyInfo p1 = new PropertyInfo();
		p1.setName("Date");
		p1.setValue(date);
		req.addProperty(p1);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);

		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getFollowUpsForDateFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Geting Messages from webServer as Web Values
	public String getUserMessagesFromWeb(String uId, Context applicationContext) {
		// Fetches the user's messages. Failures return "error" and are reported.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetUserMessages";
		String Soap_Action = "http://tempuri.org/GetUserMessages";
		SoapObject req = new SoapObject(Namespace, method_name);

		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getUserMessagesFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Geting PhoneBook details From Webserver
	public String getPhoneBookFromWeb(String uId, Context applicationContext) {
		// Fetches the user's phone book from the server.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetPhoneBook";
		String Soap_Action = "http://tempuri.org/GetPhoneBook";
		SoapObject req = new SoapObject(Namespace, method_name);

		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getPhoneBookFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting Admin Details from webServer
	public String getAdminDetailsFromWeb(String uId, Context applicationContext) {
		// Fetches the admin's phone details for the parsed user id.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetAdminPhone";
		String Soap_Action = "http://tempuri.org/GetAdminPhone";
		SoapObject req = new SoapObject(Namespace, method_name);

		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getAdminDetailsFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting TrackUser Details from webServer
	public String getTrackUserDetailsFromWeb(String adminId, String date,
			Context applicationContext) {
		// Fetches tracking data for the given day. The adminId argument is sent under the UserID
		// name.
		String Namespace = "http://tempuri.org/";
		String method_name = "TrackUsers";
		String Soap_Action = "http://tempuri.org/TrackUsers";
		SoapObject req = new SoapObject(Namespace, method_name);

		PropertyInfo p = new PropertyInfo();
		p.setName("UserID");
		// adminId must be numeric after trimming.
		p.setValue(Integer.parseInt(adminId.trim()));
		req.addProperty(p);

		PropertyInfo p1 = new PropertyInfo();
		p1.setName("Date");
		p1.setValue(date);
		req.addProperty(p1);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getTrackUserDetailsFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Admin User Details from WebServer
	public String getAdminkUserDetailsFromWeb(String adminId,
			Context applicationContext) {
		// Lists the users under an admin. This is the only method here that sends its id as
		// AdminID.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetUsers";
		String Soap_Action = "http://tempuri.org/GetUsers";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("AdminID");
		p.setValue(Integer.parseInt(adminId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getAdminkUserDetailsFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Getting Showfield values from webserver
	public String getFieldNmaesFromWeb(String adminId, Context applicationContext) {
		// Fetches field header names. The parameter is spelled userID, with a lowercase first
		// letter.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetHeaderNames";
		String Soap_Action = "http://tempuri.org/GetHeaderNames";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("userID");
		p.setValue(Integer.parseInt(adminId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getFieldNmaesFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// geting ReportCustomers Details from webSever
	public String getReportCustomersFromWeb(String adminId,
			Context applicationContext) {
		// Fetches the report customers for the parsed id, sent as UserID.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetReportCustomers";
		String Soap_Action = "http://tempuri.org/GetReportCustomers";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserID");
		p.setValue(Integer.parseInt(adminId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getReportCustomersFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Posting Report Data On webserver
	public String insertReportData(String uId, String customerId, String field,
			String orderValue, String comment, Context applicationContext) {
		// Posts report data for a customer. UserID and CustomerID are parsed to ints; the
		// requirement field, order value and comment are sent as strings.
		String Namespace = "http://tempuri.org/";
		String method_name = "InsertReportData";
		String Soap_Action = "http://tempuri.org/InsertReportData";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserID");
		p.setValue(Integer.parseInt(uId.trim()));
		req.addProperty(p);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("CustomerID");
		// customerId is not trimmed, so a value with spaces such as " 12" throws
		// NumberFormatException before sending.
		pi.setValue(Integer.parseInt(customerId));
		req.addProperty(pi);
		PropertyInfo p3 = new PropertyInfo();
		p3.setName("ReqID");
		p3.setValue(field);
		req.addProperty(p3);
		PropertyInfo p4 = new PropertyInfo();
		p4.setName("OrderValue");
		p4.setValue(orderValue);
		req.addProperty(p4);
		PropertyInfo p5 = new PropertyInfo();
		p5.setName("Comment");
		p5.setValue(comment);
		req.addProperty(p5);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in insertReportData method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Geting MenuItem Active values from webServier
	public String getAutoActiveFromWeb(String adminId, Context applicationContext) {
		// Fetches the permission values under the getpermissions operation, keyed by the parsed
		// id.
		String Namespace = "http://tempuri.org/";
		String method_name = "getpermissions";
		String Soap_Action = "http://tempuri.org/getpermissions";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		p.setValue(Integer.parseInt(adminId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getMenuFields method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Method for Getting User is Valid User or Not
	public String getValidUserFromWeb(String adminId, Context applicationContext) {
		// Asks whether the user id is still valid. The raw reply or "error" is returned, and
		// interpreting it is left to the caller.
		String Namespace = "http://tempuri.org/";
		String method_name = "Isvalidateuser";
		String Soap_Action = "http://tempuri.org/Isvalidateuser";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("UserId");
		p.setValue(Integer.parseInt(adminId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in getValidUserFromWeb method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Method For Getting GeoFecing Details from Webserver
	public String GetGeoFencingLocations(String userId, Context applicationContext) {
		// Fetches the geofencing locations for the user. The parameter is spelled userId.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetGeoFencingLocations";
		String Soap_Action = "http://tempuri.org/GetGeoFencingLocations";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("userId");
		p.setValue(Integer.parseInt(userId.trim()));
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in GetGeoFencingLocations method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, applicationContext);
		}
		return response.toString();
	}

	// Method For Getting CusTypes Details From The Web Server
	public String GetCustomerTypes(int userId, Context context) {
		// Fetches all customer types. The id is already an int, so only the network step can fail.
		String Namespace = "http://tempuri.org/";
		String method_name = "GetAllCustomersTypes";
		String Soap_Action = "http://tempuri.org/GetAllCustomersTypes";
		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("userId");
		// The int is sent unchanged as userId.
		p.setValue(userId);
		req.addProperty(p);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception exception) {
			response = exception.toString();
			String errorMessage = "error in GetCustomerTypes method calling---"
					+ response;
			response = "error";
			new ExceptionHandling(errorMessage, context);
		}
		return response.toString();
	}

	// Method For Getting New Customer Detils From the mobile
	public String InsertNewContact(String regId, String contactName,
			String phoneNo, String comName, String mailId, String dept,
			String zip, String cusTyeId, Context applicationContext,String addrs) {
		// Adds a new customer. The parameters are sent in the order userId, customerName, phoneNo,
		// companyName, email, department, zipCode, customerTypeId, location, and location comes
		// from the last argument, addrs.
		String Namespace = "http://tempuri.org/";
		String method_name = "AddNewContact";
		String Soap_Action = "http://tempuri.org/AddNewContact";

		SoapObject req = new SoapObject(Namespace, method_name);
		PropertyInfo p = new PropertyInfo();
		p.setName("userId");
		// regId is parsed without trimming, so surrounding spaces throw NumberFormatException
		// before sending.
		p.setValue(Integer.parseInt(regId));
		req.addProperty(p);
		PropertyInfo pi = new PropertyInfo();
		pi.setName("customerName");
		pi.setValue(contactName);
		req.addProperty(pi);
		PropertyInfo p3 = new PropertyInfo();
		p3.setName("phoneNo");
		p3.setValue(phoneNo);
		req.addProperty(p3);
		PropertyInfo p4 = new PropertyInfo();
		p4.setName("companyName");
		p4.setValue(comName);
		req.addProperty(p4);
		PropertyInfo p5 = new PropertyInfo();
		p5.setName("email");
		p5.setValue(mailId);
		req.addProperty(p5);
		PropertyInfo p6 = new PropertyInfo();
		p6.setName("department");
		p6.setValue(dept);
		req.addProperty(p6);
		PropertyInfo p7 = new PropertyInfo();
		p7.setName("zipCode");
		p7.setValue(zip);
		req.addProperty(p7);
		PropertyInfo p8 = new PropertyInfo();
		p8.setName("customerTypeId");
		// cusTyeId is also parsed untrimmed and must be a plain decimal integer; null throws as
		// well.
		p8.setValue(Integer.parseInt(cusTyeId));
		req.addProperty(p8);
		PropertyInfo p9 = new PropertyInfo();
		p9.setName("location");
		p9.setValue(addrs);
		req.addProperty(p9);
		
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(req);
		HttpTransportSE se = new HttpTransportSE(url);
		Object response;
		try {
			se.call(Soap_Action, envelope);
			response = envelope.getResponse();
		} catch (Exception e) {
			response = e.toString();
			String errorMessage = "error in insertReportData method calling---"
					+ response;
			// Failure returns "error", and the detail goes to ExceptionHandling.
			response = "error";
			new ExceptionHandling(errorMessage,applicationContext);	
		}
		return response.toString();
	}
}
