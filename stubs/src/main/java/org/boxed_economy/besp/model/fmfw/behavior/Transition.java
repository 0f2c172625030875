// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaves its source state for its target state on an event of its event class that its guard, if
 * any, accepts. A transition with no event class is taken as soon as its source state is entered.
 */
public class Transition {
	private Class eventClass;
	private GuardCondition guardCondition;
	private final List<Action> actions = new ArrayList<>();
	private State targetState;

	Transition() {
	}

	public void setEvent(Class eventClass) {
		this.eventClass = eventClass;
	}

	public void setGuardCondition(GuardCondition guardCondition) {
		this.guardCondition = guardCondition;
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public void setSourceState(State sourceState) {
		sourceState.addOutgoingTransition(this);
	}

	public void setTargetState(State targetState) {
		this.targetState = targetState;
	}

	/** Whether this transition takes the event; null stands for entering the source state. */
	boolean accepts(Event event) {
		return (eventClass == null ? event == null : eventClass.isInstance(event))
			&& (guardCondition == null || guardCondition.isMatched(event));
	}

	/** Runs the actions and gives the state to enter. */
	State fire() {
		for (Action action : actions) {
			action.doAction();
		}
		return targetState;
	}
}
