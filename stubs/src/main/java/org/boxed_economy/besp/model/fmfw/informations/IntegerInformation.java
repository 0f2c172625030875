// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.informations;

public class IntegerInformation extends Information {
	private final int value;

	public IntegerInformation(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
