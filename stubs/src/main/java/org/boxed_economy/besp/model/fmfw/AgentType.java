// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

public class AgentType {
	private final String name;

	public AgentType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
