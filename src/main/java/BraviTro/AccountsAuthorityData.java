/*
 * Holds five independent string values, one for each document kind named by its fields. Each value
 * has its own setter and getter, with no checks or links between them.
 */
package BraviTro;

public class AccountsAuthorityData {
	
	/**
	 * All five start null and stay null until their setter runs; nothing here converts or
	 * validates the stored text.
	 */
	String quotation,proforma,invoice,delChallana,paymentReceipt;

	public void setQuotation(String quotation) {
		this.quotation = quotation;
	}

	public String getQuotation() {
		return quotation;
	}
	
	public void setproforma(String proforma) {
		this.proforma = proforma;
	}

	public String getproforma() {
		return proforma;
	}
	
	public void setinvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getinvoice() {
		return invoice;
	}
	

	public void setdelChallana(String delChallana) {
		this.delChallana = delChallana;
	}

	public String getdelChallana() {
		return delChallana;
	}
	

	public void setpaymentReceipt(String paymentReceipt) {
		this.paymentReceipt = paymentReceipt;
	}

	public String getpaymentReceipt() {
		return paymentReceipt;
	}
	
}
