// Stand-in for the Votifier API.
package com.vexsoftware.votifier.model;

/**
 * Setters only here; Votifier's Vote also offers getters.
 */
public class Vote {

	private String username, serviceName, address, timeStamp;

	public void setUsername(String username) {
		this.username = username;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String toString() {
		return "Vote for " + username + " from " + serviceName + " at " + address + " time " + timeStamp;
	}
}
