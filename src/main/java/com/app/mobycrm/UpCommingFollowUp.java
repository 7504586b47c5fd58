/*
 * Carries one customer and its follow-up between the web service, the parsers and the screens, as
 * twenty-seven string fields with plain getters and setters. No setter checks or converts its
 * value, and any field that was never set reads as null. Each caller fills only what it uses.
 * JsonParsing fills the follow-up fields and puts the contact id in rowId. The edit screen puts
 * the follow-up's id in sync before sending.
 */
package com.app.mobycrm;

public class UpCommingFollowUp {
	
	/**
	 * One customer with its follow-up, as the web service and the local store give it. All
	 * values are plain strings; sync holds the web id that a row stands for.
	 */
	String customerName,phoneNumber,companyName,contactId,purpose,latitude,longitude,followUpId,leadSource,reason,salesStage,requirement,dateAndTime,event_Id,sync,probability,orderValue,closedDate,disscussion,discussionId,rowId,userId,location,department,email,pinNo,customerType;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * DiscussionHistory compares this with the number it is given using exact string equality, so
	 * the stored format decides whether a row is shown.
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * The web service's id of the follow-up. The edit screen sends that id through sync, not
	 * through this field.
	 */
	public String getFollowUpId() {
		return followUpId;
	}

	public void setFollowUpId(String followUpId) {
		this.followUpId = followUpId;
	}

	public String getLeadSource() {
		return leadSource;
	}

	public void setLeadSource(String leadSource) {
		this.leadSource = leadSource;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getSalesStage() {
		return salesStage;
	}

	public void setSalesStage(String salesStage) {
		this.salesStage = salesStage;
	}

	public String getRequirement() {
		return requirement;
	}

	public void setRequirement(String requirement) {
		this.requirement = requirement;
	}

	/**
	 * Free text as the service gives it, month/day/year followed by the time; nothing here parses
	 * it.
	 */
	public String getDateAndTime() {
		return dateAndTime;
	}

	public void setDateAndTime(String dateAndTime) {
		this.dateAndTime = dateAndTime;
	}

	public String getEvent_Id() {
		return event_Id;
	}

	public void setEvent_Id(String event_Id) {
		this.event_Id = event_Id;
	}

	/**
	 * Holds the web id that the object stands for. editFollowUpDetails reads it as the follow-up's
	 * id, and editDiscussion reads the same field on a discussion.
	 */
	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

	/**
	 * Kept as text, like the order value below; any arithmetic on it needs a parse first.
	 */
	public String getProbability() {
		return probability;
	}

	public void setProbability(String probability) {
		this.probability = probability;
	}

	public String getOrderValue() {
		return orderValue;
	}

	public void setOrderValue(String orderValue) {
		this.orderValue = orderValue;
	}

	public String getClosedDate() {
		return closedDate;
	}

	public void setClosedDate(String closedDate) {
		this.closedDate = closedDate;
	}

	/**
	 * Spelled with a double s. It holds the latest discussion text, while discussionId identifies
	 * that discussion.
	 */
	public String getDisscussion() {
		return disscussion;
	}

	public void setDisscussion(String disscussion) {
		this.disscussion = disscussion;
	}

	/**
	 * JsonParsing fills this from DiscussionId. It is the id that editDiscussion needs to change
	 * the discussion rather than add one.
	 */
	public String getDiscussionId() {
		return discussionId;
	}

	public void setDiscussionId(String discussionId) {
		this.discussionId = discussionId;
	}

	/**
	 * JsonParsing sets this to the contact id, so two follow-ups of the same contact share one
	 * rowId.
	 */
	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPinNo() {
		return pinNo;
	}

	public void setPinNo(String pinNo) {
		this.pinNo = pinNo;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

}
