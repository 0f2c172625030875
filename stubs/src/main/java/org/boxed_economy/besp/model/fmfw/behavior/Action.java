// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/** Runs when its transition fires. */
public interface Action {
	void doAction();
}
