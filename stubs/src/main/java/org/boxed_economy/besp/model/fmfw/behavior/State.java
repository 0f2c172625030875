// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

public class State {
	private final List<Transition> outgoingTransitions = new ArrayList<>();

	State() {
	}

	void addOutgoingTransition(Transition transition) {
		outgoingTransitions.add(transition);
	}

	List<Transition> getOutgoingTransitions() {
		return outgoingTransitions;
	}
}
