// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/** What a behaviour's state machine reacts to. */
public abstract class Event {
}
