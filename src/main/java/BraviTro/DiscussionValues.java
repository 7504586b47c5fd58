/*
 * Holds one discussion entry as strings: its text, date, follow-up id, and edit, sync and row id
 * markers. DatabaseHandler fills only the text and the follow-up id, which links the entry to its
 * follow-up.
 */
package BraviTro;

public class DiscussionValues {
	
	/**
	 * Fields start null; date, edit, sync and rowId are not set by the parsing in DatabaseHandler.
	 */
	String discussion,date,followUpId,edit,sync,rowId;

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

	public String getEdit() {
		return edit;
	}

	public void setEdit(String edit) {
		this.edit = edit;
	}

	public String getDiscussion() {
		return discussion;
	}

	public void setDiscussion(String discussion) {
		this.discussion = discussion;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getFollowUpId() {
		return followUpId;
	}

	public void setFollowUpId(String followUpId) {
		this.followUpId = followUpId;
	}

}
