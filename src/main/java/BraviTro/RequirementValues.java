/*
 * Holds one requirement entry as strings: id, text, sync, row id and order type. ParsingWebData
 * fills the id and text from requirement entries, and ReasonsParsing reuses the same two fields
 * for reasons.
 */
package BraviTro;

public class RequirementValues {
	
	/**
	 * Neither parser sets sync, rowId or orderType, so these stay null unless other code sets
	 * them.
	 */
	String requirement_Id,requirement,sync,rowId,orderType;

	public String getRequirement_Id() {
		return requirement_Id;
	}

	public void setRequirement_Id(String requirement_Id) {
		this.requirement_Id = requirement_Id;
	}

	public String getRequirement() {
		return requirement;
	}

	public void setRequirement(String requirement) {
		this.requirement = requirement;
	}

	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

}
