// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

/** Creates the parts of a behaviour's state machine. */
public class StateMachineFactory {
	public State createInitialState() {
		return new State();
	}

	public CompositeState createCompositeState(String name) {
		return new CompositeState(name);
	}

	public Transition createTransition() {
		return new Transition();
	}
}
