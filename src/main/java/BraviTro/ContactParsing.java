/*
 * Turns a SAX stream of contact and message elements into one flat list of UserCallsList entries,
 * read back through getRequirementsList. startElement clears the text buffer and opens a contact
 * at ContactName, characters gathers the element's text, and endElement fills and lists the entry.
 * The list mixes contacts (name and number) and messages (purpose only) in document order.
 */
package BraviTro;

import com.app.mobycrm.UserCallsList;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ContactParsing extends DefaultHandler{
	
	Boolean currentElement = false;
	String currentValue ="";	
	UserCallsList contact = null;
		
	private  ArrayList<UserCallsList>list=new ArrayList<UserCallsList>();
	
	public  ArrayList<UserCallsList>getRequirementsList(){
		return list;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		currentElement = true;
		currentValue ="";
		if(localName.equals("ContactName")){
			// Each ContactName starts a new entry, so the name and the PhoneNumber that follow
			// before the next ContactName land on the same object.
			contact = new UserCallsList();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		currentElement = false;
		if(localName.equalsIgnoreCase("ContactName")){
			contact.setName(currentValue);
		}
		// A contact is listed only when its number text has at least 10 characters, so "98765"
		// drops the contact while "9876543210" lists it.
		if(localName.equalsIgnoreCase("PhoneNumber") && currentValue.length()>=10){
			contact.setNumber(currentValue);
			list.add(contact);

		}
		//checking to add messages
		
		UserCallsList mes = new UserCallsList();
		// Each Message becomes its own entry holding only the purpose; for any other tag the
		// object built just above is dropped.
		if(localName.equalsIgnoreCase("Message")){
			mes.setPurpose(currentValue);
			list.add(mes);
		}

				System.out.println("in contacts parsing.java class---------"+list.size());

	}

	/**Calling When Value Between The Xml Tags*/
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if(currentElement){
			// SAX can deliver one element's text in several chunks, so the chunks are appended;
			// the flag ignores text that comes after an end tag.
			currentValue =currentValue+ new String(ch, start, length);		
		}

	}

}
