// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw.behavior;

import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.besp.model.fmfw.informations.Information;

/**
 * A behaviour of an agent, run by the state machine that the subclass builds. Each event runs to
 * completion: the first outgoing transition of the current state that takes it fires, and an event
 * that none takes is dropped. What an action sends is delivered after the event is done.
 */
public abstract class AbstractBehavior {
	private final StateMachineFactory stateMachine = new StateMachineFactory();
	private State initialState;
	private State currentState;
	private Agent agent;
	private ChannelEvent receivedEvent;

	protected abstract void initializeStateMachine();

	protected abstract void initialize();

	protected abstract void terminate();

	/** Joins this behaviour to its agent, builds its state machine and enters the initial state. */
	public void start(Agent agent) {
		this.agent = agent;
		initializeStateMachine();
		initialize();
		currentState = initialState;
		take(null);
	}

	public void handle(Event event) {
		receivedEvent = event instanceof ChannelEvent ? (ChannelEvent) event : null;
		take(event);
	}

	public void stop() {
		terminate();
	}

	// A null event is the entry into the current state, which a transition with no event takes.
	private void take(Event event) {
		for (Transition transition : currentState.getOutgoingTransitions()) {
			if (transition.accepts(event)) {
				currentState = transition.fire();
				take(null);
				return;
			}
		}
	}

	protected StateMachineFactory getStateMachine() {
		return stateMachine;
	}

	protected void setInitialState(State initialState) {
		this.initialState = initialState;
	}

	// Each transition hangs on its source state, so the machine keeps no list of its states.
	protected void addState(State state) {
	}

	public Agent getAgent() {
		return agent;
	}

	protected World getWorld() {
		return agent.getWorld();
	}

	/** Sends to that behaviour of every agent related to this one by the relation type. */
	protected void sendInformation(RelationType relationType, BehaviorType behaviorType, Information information) {
		for (Agent related : agent.getRelatedAgents(relationType)) {
			AbstractBehavior receiver = related.getBehavior(behaviorType);
			if (receiver != null) {
				getWorld().send(new ChannelEvent(this, receiver, null, information));
			}
		}
	}

	/** Sends back to the behaviour that sent the information now being handled. */
	protected void sendInformation(InformationType informationType, Information information) {
		getWorld().send(new ChannelEvent(this, receivedEvent.getSender(), informationType, information));
	}

	protected void sendInformation(Information information) {
		sendInformation(null, information);
	}

	protected Information getReceivedInformation() {
		return receivedEvent.getInformation();
	}

	protected boolean receivedInformationEquals(InformationType informationType) {
		return receivedEvent.getInformationType() == informationType;
	}
}
