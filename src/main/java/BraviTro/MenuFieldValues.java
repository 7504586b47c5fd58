/*
 * Holds five menu settings, one per field, each with its own getter and setter and no link between
 * them.
 */
package BraviTro;

public class MenuFieldValues {
	
	/**
	 * The settings are kept as text rather than booleans, so callers decide how to read them; all
	 * start null.
	 */
	String autoActivate,smsMarketing,customerReport,customForms,validateUser;

	public String getValidateUser() {
		return validateUser;
	}

	public void setValidateUser(String validateUser) {
		this.validateUser = validateUser;
	}

	public String getAutoActivate() {
		return autoActivate;
	}

	public void setAutoActivate(String autoActivate) {
		this.autoActivate = autoActivate;
	}

	public String getSmsMarketing() {
		return smsMarketing;
	}

	public void setSmsMarketing(String smsMarketing) {
		this.smsMarketing = smsMarketing;
	}

	public String getCustomerReport() {
		return customerReport;
	}

	public void setCustomerReport(String customerReport) {
		this.customerReport = customerReport;
	}

	public String getCustomForms() {
		return customForms;
	}

	public void setCustomForms(String customForms) {
		this.customForms = customForms;
	}

}
