/*
 * Parses a SAX stream of reason entries into a list of RequirementValues, storing each reason's id
 * in the requirement id field and its text in the requirement field. startElement clears the text
 * buffer and starts a holder at ReasonId, characters gathers the text, and endElement fills the
 * holder and lists it.
 */
package BraviTro;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ReasonsParsing extends DefaultHandler{
	
	Boolean currentElement = false;
	String currentValue ="";	
	RequirementValues req = null;
		
	private  ArrayList<RequirementValues>reqList=new ArrayList<RequirementValues>();
	
	public  ArrayList<RequirementValues>getRequirementsList(){
		return reqList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		        currentElement = true;
				currentValue ="";
				// Each ReasonId starts a new entry, so an id must come before its Reason text.
				if(localName.equals("ReasonId")){
					req = new RequirementValues();
				}
	}
	   @Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
		   currentElement = false;
		   
		   if(localName.equalsIgnoreCase("ReasonId")){
			   req.setRequirement_Id(currentValue);
		   }
		   // Reason is the entry's last field, so the entry is listed here, once for each Reason
		   // element.
		   if(localName.equalsIgnoreCase("Reason")){
			   req.setRequirement(currentValue);
			   reqList.add(req);
		   }
	}
		/**Calling When Value Between The Xml Tags*/
		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			// Text can arrive in chunks and is appended only while an element is open.
			if(currentElement){
				currentValue =currentValue+ new String(ch, start, length);		
			}
			
		}
}
