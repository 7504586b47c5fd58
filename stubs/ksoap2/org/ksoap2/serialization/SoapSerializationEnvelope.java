// Stand-in for the ksoap2 SOAP library, which no registry here serves: only what CallService calls.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/**
 * The envelope that CallService fills with a SoapObject and reads the answer from.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
	// .NET services take the parameters in the operation's namespace, as HttpTransportSE writes them.
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(SoapObject soapObject) {
		bodyOut = soapObject;
	}

	public Object getResponse() {
		return bodyIn;
	}
}
