// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

/** A behaviour type holds the behaviour class that an agent creates from it. */
public class BehaviorType {
	private final Class behaviorClass;

	public BehaviorType(Class behaviorClass) {
		this.behaviorClass = behaviorClass;
	}

	public Class getBehaviorClass() {
		return behaviorClass;
	}
}
