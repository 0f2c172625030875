// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.Information;

/** An information sent by one behaviour to another, with its information type or null. */
public class ChannelEvent extends Event {
	private final AbstractBehavior sender;
	private final AbstractBehavior receiver;
	private final InformationType informationType;
	private final Information information;

	public ChannelEvent(AbstractBehavior sender, AbstractBehavior receiver,
			InformationType informationType, Information information) {
		this.sender = sender;
		this.receiver = receiver;
		this.informationType = informationType;
		this.information = information;
	}

	public AbstractBehavior getSender() {
		return sender;
	}

	public AbstractBehavior getReceiver() {
		return receiver;
	}

	public InformationType getInformationType() {
		return informationType;
	}

	public Information getInformation() {
		return information;
	}

	public String toString() {
		return sender.getAgent() + " -> " + receiver.getAgent() + " (" + receiver.getClass().getSimpleName() + "): "
			+ (informationType == null ? "" : "[" + informationType + "] ") + information;
	}
}
