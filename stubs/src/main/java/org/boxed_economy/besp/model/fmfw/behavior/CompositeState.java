// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/** A named state. */
public class CompositeState extends State {
	private final String name;

	CompositeState(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
