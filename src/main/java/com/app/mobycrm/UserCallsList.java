/*
 * Holds one call or one SMS contact as nine independent strings, with plain getters and setters.
 * Unset fields read as null, and each caller fills only what it needs; a call sent to the service
 * may carry just a name and a number.
 */
package com.app.mobycrm;

public class UserCallsList {
	
	/**
	 * One call, or one SMS contact, with the customer it belongs to. All values are strings.
	 */
	String name,number,purpose,companyName,date,callType,duration,rowId,sync;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Kept as text, so leading zeros and prefixes survive unchanged.
	 */
	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getCallType() {
		return callType;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	/**
	 * The web id that this entry stands for, kept separate from the local rowId.
	 */
	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

}
