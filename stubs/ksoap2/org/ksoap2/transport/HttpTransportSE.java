// Stand-in for the ksoap2 SOAP library, which no registry here serves: only what CallService calls.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Posts a SOAP 1.1 request over HTTP and puts the text of the answer's result element in the
 * envelope. A SOAP Fault or an HTTP error throws an IOException.
 */
public class HttpTransportSE {
	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException {
		SoapObject request = (SoapObject) envelope.bodyOut;
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
		xml.append('<').append(request.name).append(" xmlns=\"").append(escape(request.namespace)).append("\">");
		for (PropertyInfo property : request.properties) {
			xml.append('<').append(property.name).append('>');
			if (property.value != null) {
				xml.append(escape(property.value.toString()));
			}
			xml.append("</").append(property.name).append('>');
		}
		xml.append("</").append(request.name).append("></soap:Body></soap:Envelope>");

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", soapAction);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
			}
			int code = connection.getResponseCode();
			InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
			byte[] answer = in == null ? new byte[0] : in.readAllBytes();
			Document document;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(true);
				document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer));
			} catch (Exception e) {
				throw new IOException("HTTP " + code + ": no SOAP answer", e);
			}
			String fault = text(document, "faultstring");
			if (fault != null) {
				// A fault is thrown as a plain IOException whose message copies ksoap2's wording,
				// whereas ksoap2 throws SoapFault, its subclass of IOException.
				throw new IOException("SoapFault - faultstring: '" + fault + "'");
			}
			String result = text(document, request.name + "Result");
			if (code >= 400 || result == null) {
				throw new IOException("HTTP " + code + ": no " + request.name + "Result");
			}
			// The result goes in as a String, so getResponse returns a String here, whereas ksoap2
			// returns a SoapPrimitive or SoapObject.
			envelope.bodyIn = result;
		} finally {
			connection.disconnect();
		}
	}

	private static String text(Document document, String localName) {
		NodeList nodes = document.getElementsByTagNameNS("*", localName);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
