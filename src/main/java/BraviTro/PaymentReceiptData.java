/*
 * Carries two parallel sets of contact details, a from side and a to side, as ten plain strings.
 * Each side has a name, company, address, city and number, and each field has its own setter and
 * getter. Values are stored as given, with no checks or formatting.
 */
package BraviTro;

public class PaymentReceiptData {

	/**
	 * All ten fields are package-private and start null; the from fields and the to fields mirror
	 * each other one to one.
	 */
	String fromName,fromCompany,fromAddr,fromCity,fromNumber,toName,toCompany,toAddr,toCity,toNumber;

	/**
	 * From-side accessors; each pair only stores and returns its field.
	 */
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public String getFromName() {
		return fromName;
	}
	
	public void setFromCompany(String fromCompany) {
		this.fromCompany = fromCompany;
	}

	public String getFromCompany() {
		return fromCompany;
	}
	
	public void setFromAddr(String fromAddr) {
		this.fromAddr = fromAddr;
	}

	public String getFromAddr() {
		return fromAddr;
	}
	
	public void setFromCity(String fromCity) {
		this.fromCity = fromCity;
	}

	public String getFromCity() {
		return fromCity;
	}
	
	public void setFromNumber(String fromNumber) {
		this.fromNumber = fromNumber;
	}

	public String getFromNumber() {
		return fromNumber;
	}
	
	/**
	 * To-side accessors, in the same order as the from-side ones.
	 */
	public void setToName(String toName) {
		this.toName = toName;
	}

	public String getToName() {
		return toName;
	}
	
	public void setToCompany(String toCompany) {
		this.toCompany = toCompany;
	}

	public String getToCompany() {
		return toCompany;
	}
	
	public void setToAddr(String toAddr) {
		this.toAddr = toAddr;
	}

	public String getToAddr() {
		return toAddr;
	}
	
	public void setToCity(String toCity) {
		this.toCity = toCity;
	}

	public String getToCity() {
		return toCity;
	}
	
	public void setToNumber(String toNumber) {
		this.toNumber = toNumber;
	}

	public String getToNumber() {
		return toNumber;
	}
}
