// Stand-in for the ksoap2 SOAP library, which no registry here serves: only what CallService calls.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * A SOAP operation: its namespace, its name and its parameters in the order they were added.
 */
public class SoapObject {
	public final String namespace;
	public final String name;
	public final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(PropertyInfo propertyInfo) {
		properties.add(propertyInfo);
		return this;
	}
}
