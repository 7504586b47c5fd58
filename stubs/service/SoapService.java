// Stand-in for the app's SOAP web service, which can't be had here: a small working replacement on
// the JDK's HTTP server, its data in memory, loaded at start from a plain data file (data.txt).
// Sign-in is a plain stand-in (no sessions, no tokens) and GetUserPackage a billing stand-in that
// always answers that the user has no paid package.
// Run by itself: java stubs/service/SoapService.java PORT stubs/service/data.txt
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapService {
	// The names under which a request gives the id of the user that its rows belong to.
	private static final List<String> OWNER = List.of("UserID", "UserId", "userId", "userID", "Uid");
	private static final String SETUP = "Missedcalls Message FollowUps Minutes StartTime EndTime GPS";

	private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
	private final Map<String, String[]> parameters = new HashMap<>();
	private final Map<String, Function<Map<String, String>, String>> operations = new HashMap<>();
	private int nextId = 1;

	/** Loads the data file: a row a line, "table|column=value|column=value"; # starts a comment. */
	public SoapService(String dataFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] cells = line.split("\\|");
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 1; i < cells.length; i++) {
				String[] cell = cells[i].split("=", 2);
				row.put(cell[0].trim(), cell.length > 1 ? cell[1].trim() : "");
			}
			table(cells[0].trim()).add(row);
			if (row.containsKey("ID")) {
				nextId = Math.max(nextId, Integer.parseInt(row.get("ID")) + 1);
			}
		}
		for (List<Map<String, String>> rows : tables.values()) {
			for (Map<String, String> row : rows) {
				row.putIfAbsent("ID", String.valueOf(nextId++));
			}
		}
		operations();
	}

	private void operations() {
		// Sign-in and account
		op("Registration", "Uname PhoneNo EmailId Password DeviceId", p -> add("users", p, ""));
		op("isRegister", "DeviceId", p -> {
			for (Map<String, String> user : table("users")) {
				if (!p.containsKey("Email") && p.get("DeviceId").equals(user.get("DeviceId"))) {
					return user.get("ID");
				}
				if (p.containsKey("Email") && p.get("Email").equalsIgnoreCase(user.get("EmailId"))
						&& p.get("Password").equals(user.get("Password"))) {
					user.put("DeviceId", p.get("DeviceId"));
					return user.get("ID");
				}
			}
			return "0";
		});
		op("Isvalidateuser", "UserId", p -> String.valueOf(find("users", p.get("UserID")) != null));
		op("GetUserPackage", "UserId", p -> "0");
		op("getpermissions", "UserId", p -> list("NewDataSet", users(p, "ID"),
				"AutoActivate SmsMarketing CustomerReport CustomForms ValidateUser"));

		// Contacts, calls, messages
		op("AddContact", "UserID ContactName Phone Purpose CompName", p -> add("contacts", p, "ContactName=Name CompName=Comp_name"));
		op("AddNewContact", "userId customerName phoneNo companyName email department zipCode customerTypeId location",
				p -> add("contacts", p, "customerName=Name phoneNo=Phone companyName=Comp_name"));
		op("getContacts", "UserID", p -> {
			StringBuilder xml = new StringBuilder("<NewDataSet>");
			for (Map<String, String> contact : rows("contacts", p)) {
				xml.append("<User>").append(columns(contact, "ID Name Phone Comp_name Purpose Lat Lng"));
				for (Map<String, String> followUp : where("followups", "ContactID", contact.get("ID"))) {
					xml.append("<FollowUp>").append(columns(followUp, "ID=FollowupID LeadSource Reason LeadStage Req Date Event"));
					for (Map<String, String> discussion : where("discussions", "FollowupID", followUp.get("ID"))) {
						xml.append(columns(discussion, "Discussion"));
					}
					xml.append("</FollowUp>");
				}
				for (Map<String, String> message : where("messages", "ContactID", contact.get("ID"))) {
					xml.append("<Messages>").append(columns(message, "Message Msg_type Date")).append("</Messages>");
				}
				xml.append("</User>");
			}
			return xml.append("</NewDataSet>").toString();
		});
		op("GetSmsinfo", "UserId", p -> list("NewDataSet", rows("contacts", p), "Name=ContactName Phone=PhoneNumber"));
		op("InsertPhoneBook", "UserId PhoneNumber ContactName CompanyName EmailId Address", p -> add("phonebook", p, ""));
		op("GetPhoneBook", "UserId", p -> list("NewDataSet", rows("phonebook", p), null));
		op("GetAllCustomersTypes", "userId", p -> list("NewDataSet", rows("customertypes", p), null));
		op("insertCall", "UserID ContName ContNo Companyname date CallType Duration Purpose", p -> add("calls", p, ""));
		op("postMsg", "ContactID Msg Msg_type Date", p -> add("messages", p, "Msg=Message"));
		op("GetUserMessages", "UserId", p -> list("NewDataSet", table("messages").stream()
				.filter(m -> rows("contacts", p).stream().anyMatch(c -> c.get("ID").equals(m.get("ContactID"))))
				.collect(Collectors.toList()), null));
		op("InsrtError", "UserID Error Date", p -> add("errors", p, ""));

		// Follow-ups and discussions
		op("InsertFollowUp", "UserID ContactID Requirement Date LeadSource Reason SalesStage Event probability orderval expcloseddate",
				p -> add("followups", p, "Requirement=Req SalesStage=LeadStage"));
		op("UpdateFollowUp", "FollowUpID Date LeadSource Reason SalesStage Event probability orderval expcloseddate",
				p -> update("followups", p.remove("FollowUpID"), p, "SalesStage=LeadStage"));
		op("getFollowUps", "UserID", p -> {
			List<String> objects = new ArrayList<>();
			for (Map<String, String> followUp : followUps(p)) {
				objects.add(followUp.entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue()))
						.collect(Collectors.joining(",", "{", "}")));
			}
			return "[" + String.join(",", objects) + "]";
		});
		op("GetUserFollowUp", "UserId Date", p -> list("NewDataSet", followUps(p).stream()
				.filter(f -> f.get("Date").startsWith(p.get("Date"))).collect(Collectors.toList()),
				"Name Comp_name=CompName LeadStage=SalesStage Discussion Date"));
		op("InsertDiscussion", "followup Discussion Date", p -> add("discussions", p, "followup=FollowupID"));
		op("UpdateDiscussion", "DiscussionId Discussion Date", p -> update("discussions", p.remove("DiscussionId"), p, ""));
		op("getDiscussins", "UserID", p -> list("NewDataSet", table("discussions").stream()
				.filter(d -> rows("followups", p).stream().anyMatch(f -> f.get("ID").equals(d.get("FollowupID"))))
				.collect(Collectors.toList()), "ID=DiscussionId FollowupID Discussion Date"));
		op("GetFollowReason", "UserId", p -> list("NewDataSet", rows("reasons", p), "ID=ReasonId Reason"));

		// Setup and lookups
		op("postRequirement", "Uid Requirement", p -> add("requirements", p, ""));
		op("getLeadRequirements", "UserId", p -> list("NewDataSet", rows("requirements", p), "ID=RequirementId Requirement"));
		op("getLeadSource", "UserId", p -> list("LeadSources", rows("leadsources", p), "ID=Id LeadSource"));
		op("getLeadStage", "UserId", p -> list("LeadStages", rows("leadstages", p), "ID=Id LeadStage"));
		op("InsSetUp", "UserID missedCalls followups Message", p -> {
			List<Map<String, String>> setup = where("setup", "UserID", p.get("UserID"));
			String renames = "missedCalls=Missedcalls followups=FollowUps";
			return setup.isEmpty() ? add("setup", p, renames) : update("setup", setup.get(0).get("ID"), p, renames);
		});
		op("getUserData", "UserId", p -> {
			List<Map<String, String>> setup = where("setup", "UserID", p.get("UserID"));
			Map<String, String> user = find("users", p.get("UserID"));
			return "<NewDataSet><SetUp>" + columns(setup.isEmpty() ? Map.of() : setup.get(0), SETUP) + "</SetUp><Profile>"
					+ columns(user == null ? Map.of() : user, "Uname=Name Company=CompanyName") + "</Profile></NewDataSet>";
		});
		op("GetHeaderNames", "userID", p -> list("NewDataSet", rows("headers", p), null));
		op("AccountsAutority", "UserId", p -> list("NewDataSet", rows("accounts", p), null));
		op("GetTaxes", "UserId", p -> list("NewDataSet", rows("taxes", p), null));

		// Team and tracking
		op("insertRoute", "UserID Lng Lat LatLngLocation date", p -> add("routes", p, ""));
		op("TrackUsers", "UserID Date", p -> list("NewDataSet", table("routes").stream()
				.filter(r -> r.get("date").startsWith(p.get("Date"))
						&& users(p, "AdminID").stream().anyMatch(u -> u.get("ID").equals(r.get("UserID"))))
				.collect(Collectors.toList()), null));
		op("GetUsers", "AdminID", p -> list("NewDataSet", where("users", "AdminID", p.get("AdminID")), "ID Uname PhoneNo EmailId"));
		op("getExcutives", "UserID", p -> list("NewDataSet", users(p, "AdminID"), "ID Uname PhoneNo EmailId"));
		op("GetAdminPhone", "UserId", p -> {
			Map<String, String> user = find("users", p.get("UserID"));
			Map<String, String> admin = user == null ? null : find("users", user.get("AdminID"));
			return admin == null ? "" : admin.get("PhoneNo");
		});
		op("GetGeoFencingLocations", "userId", p -> list("NewDataSet", rows("geofencing", p), null));
		op("AssignTask", "UserID Date Task isIndividual Priority", p -> add("tasks", p, ""));
		op("getTaskList", "UserID", p -> list("NewDataSet", rows("tasks", p), null));

		// Quotations, invoices, payments, reports
		op("InsertQuoteContact", "UserId CompanyName ContactName Address City State PinCode PhoneNo", p -> add("quotecontacts", p, ""));
		op("GetQuoteContacts", "UserID", p -> list("NewDataSet", rows("quotecontacts", p), null));
		op("InsertQuoteProduct", "UserId ContId ProductName Description Quantity UoM UnitPrice Tax", p -> add("products", p, ""));
		op("getProductService", "UserId", p -> list("NewDataSet", rows("products", p), null));
		op("SaveQuote", "UserId ContId Conditions", p -> add("quotes", p, ""));
		op("PrintQuote", "UserId ContId Conditions CoverLetter Logo QuoteNumber TotalSum", p -> add("quotes", p, ""));
		op("InvoiceDetails", "UserId", p -> list("NewDataSet", rows("quotes", p), null));
		// Recorded only: no mail leaves the stand-in.
		op("sendQuotation", "UserID InvoiceID EmailAddr", p -> add("mails", p, ""));
		op("InsertPayment", "UserId ContactId PayType ChequeNumber TransactionDate BankName Amount", p -> add("payments", p, ""));
		op("GetPaymentReceiptDetails", "UserId ContactId", p -> {
			Map<String, String> user = find("users", p.get("UserID"));
			Map<String, String> contact = find("quotecontacts", p.get("ContactId"));
			List<Map<String, String>> receipts = new ArrayList<>();
			for (Map<String, String> payment : where("payments", "ContactId", p.get("ContactId"))) {
				Map<String, String> receipt = new LinkedHashMap<>(payment);
				receipt.putAll(pick(user == null ? Map.of() : user, "Uname=FromName Company=FromCompany Address=FromAddr City=FromCity PhoneNo=FromNumber"));
				receipt.putAll(pick(contact == null ? Map.of() : contact, "ContactName=ToName CompanyName=ToCompany Address=ToAddr City=ToCity PhoneNo=ToNumber"));
				receipts.add(receipt);
			}
			return list("NewDataSet", receipts, null);
		});
		op("GetReportCustomers", "UserID", p -> list("NewDataSet", rows("contacts", p), "ID=ContactId Name=ContactName"));
		op("InsertReportData", "UserID CustomerID ReqID OrderValue Comment", p -> add("reports", p, ""));
	}

	private void op(String name, String required, Function<Map<String, String>, String> answer) {
		parameters.put(name, required.split(" "));
		operations.put(name, answer);
	}

	private List<Map<String, String>> table(String name) {
		return tables.computeIfAbsent(name, n -> new ArrayList<>());
	}

	/** The rows of a table that belong to the request's user, and those that belong to no user. */
	private List<Map<String, String>> rows(String name, Map<String, String> request) {
		return table(name).stream().filter(r -> !r.containsKey("UserID") || r.get("UserID").equals(request.get("UserID")))
				.collect(Collectors.toList());
	}

	private List<Map<String, String>> where(String name, String column, String value) {
		return table(name).stream().filter(r -> r.get(column) != null && r.get(column).equals(value)).collect(Collectors.toList());
	}

	private Map<String, String> find(String name, String id) {
		List<Map<String, String>> rows = where(name, "ID", id);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The request user's own row (column "ID") or the users under it as their admin (column "AdminID"). */
	private List<Map<String, String>> users(Map<String, String> request, String column) {
		return where("users", column, request.get("UserID"));
	}

	/** Adds a row of the posted values, renamed as "posted=stored" pairs say; answers its new id. */
	private String add(String name, Map<String, String> posted, String renames) {
		Map<String, String> row = new LinkedHashMap<>();
		row.put("ID", String.valueOf(nextId++));
		row.putAll(rename(posted, renames));
		table(name).add(row);
		return row.get("ID");
	}

	/** Changes the row with that id to the posted values; answers its id. */
	private String update(String name, String id, Map<String, String> posted, String renames) {
		Map<String, String> row = find(name, id);
		if (row == null) {
			throw new IllegalArgumentException("No " + name + " row " + id);
		}
		row.putAll(rename(posted, renames));
		return id;
	}

	private static Map<String, String> rename(Map<String, String> posted, String renames) {
		Map<String, String> row = new LinkedHashMap<>(posted);
		for (String pair : renames.split(" ")) {
			String[] names = pair.split("=");
			if (names.length == 2) {
				row.put(names[1], row.remove(names[0]));
			}
		}
		return row;
	}

	/** The follow-ups of the request's user, each with its contact and its latest discussion. */
	private List<Map<String, String>> followUps(Map<String, String> request) {
		List<Map<String, String>> views = new ArrayList<>();
		for (Map<String, String> followUp : rows("followups", request)) {
			Map<String, String> contact = find("contacts", followUp.get("ContactID"));
			List<Map<String, String>> discussions = where("discussions", "FollowupID", followUp.get("ID"));
			Map<String, String> view = pick(followUp, "ID=FollowupID ContactID");
			view.putAll(pick(contact == null ? Map.of() : contact, "Name Phone Comp_name Purpose"));
			view.putAll(pick(followUp, "LeadSource Reason LeadStage Req Date Event probability orderval expcloseddate"));
			view.putAll(pick(discussions.isEmpty() ? Map.of() : discussions.get(discussions.size() - 1), "Discussion ID=DiscussionId"));
			views.add(view);
		}
		return views;
	}

	/** The named columns of a row, "stored=shown" pairs renamed, a missing one as "". */
	private static Map<String, String> pick(Map<String, String> row, String names) {
		Map<String, String> picked = new LinkedHashMap<>();
		for (String pair : names.split(" ")) {
			String[] name = pair.split("=");
			picked.put(name[name.length - 1], row.getOrDefault(name[0], ""));
		}
		return picked;
	}

	private static String columns(Map<String, String> row, String names) {
		return elements(names == null ? row : pick(row, names));
	}

	private static String elements(Map<String, String> row) {
		StringBuilder xml = new StringBuilder();
		row.forEach((name, value) -> xml.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>'));
		return xml.toString();
	}

	/** A list answer: the wrapper element, a Table element per row, an element per column. */
	private static String list(String wrapper, List<Map<String, String>> rows, String names) {
		StringBuilder xml = new StringBuilder("<" + wrapper + ">");
		for (Map<String, String> row : rows) {
			xml.append("<Table>").append(columns(row, names)).append("</Table>");
		}
		return xml.append("</").append(wrapper).append('>').toString();
	}

	private static String json(String value) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : value.toCharArray()) {
			out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return out.append('"').toString();
	}

	private static String escape(String value) {
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** Answers one SOAP request: the operation's result, or a SOAP Fault. */
	synchronized String answer(byte[] request) {
		String operation = "";
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element body = (Element) factory.newDocumentBuilder().parse(new ByteArrayInputStream(request))
					.getElementsByTagNameNS("*", "Body").item(0);
			Node call = body.getFirstChild();
			while (call != null && call.getNodeType() != Node.ELEMENT_NODE) {
				call = call.getNextSibling();
			}
			operation = call.getLocalName();
			if (!operations.containsKey(operation)) {
				throw new IllegalArgumentException("Unknown operation " + operation);
			}
			Map<String, String> posted = new LinkedHashMap<>();
			for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE) {
					posted.put(OWNER.contains(n.getLocalName()) ? "UserID" : n.getLocalName(), n.getTextContent());
				}
			}
			for (String name : parameters.get(operation)) {
				if (!posted.containsKey(OWNER.contains(name) ? "UserID" : name)) {
					throw new IllegalArgumentException("Missing parameter " + name);
				}
			}
			String result = operations.get(operation).apply(posted);
			return "<" + operation + "Response xmlns=\"http://tempuri.org/\"><" + operation + "Result>" + escape(result)
					+ "</" + operation + "Result></" + operation + "Response>";
		} catch (Exception e) {
			return fault(e.getMessage() == null ? e.toString() : e.getMessage());
		}
	}

	private static String fault(String text) {
		return "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(text) + "</faultstring></soap:Fault>";
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = answer(exchange.getRequestBody().readAllBytes());
		byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(body.startsWith("<soap:Fault>") ? 500 : 200, out.length);
		try (OutputStream stream = exchange.getResponseBody()) {
			stream.write(out);
		}
	}

	/** Serves the data file on this machine's loopback port (0 takes a free one). */
	public static HttpServer start(int port, String dataFile) throws IOException {
		SoapService service = new SoapService(dataFile);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", service::handle);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), args[1]);
		System.out.println("SOAP stand-in on port " + server.getAddress().getPort()
				+ "; point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.getAddress().getPort());
	}
}
