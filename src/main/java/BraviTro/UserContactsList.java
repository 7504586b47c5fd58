/*
 * Holds either a phone-book contact or a customer type with its id, as seven independent strings.
 * Nothing ties the fields together, so a caller fills only the ones it needs and the rest stay
 * null.
 */
package BraviTro;

public class UserContactsList {
	
	/**
	 * A phone-book contact, or a customer type with its id.
	 */
	String number,name,companyName,email,address,customerType,customerTypeId;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	/**
	 * Used together with customerType when the object stands for a customer type rather than a
	 * contact.
	 */
	public String getCustomerTypeId() {
		return customerTypeId;
	}

	public void setCustomerTypeId(String customerTypeId) {
		this.customerTypeId = customerTypeId;
	}

}
