// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Holds the agents, the clock and the random number generators. A step advances the clock, sends
 * a TimeEvent to every behaviour, then delivers what was sent, first sent first delivered, until
 * nothing is left; each delivery is printed as one line.
 */
public class World implements Serializable {
	private Clock clock;
	private final RandomNumberGenerator randomNumberGenerator = new RandomNumberGenerator();
	private final Map<String, RandomNumberGenerator> namedGenerators = new HashMap<>();
	private final List<Agent> agents = new ArrayList<>();
	private final Queue<ChannelEvent> channel = new ArrayDeque<>();

	public void initializeWorld() {
	}

	public void initializeAgents() {
	}

	public void setClock(Clock clock) {
		this.clock = clock;
	}

	public Agent createAgent(AgentType agentType) {
		Agent agent = new Agent(agentType, this, agents.size() + 1);
		agents.add(agent);
		return agent;
	}

	public RandomNumberGenerator getRandomNumberGenerator() {
		return randomNumberGenerator;
	}

	public RandomNumberGenerator getRandomNumberGenerator(String name) {
		return namedGenerators.computeIfAbsent(name, key -> new RandomNumberGenerator());
	}

	/** Queues an information; it is delivered after the action that sent it has ended. */
	public void send(ChannelEvent event) {
		channel.add(event);
	}

	public void step() {
		clock.advance();
		TimeEvent timeEvent = new TimeEvent();
		for (Agent agent : agents) {
			agent.handle(timeEvent);
		}
		while (!channel.isEmpty()) {
			ChannelEvent event = channel.remove();
			System.out.println("step " + clock.getTime() + ": " + event);
			event.getReceiver().handle(event);
		}
	}

	public void terminate() {
		for (Agent agent : agents) {
			agent.terminate();
		}
	}
}
