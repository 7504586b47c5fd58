package BraviTro;

import android.content.Context;

import com.app.mobycrm.UpCommingFollowUp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON answers of the web service. An answer that is not the expected JSON, such as
 * CallService's "error", throws.
 */
public class JsonParsing {

	// One object per follow-up, with its contact and its latest discussion.
	public ArrayList<UpCommingFollowUp> getFollowUps(String response, Context context) throws JSONException {
		ArrayList<UpCommingFollowUp> followUps = new ArrayList<UpCommingFollowUp>();
		JSONArray array = new JSONArray(response);
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			UpCommingFollowUp followUp = new UpCommingFollowUp();
			followUp.setFollowUpId(object.getString("FollowupID"));
			followUp.setContactId(object.getString("ContactID"));
			// The web service has no local row, so the contact id stands for it.
			followUp.setRowId(object.getString("ContactID"));
			followUp.setCustomerName(object.getString("Name"));
			followUp.setPhoneNumber(object.getString("Phone"));
			followUp.setCompanyName(object.getString("Comp_name"));
			followUp.setPurpose(object.getString("Purpose"));
			followUp.setLeadSource(object.getString("LeadSource"));
			followUp.setReason(object.getString("Reason"));
			followUp.setSalesStage(object.getString("LeadStage"));
			followUp.setRequirement(object.getString("Req"));
			followUp.setDateAndTime(object.getString("Date"));
			followUp.setEvent_Id(object.getString("Event"));
			followUp.setProbability(object.getString("probability"));
			followUp.setOrderValue(object.getString("orderval"));
			followUp.setClosedDate(object.getString("expcloseddate"));
			followUp.setDisscussion(object.getString("Discussion"));
			followUp.setDiscussionId(object.getString("DiscussionId"));
			followUps.add(followUp);
		}
		return followUps;
	}
}
