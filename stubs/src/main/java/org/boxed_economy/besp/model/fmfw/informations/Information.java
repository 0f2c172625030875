// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.informations;

/** What one behaviour sends to another. */
public abstract class Information {
}
