/*
 * Pairs a default header with a custom header, two strings with plain setters and getters and no
 * link between them.
 */
package BraviTro;

public class FieldNameValues {
	
	String defaultHeader,customHeader;

	public String getDefaultHeader() {
		return defaultHeader;
	}

	public void setDefaultHeader(String defaultHeader) {
		this.defaultHeader = defaultHeader;
	}

	public String getCustomHeader() {
		return customHeader;
	}

	public void setCustomHeader(String customHeader) {
		this.customHeader = customHeader;
	}

}
