/*
 * Holds one lead source and its id as two strings, with plain getters and setters and no checks.
 */
package BraviTro;

public class LeadSourceValues {
	
	/**
	 * One lead source with its id.
	 */
	String id,leadSource;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLeadSource() {
		return leadSource;
	}

	public void setLeadSource(String leadSource) {
		this.leadSource = leadSource;
	}

}
