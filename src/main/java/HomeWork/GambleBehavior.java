/*
 * Voices a gambler's feelings about a horse race by turning race-stage rankings into short
 * messages. Each is… method is a rule that checks the type of the last received information, and
 * each saying… method then reads that information as an IntegerInformation rank. So a saying…
 * action must run only after its matching check has passed, or the cast fails. The chosen message
 * goes over the HorseRacingRelation to the announce behavior. Only the start message is sent
 * without naming a relation or target behavior.
 */
package HomeWork;

import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.informations.IntegerInformation;
import org.boxed_economy.besp.model.fmfw.informations.MessageInformation;

public class GambleBehavior extends AbstractGambleBehavior {

	/**
	 * Left empty, as is terminate; the class declares no fields, so there is no state to set up or
	 * release.
	 */
	protected void initialize() {

	}

	protected void terminate() {

	}


	//スタート時の感情を伝える
	protected void sayingStartEmotionAction() {
		MessageInformation startemotion = new MessageInformation("ドキドキ、ワクワク…");
		// Unlike the race-stage messages, this call passes only the information, with no relation
		// or target behavior.
		sendInformation(startemotion);
	}

	protected void saying4thCornerEmotion() {
		//４コーナでの順位を受け取る
		IntegerInformation fourthranking = (IntegerInformation)getReceivedInformation();

		// The rank is read as a number where smaller is better, so 1 means leading.
		int franking = fourthranking.getValue();
		//4コーナのイベント発生時のギャンブラーの感情表現
		MessageInformation fourthemotion1 = new MessageInformation("まだまだこれから…");
		MessageInformation fourthemotion2 = new MessageInformation("よしよし、いい感じ♪");

		// Rank 4 or worse sends fourthemotion1; any lower value sends fourthemotion2, e.g. rank 3
		// picks fourthemotion2 and rank 4 picks fourthemotion1.
		if(franking >= 4 ){
			sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
	    			HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
	    			fourthemotion1);}
		else {
			sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
					HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
		    			fourthemotion2);
		}
	}
	//4コーナ順位情報を受け取ったときのルール
	protected boolean is4thCornerRanking(Event e) {
		// The Event argument is not read; the result depends only on the received information's
		// type.
		if (receivedInformationEquals(HosotaniTomokiModel.INFORMATIONTYPE_4thCornerRankingInformation))
			return true;
		else
			return false;
	}

	protected void sayingClimaxEmotion() {
		//クライマックスでの順位を受け取る
		IntegerInformation climaxranking = (IntegerInformation)getReceivedInformation();

		int cranking = climaxranking.getValue();
		//クライマックスイベント発生時のギャンブラーの感情表現
		MessageInformation climaxemotion1 = new MessageInformation("よし、行け！伸びろ!!");
		MessageInformation climaxemotion2 = new MessageInformation("やばい・・・");
		MessageInformation climaxemotion3 = new MessageInformation("そのままっ！踏ん張れ!!");

		// Rank 1 sends climaxemotion3. Any other value up to 4, including 0 or negatives, sends
		// climaxemotion1, and 5 or more sends climaxemotion2; e.g. rank 4 gives climaxemotion1 and
		// rank 5 gives climaxemotion2.
		if (cranking == 1) {
			sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
					HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
		    			climaxemotion3);
			}
		else if (cranking != 1 && cranking <=4) {
		sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
				HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
	    			climaxemotion1);
		}
		else {
		sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
					HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
		    			climaxemotion2);
		}
	}
	//クライマックス順位情報を受け取ったときのルール
	protected boolean isClimaxRanking(Event e) {
		if (receivedInformationEquals(HosotaniTomokiModel.INFORMATIONTYPE_ClimaxRankingInformation))
			return true;
		else
			return false;
	}

	protected void sayingGoalEmotion() {
		//ゴールしたときの順位を受け取る
		IntegerInformation goalranking = (IntegerInformation)getReceivedInformation();

		int granking = goalranking.getValue();
		//ゴールしたときのギャンブラーの感情表現
		MessageInformation goalemotion1 = new MessageInformation("おっしゃー!!!今夜は焼肉だ♪");
		MessageInformation goalemotion2 = new MessageInformation("惜しかったな～、悔しい・・・");
		MessageInformation goalemotion3 = new MessageInformation("こりゃあかん、晩飯どうしよう・・・");

		// The cut-off here is 3, not the 4 used at the climax. Rank 1 gives goalemotion1, ranks up
		// to 3 give goalemotion2, and rank 4 or worse gives goalemotion3.
		if (granking == 1) {
			sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
					HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
		    		goalemotion1);
			}
		else if (granking != 1 && granking <=3) {
		sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
				HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
	    		goalemotion2);
		}
		else {
		sendInformation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation,
					HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior,
		    		goalemotion3);
		}
	}
	//ゴール順位情報を受け取ったときのルール
	protected boolean isGoalRanking(Event e) {
		if (receivedInformationEquals(HosotaniTomokiModel.INFORMATIONTYPE_GoalRankingInformation))
			return true;
		else
			return false;
	}

}
