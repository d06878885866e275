// Stand-in for the Votifier API.
package com.vexsoftware.votifier.model;

public class VotifierEvent {

	private final Vote vote;

	public VotifierEvent(Vote vote) {
		this.vote = vote;
	}

	public String toString() {
		return vote.toString();
	}
}
