// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.Event;

/** Sent to every behaviour at each clock step. */
public class TimeEvent extends Event {
}
