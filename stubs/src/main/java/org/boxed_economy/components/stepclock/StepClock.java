// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.components.stepclock;

import org.boxed_economy.besp.model.fmfw.Clock;

/** A clock that counts steps from 0. */
public class StepClock implements Clock {
	private int step;

	public void advance() {
		step++;
	}

	public int getTime() {
		return step;
	}
}
