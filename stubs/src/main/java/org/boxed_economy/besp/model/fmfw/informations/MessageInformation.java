// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.informations;

public class MessageInformation extends Information {
	private final String message;

	public MessageInformation(String message) {
		this.message = message;
	}

	public String toString() {
		return message;
	}
}
