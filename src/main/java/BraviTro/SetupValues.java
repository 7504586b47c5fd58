/*
 * Carries the user's setup between the web service and the app as seven strings, none parsed or
 * checked. Each getter returns exactly what its setter last stored, and a field that was never set
 * reads as null.
 */
package BraviTro;

public class SetupValues {
	
	/**
	 * The user's setup as the web service keeps it, each value an unparsed string.
	 */
	String noMissedCalls,message,noFollowUpDays,gps_Interval,officeStartTime,officeEndTime,gpsEnability;

	/**
	 * The count stays text, for example "5"; nothing here confirms it is a number, so a caller
	 * that needs one must parse it.
	 */
	public String getNoMissedCalls() {
		return noMissedCalls;
	}

	public void setNoMissedCalls(String noMissedCalls) {
		this.noMissedCalls = noMissedCalls;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getNoFollowUpDays() {
		return noFollowUpDays;
	}

	public void setNoFollowUpDays(String noFollowUpDays) {
		this.noFollowUpDays = noFollowUpDays;
	}

	/**
	 * The interval stays text as well, so the caller must convert it and handle text that is not a
	 * number.
	 */
	public String getGps_Interval() {
		return gps_Interval;
	}

	public void setGps_Interval(String gps_Interval) {
		this.gps_Interval = gps_Interval;
	}

	public String getOfficeStartTime() {
		return officeStartTime;
	}

	public void setOfficeStartTime(String officeStartTime) {
		this.officeStartTime = officeStartTime;
	}

	public String getOfficeEndTime() {
		return officeEndTime;
	}

	public void setOfficeEndTime(String officeEndTime) {
		this.officeEndTime = officeEndTime;
	}

	public String getGpsEnability() {
		return gpsEnability;
	}

	public void setGpsEnability(String gpsEnability) {
		this.gpsEnability = gpsEnability;
	}

}
