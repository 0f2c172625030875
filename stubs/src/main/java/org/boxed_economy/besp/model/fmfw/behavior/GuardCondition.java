// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/** Decides whether an event may fire its transition. */
public interface GuardCondition {
	boolean isMatched(Event event);
}
