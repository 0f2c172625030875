// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

public class RelationType {
	private final String name;

	public RelationType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
