/*
 * Holds the shared type constants that the horse-racing model's agents, behaviours, relation and
 * informations are keyed by. Agent and information type names are what their toString prints, so
 * they show up in each delivery line.
 */
package HomeWork;

import org.boxed_economy.besp.model.fmfw.AgentType;
import org.boxed_economy.besp.model.fmfw.BehaviorType;
import org.boxed_economy.besp.model.fmfw.InformationType;
import org.boxed_economy.besp.model.fmfw.RelationType;

/**
 * 競馬モデルのエージェント、ビヘイビア、関係、情報の型です。
 */
public class HosotaniTomokiModel {
	public static final AgentType AGENTTYPE_ギャンブラーAgent = new AgentType("ギャンブラーAgent");
	public static final AgentType AGENTTYPE_アナウンサーAgent = new AgentType("アナウンサーAgent");

	/**
	 * Agent.getBehavior matches by exact class, so only a behaviour created from this very class
	 * is found through this type.
	 */
	public static final BehaviorType BEHAVIORTYPE_GambleBehavior = new BehaviorType(GambleBehavior.class);
	public static final BehaviorType BEHAVIORTYPE_AnnounceBehavior = new BehaviorType(AnnounceBehavior.class);

	public static final RelationType RELATIONTYPE_HorseRacingRelation = new RelationType("HorseRacingRelation");

	/**
	 * receivedInformationEquals compares information types by identity, so senders and receivers
	 * must share these instances; a new type with the same name never matches.
	 */
	public static final InformationType INFORMATIONTYPE_4thCornerRankingInformation = new InformationType("4thCornerRankingInformation");
	public static final InformationType INFORMATIONTYPE_ClimaxRankingInformation = new InformationType("ClimaxRankingInformation");
	public static final InformationType INFORMATIONTYPE_GoalRankingInformation = new InformationType("GoalRankingInformation");
}
