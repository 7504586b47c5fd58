// Stand-in for the ksoap2 SOAP library, which no registry here serves: only what CallService calls.
package org.ksoap2;

/**
 * A SOAP envelope: its version, the request object that goes out and the text that comes back.
 */
public class SoapEnvelope {
	public static final int VER11 = 110;

	public final int version;
	public Object bodyOut;
	public Object bodyIn;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}
