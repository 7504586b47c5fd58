/*
 * Pairs a tax id with a tax name, two plain strings stored as given.
 */
package BraviTro;

public class TaxInformationData {
	
	String taxId,taxName;

	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}

	public String getTaxName() {
		return taxName;
	}
	
	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public String getTaxId() {
		return taxId;
	}
}
