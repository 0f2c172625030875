// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

/** The world's time, advanced once a step. */
public interface Clock {
	void advance();

	int getTime();
}
