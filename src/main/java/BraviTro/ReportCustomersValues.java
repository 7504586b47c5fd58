package BraviTro;

public class ReportCustomersValues {
	
	/**
	 * A customer offered for a report: its contact id and name.
	 */
	String contactId,contactName;

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

}
