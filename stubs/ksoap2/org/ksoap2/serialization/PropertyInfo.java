// Stand-in for the ksoap2 SOAP library, which no registry here serves: only what CallService calls.
package org.ksoap2.serialization;

/**
 * One named parameter of a SOAP request.
 */
public class PropertyInfo {
	public String name;
	public Object value;

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
