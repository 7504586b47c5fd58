/*
 * Reads a SAX stream that holds several configuration sections into separate lists: requirements,
 * lead sources, lead stages, setup values and profile strings, each read back through its getter.
 * The field i records which section was entered last. startElement sets it at section markers and
 * creates holders, and endElement uses it to choose the holder that receives a tag's text. A
 * holder is listed when its last expected field closes.
 */
package BraviTro;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParsingWebData extends DefaultHandler{
	
	Boolean currentElement = false;
	String currentValue ="";	
	RequirementValues req = null;
	SalesStageValues sales = null;
	LeadSourceValues source = null;
	SetupValues setup = null;
	/**
	 * Section mode: 1 requirements, 2 lead sources, 3 lead stages, 4 setup, 5 profile. At 0,
	 * before any marker, endElement ignores every tag. The mode changes only at the next marker,
	 * so tags after a section still use that section's mode.
	 */
	int i=0;
		
	private  ArrayList<RequirementValues>reqList=new ArrayList<RequirementValues>();
	private  ArrayList<SalesStageValues>stagesList=new ArrayList<SalesStageValues>();
	private  ArrayList<LeadSourceValues>sourceList=new ArrayList<LeadSourceValues>();
	private  ArrayList<SetupValues>setupList=new ArrayList<SetupValues>();
	private  ArrayList<String>profile=new ArrayList<String>();
	
	public  ArrayList<RequirementValues>getRequirementsList(){
		return reqList;
	}
	public  ArrayList<SalesStageValues>getSalesStagesList(){
		return stagesList;
	}
	public  ArrayList<LeadSourceValues>getLeadSourceList(){
		return sourceList;
	}
	public  ArrayList<SetupValues>getSetupList(){
		return setupList;
	}
	public  ArrayList<String>getProfile(){
		return profile;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		        currentElement = true;
				currentValue ="";
				// RequirementId both starts a requirement and sets the mode, since no container
				// element is used for requirements here.
				if(localName.equals("RequirementId")){
					req = new RequirementValues();
					i=1;
				}
				if(localName.equals("LeadSources")){
					i=2;
				}
				if(localName.equals("LeadStages")){
					i=3;
				}
				// Id is shared by lead sources and lead stages, so the current mode picks which
				// holder it starts; in other modes it starts nothing. Example: inside LeadStages,
				// <Id>7</Id><LeadStage>Won</LeadStage> creates a SalesStageValues, sets its id to
				// "7" when Id closes, then sets the stage and lists it when LeadStage closes.
				if(localName.equals("Id")){
					if(i ==2){
					source = new LeadSourceValues();
					}else if(i==3){
					sales = new SalesStageValues();
					}
				}
				if(localName.equals("SetUp")){
					setup = new SetupValues(); 
					i =4;
				}
				if(localName.equals("Profile")){
					i =5;
				}						
	}
	   @Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
		   currentElement = false;
		   
		   // Dispatching on the mode lets the same tag name, such as Id, fill the holder of the
		   // current section.
		   if(i==1){
			   if(localName.equalsIgnoreCase("RequirementId")){
				   req.setRequirement_Id(currentValue);
			   }
			   if(localName.equalsIgnoreCase("Requirement")){
				   req.setRequirement(currentValue);
				   reqList.add(req);
			   }
		   }else if(i==2){
			   if(localName.equalsIgnoreCase("Id")){
				   source.setId(currentValue);
			   }
			   if(localName.equalsIgnoreCase("LeadSource")){
				   source.setLeadSource(currentValue);
				   sourceList.add(source);
			   }
		   }else if(i == 3){
			   if(localName.equalsIgnoreCase("Id")){
				   sales.setId(currentValue);
			   }
			   if(localName.equalsIgnoreCase("LeadStage")){
				   sales.setSalesStage(currentValue);
				   stagesList.add(sales);
			   }
		   }else if(i ==4){
			   if(localName.equalsIgnoreCase("Missedcalls")){
				   setup.setNoMissedCalls(currentValue);
			   }
			   if(localName.equalsIgnoreCase("Message")){
				   setup.setMessage(currentValue);
			   }
			   if(localName.equalsIgnoreCase("FollowUps")){
				   setup.setNoFollowUpDays(currentValue);
			   }
			   if(localName.equalsIgnoreCase("Minutes")){
				   setup.setGps_Interval(currentValue);
			   }
			   if(localName.equalsIgnoreCase("StartTime")){
				   setup.setOfficeStartTime(currentValue);
			   }
			   if(localName.equalsIgnoreCase("EndTime")){
				   setup.setOfficeEndTime(currentValue);
			   }
			   if(localName.equalsIgnoreCase("GPS")){
				   setup.setGpsEnability(currentValue);
				   // GPS is the last setup field, so the setup is listed here; each SetUp start
				   // creates a new holder for the next setup.
				   setupList.add(setup);
			   }
		   }else if(i == 5){
			   if(localName.equalsIgnoreCase("Name")){
				   // Name and CompanyName go into one untyped list in document order, so callers
				   // read them by position.
				   profile.add(currentValue);
			   }
			   if(localName.equalsIgnoreCase("CompanyName")){
				   profile.add(currentValue);
			   }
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
