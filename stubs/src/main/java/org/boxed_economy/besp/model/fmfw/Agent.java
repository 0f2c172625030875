// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Event;

public class Agent {
	private final AgentType agentType;
	private final World world;
	private final int id;
	private final List<AbstractBehavior> behaviors = new ArrayList<>();
	private final Map<RelationType, List<Agent>> relations = new HashMap<>();

	Agent(AgentType agentType, World world, int id) {
		this.agentType = agentType;
		this.world = world;
		this.id = id;
	}

	/** Creates the behaviour of that type, joins it to this agent and starts its state machine. */
	public void addBehavior(BehaviorType behaviorType) {
		AbstractBehavior behavior;
		try {
			behavior = (AbstractBehavior) behaviorType.getBehaviorClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		behaviors.add(behavior);
		behavior.start(this);
	}

	public void addRelation(RelationType relationType, Agent agent) {
		relations.computeIfAbsent(relationType, key -> new ArrayList<>()).add(agent);
	}

	public List<Agent> getRelatedAgents(RelationType relationType) {
		return relations.getOrDefault(relationType, Collections.emptyList());
	}

	/** The behaviour of that type, or null when this agent has none. */
	public AbstractBehavior getBehavior(BehaviorType behaviorType) {
		for (AbstractBehavior behavior : behaviors) {
			if (behavior.getClass() == behaviorType.getBehaviorClass()) {
				return behavior;
			}
		}
		return null;
	}

	public World getWorld() {
		return world;
	}

	void handle(Event event) {
		for (AbstractBehavior behavior : behaviors) {
			behavior.handle(event);
		}
	}

	void terminate() {
		for (AbstractBehavior behavior : behaviors) {
			behavior.stop();
		}
	}

	public String toString() {
		return agentType + "#" + id;
	}
}
