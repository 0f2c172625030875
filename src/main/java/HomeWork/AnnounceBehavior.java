/*
 * Plays the race announcer: each hook invoked by the inherited state machine draws a random
 * position for one horse, then sends a fixed message and the number. At the climax and goal it
 * also picks a flavour message by comparing the new position with the previous one kept in rank.
 * The fourth-corner hook only records rank, the climax hook compares and then overwrites it, and
 * the goal hook compares without storing. The hooks must therefore run in the machine's order for
 * the comparisons to hold.
 */
package HomeWork;

import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

/**
 * ユキチカメハメハの順位を実況するビヘイビアです。
 */
public class AnnounceBehavior extends AbstractAnnounceBehavior {
	/**
	 * 現在のランキングです。
	 */
	public int rank;
	/**
	 * 初期化処理です。
	 */
	protected void initialize() {
	}

	/**
	 * 終了処理です。
	 */
	protected void terminate() {
	}

	protected void sayingStartAction() {
		MessageInformation start = new MessageInformation("8頭全馬ゲートイン完了、スタートしました!");
		sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation ,  HosotaniTomokiModel.BEHAVIORTYPE_GambleBehavior , start);
	}

	protected void saying4thCornerRanking() {
		// The draw is generate(8) plus one, and rank stores it so the climax hook can compare
		// against it.
		int ranking4 = getWorld().getRandomNumberGenerator().generate(8) + 1;
		
		this.rank = ranking4;

		MessageInformation fourth = new MessageInformation("第４コーナーを回って、ユキチカメハメハの順位は…");
		IntegerInformation fourthranking = new IntegerInformation(ranking4);
		sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation ,  HosotaniTomokiModel.BEHAVIORTYPE_GambleBehavior , fourth);
		// The number goes out under its own information type after the message, not through the
		// relation used for the message.
		sendInformation(HosotaniTomokiModel.INFORMATIONTYPE_4thCornerRankingInformation,fourthranking);
	}

	protected void sayingClimaxRanking() {
		int rankingc = getWorld().getRandomNumberGenerator().generate(8) + 1;

	
		MessageInformation climax = new MessageInformation("残り200メートル!ユキチカメハメハの順位は…");
		MessageInformation climax1 = new MessageInformation("わずかに順位を上げて");
		MessageInformation climax2 = new MessageInformation("わずかに順位を下げて");
		MessageInformation climax3 = new MessageInformation("大きく順位を上げて");
		MessageInformation climax4 = new MessageInformation("大きく順位を下げて");
		MessageInformation climax5 = new MessageInformation("変わらず");
		IntegerInformation climaxranking = new IntegerInformation(rankingc);
		sendInformation(climax);
		// A larger number is a worse position here. With rank 5, a draw of 8 (difference 3) sends
		// climax4, 6 sends climax2, 5 sends climax5, 4 or 3 send climax1, and 2 or 1 send climax3.
		if(rankingc - this.rank >2){
			sendInformation(climax4);
		}else if(rankingc-this.rank <= 2 && rankingc-this.rank > 0){
			sendInformation(climax2);
		}else if(rankingc-this.rank == 0){
			sendInformation(climax5);
		}else if(rankingc-this.rank < 0 && rankingc-this.rank >= -2){
			sendInformation(climax1);
		}else{
			sendInformation(climax3);
		}
		sendInformation(HosotaniTomokiModel.INFORMATIONTYPE_ClimaxRankingInformation,climaxranking);
		// Updated only after the comparison, so the goal hook measures against the climax
		// position.
		this.rank=rankingc;
	}

	protected void sayingGoalRanking() {
		int rankingg = getWorld().getRandomNumberGenerator().generate(8) + 1;
		
		MessageInformation goal = new MessageInformation("ゴールイン!!ユキチカメハメハの順位は…");
		MessageInformation goal1 = new MessageInformation("後続を振り切り");
		MessageInformation goal2 = new MessageInformation("わずかに届かず");
		MessageInformation goal3 = new MessageInformation("伸びきれず");
		MessageInformation goal4 = new MessageInformation("全く伸びず");
		MessageInformation goal5 = new MessageInformation("見事に差しきって");
		MessageInformation goal6 = new MessageInformation("わずかに差されて");
		MessageInformation goal7 = new MessageInformation("ずるずると後退し");
		IntegerInformation goalranking = new IntegerInformation(rankingg);
		sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation ,  HosotaniTomokiModel.BEHAVIORTYPE_GambleBehavior , goal);

		// The goal flavour depends on the final position and its difference from the climax rank.
		// From rank 1, a goal of 1 sends goal1 and a goal of 5 (difference 4) sends goal7; from
		// rank 4, a goal of 2 sends goal2.
		if(rankingg == 1){
			if(rankingg - this.rank == 0){
				sendInformation(goal1);
			}else{
				sendInformation(goal5);
			}
		}else if(rankingg == 2){
			if(rankingg - this.rank == 1){
				sendInformation(goal6);
			}else if(rankingg - this.rank == 0){
				sendInformation(goal3);
			}else {
				sendInformation(goal2);
			}
		}else if(rankingg == 3){
			if(rankingg - this.rank == 2){
				sendInformation(goal6);
			}else if(rankingg - this.rank <= 1 && rankingg - this.rank >= 0){
				sendInformation(goal3);
			}else{
				sendInformation(goal2);
			}
		}else{
			// For positions 4 and worse, any gain, no change or a drop of one sends goal4.
			if(rankingg - this.rank >= 3){
				sendInformation(goal7);
			}else if(rankingg - this.rank == 2){
				sendInformation(goal3);
			}else{
				sendInformation(goal4);
			}
		}
		// The goal hook never writes rank; the next fourth-corner hook replaces it before it is
		// read again.
		sendInformation(HosotaniTomokiModel.INFORMATIONTYPE_GoalRankingInformation ,goalranking);

	}

}
