/*
 * Builds four lists in one SAX pass over user records: customer details, follow-ups, discussions
 * and messages, read back through the four getters. startElement opens fresh holder objects at
 * User, FollowUp, Messages and Discussion, and characters collects the element text. endElement
 * routes that text by tag name into whichever holders are current, and lists each holder when its
 * closing tag arrives (for the user, at Lng). Tags are matched on their own names with no check of
 * the parent, so one closing tag can set fields on several holders at once.
 */
package BraviTro;

import com.app.mobycrm.UpCommingFollowUp;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DatabaseHandler extends DefaultHandler{		
	/**
	 * Turned on at each start tag and off at each end tag, so only text inside the innermost open
	 * element is gathered.
	 */
	Boolean currentElement = false;
	/**
	 * phoneNumber keeps the last Phone value so that later messages can be tagged with the user's
	 * number.
	 */
	String currentValue ="",phoneNumber;	
	UpCommingFollowUp userData = null,followUpData=null;                      
	Messages message = null;			
	DiscussionValues discussion = null;
	private  ArrayList<UpCommingFollowUp>userDataList=new ArrayList<UpCommingFollowUp>();
	private  ArrayList<UpCommingFollowUp>followUpDataList=new ArrayList<UpCommingFollowUp>();
	private  ArrayList<DiscussionValues>discussionsDataList=new ArrayList<DiscussionValues>();
	private  ArrayList<Messages>messagesList=new ArrayList<Messages>();
	/**
	 * Set to 1 when a Name closes and back to 0 at the next Lng, so a user is listed at most once
	 * for each Name.
	 */
	int i =0;
	
	public  ArrayList<UpCommingFollowUp>getItemsList(){
		return userDataList;
	}
	public  ArrayList<UpCommingFollowUp>getFollowUpsData(){
		return followUpDataList;
	}
	public  ArrayList<DiscussionValues>getdiscussionsData(){
		return discussionsDataList;
	}
	public  ArrayList<Messages>getMessagesData(){
		return messagesList;
	}
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		        currentElement = true;
				// Clearing here makes currentValue hold only the text of the element that closes
				// next.
				currentValue ="";
				if(localName.equals("User")){
					// A User start replaces all three holders, so nothing from the previous user's
					// follow-ups or messages carries over to the new user.
					userData = new UpCommingFollowUp();
					followUpData = new UpCommingFollowUp();
					message = new Messages();
				}
				// A FollowUp or Messages element also starts a fresh object of the other kind, so that
				// its Date does not land on an object that is already listed.
				if(localName.equals("FollowUp")){
					followUpData = new UpCommingFollowUp();
					message = new Messages();
				}
				if(localName.equals("Messages")){
					message = new Messages();
					followUpData = new UpCommingFollowUp();
				}
				if(localName.equals("Discussion")){
					// Each Discussion gets its own holder, because the holder is listed when its
					// element closes.
					discussion = new DiscussionValues();
				}															
	}
	   @Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
		   currentElement = false;
		   if(localName.equalsIgnoreCase("Name")){
			   userData.setCustomerName(currentValue);
			   i=1;
		   }
		   if(localName.equalsIgnoreCase("Phone")){
			   userData.setPhoneNumber(currentValue);
			   phoneNumber = currentValue;
		   }
		   if(localName.equalsIgnoreCase("Comp_name")){
			   userData.setCompanyName(currentValue);
		   }
		   if(localName.equalsIgnoreCase("ID")){
			   userData.setContactId(currentValue);
		   }
		   if(localName.equalsIgnoreCase("Purpose")){
			   userData.setPurpose(currentValue);
		   }
		   if(localName.equalsIgnoreCase("Lat")){
			   userData.setLatitude(currentValue);
		   }
		   if(localName.equalsIgnoreCase("Lng")){
			   userData.setLongitude(currentValue);
			   // Worked case: Name sets i to 1, the user's own Lng lists the user and resets i,
			   // and a later Lng inside a FollowUp of the same user finds 0 and does not list the
			   // user again.
			   if(i==1){
				   userDataList.add(userData);
			   }
				i=0;
		   }
		   
		   // getting followUps data
		   
		   if(localName.equalsIgnoreCase("FollowupID")){
			   followUpData.setFollowUpId(currentValue);
		   }
           if(localName.equalsIgnoreCase("LeadSource")){
        	   followUpData.setLeadSource(currentValue);
		   }
           if(localName.equalsIgnoreCase("Reason")){
        	   followUpData.setReason(currentValue);
		   }
           if(localName.equalsIgnoreCase("LeadStage")){
				   followUpData.setSalesStage(currentValue);
		   }
           // Lat, Lng and Date are not scoped to a parent, so the same values also land on the
           // current follow-up and message, which startElement keeps apart from the listed ones.
           if(localName.equalsIgnoreCase("Lat")){
        	   followUpData.setLatitude(currentValue);
		   }
           if(localName.equalsIgnoreCase("Lng")){
        	   followUpData.setLongitude(currentValue);
		   }
           if(localName.equalsIgnoreCase("Req")){
        	   followUpData.setRequirement(currentValue);
		   }
           if(localName.equalsIgnoreCase("Date")){
        	   followUpData.setDateAndTime(currentValue);
		   }
           if(localName.equalsIgnoreCase("Event")){
        	   followUpData.setEvent_Id(currentValue);
           }
           if(localName.equalsIgnoreCase("FollowUp")){
        	   // A follow-up is listed only when its element closes, after its fields above have
        	   // been set.
        	   followUpDataList.add(followUpData);
           }
           
           // getting messages data
           
           if(localName.equalsIgnoreCase("Message")){
        	   message.setMessage(currentValue);
        	   // The number comes from the most recent Phone rather than from the Messages
        	   // element, and is null if no Phone has closed yet.
        	   message.setPhoneNumber(phoneNumber);
           }
           if(localName.equalsIgnoreCase("Msg_type")){
        	   message.setStatus(currentValue);
           }
           if(localName.equalsIgnoreCase("Date")){
        	   message.setDate(currentValue);
           }
           // A discussion belongs to the follow-up whose element holds it.
           if(localName.equalsIgnoreCase("Discussion")){
        	   discussion.setDiscussion(currentValue);
        	   // The id is whatever FollowupID the current follow-up holds at this moment, so it
        	   // is null if no FollowupID has closed before the Discussion does.
        	   discussion.setFollowUpId(followUpData.getFollowUpId());
        	   discussionsDataList.add(discussion);
           }
           if(localName.equalsIgnoreCase("Messages")){
        	   // A message is listed only when its Messages element closes, after its text, type
        	   // and date are set.
        	   messagesList.add(message);
           }
	}
		/**Calling When Value Between The Xml Tags*/
		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			if(currentElement){
				currentValue =currentValue+ new String(ch, start, length);		
			}
			
		}
}
