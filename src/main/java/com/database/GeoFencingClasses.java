/*
 * Holds one geo-fencing location as four strings: latitude, longitude, address and radius. None is
 * parsed or checked, so a caller must convert the numbers itself.
 */
package com.database;

public class GeoFencingClasses {
	
	/**
	 * One geo-fencing location and its radius, all as strings.
	 */
	String geoLatitude,geoLongitude,geoAddress,geoRadius;

	public String getGeoLatitude() {
		return geoLatitude;
	}

	public void setGeoLatitude(String geoLatitude) {
		this.geoLatitude = geoLatitude;
	}

	public String getGeoLongitude() {
		return geoLongitude;
	}

	public void setGeoLongitude(String geoLongitude) {
		this.geoLongitude = geoLongitude;
	}

	public String getGeoAddress() {
		return geoAddress;
	}

	public void setGeoAddress(String geoAddress) {
		this.geoAddress = geoAddress;
	}

	/**
	 * The radius as text; its unit is not fixed here.
	 */
	public String getGeoRadius() {
		return geoRadius;
	}

	public void setGeoRadius(String geoRadius) {
		this.geoRadius = geoRadius;
	}

}
