/*
 * Builds the gambler's state machine as the counterpart of the announcer's: four waiting states
 * form a cycle in which each step fires on a ChannelEvent and runs an emotion hook supplied by a
 * subclass. The first step, out of the start-waiting state, takes any ChannelEvent. Each of the
 * three later steps carries a guard that hands the event to an abstract predicate, so it advances
 * only on the event the subclass recognises as a fourth-corner, climax or goal ranking. The goal
 * step returns to the start-waiting state, so the cycle can repeat.
 */
package HomeWork;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.Event;
import org.boxed_economy.besp.model.fmfw.behavior.GuardCondition;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractGambleBehavior extends AbstractBehavior {
    /**
     * Creation precedes wiring because every transition refers to states that must already exist.
     * The three guarded transitions also need their GuardCondition adapters built before
     * setGuardCondition is called.
     */
    protected void initializeStateMachine() {
        StateMachineFactory factory = getStateMachine();

        State
            initialState;
        CompositeState
            wating_For_StratAnnouncement,
            wating_For_4thCornerAnnouncement,
            wating_For_ClimaxAnnouncement,
            wating_For_GoalAnnouncement;


        // These adapters forward doAction to the abstract emotion hooks, and toString labels each
        // action with its hook's name.
        Action
            sayingClimaxEmotion =   new Action() {public void doAction(){ sayingClimaxEmotion(); } public String toString(){return "sayingClimaxEmotion";}},
            saying4thCornerEmotion =  new Action(){public void doAction(){ saying4thCornerEmotion(); } public String toString(){return "saying4thCornerEmotion";}},
            sayingGoalEmotion =  new Action(){public void doAction(){ sayingGoalEmotion(); } public String toString(){return "sayingGoalEmotion";}},
            sayingStartEmotionAction =  new Action(){public void doAction(){ sayingStartEmotionAction(); } public String toString(){return "sayingStartEmotionAction";}};

        // Each guard adapter passes the triggering event straight to a subclass predicate. The
        // predicate alone decides whether the transition may fire, so the subclass must inspect
        // the event itself and return false for anything it does not expect.
        GuardCondition
            is4thCornerRanking = new GuardCondition() { public boolean isMatched(Event e) { return is4thCornerRanking(e); } },
            isGoalRanking = new GuardCondition(){ public boolean isMatched(Event e){ return isGoalRanking(e); } },
            isClimaxRanking = new GuardCondition(){ public boolean isMatched(Event e){ return isClimaxRanking(e); } };

    	Transition 
        	transitionWating_For_StratAnnouncementToWating_For_4thCornerAnnouncement,
            transitionWating_For_ClimaxAnnouncementToWating_For_GoalAnnouncement,
            transitionWating_For_4thCornerAnnouncementToWating_For_ClimaxAnnouncement,
        	transitionInitialStateToWating_For_StratAnnouncement,
        	transitionWating_For_GoalAnnouncementToWating_For_StratAnnouncement;


        {
        	// Object creation sits in a bare block; the locals declared above are assigned here
        	// and used by the wiring that follows.
        	initialState = factory.createInitialState();
        	wating_For_StratAnnouncement = factory.createCompositeState("Wating For StratAnnouncement");
        	wating_For_4thCornerAnnouncement = factory.createCompositeState("Wating For 4thCornerAnnouncement");
			wating_For_ClimaxAnnouncement = factory.createCompositeState("Wating For ClimaxAnnouncement");
			wating_For_GoalAnnouncement = factory.createCompositeState("Wating For GoalAnnouncement");

            transitionWating_For_StratAnnouncementToWating_For_4thCornerAnnouncement = factory.createTransition();
            transitionWating_For_ClimaxAnnouncementToWating_For_GoalAnnouncement = factory.createTransition();
            transitionWating_For_4thCornerAnnouncementToWating_For_ClimaxAnnouncement = factory.createTransition();
            transitionInitialStateToWating_For_StratAnnouncement= factory.createTransition();
            transitionWating_For_GoalAnnouncementToWating_For_StratAnnouncement  = factory.createTransition();
			
        }

        // The initial state goes through setInitialState, and the four waiting states through
        // addState.
        setInitialState(initialState);
        addState(wating_For_StratAnnouncement);
        addState(wating_For_4thCornerAnnouncement);
		addState(wating_For_ClimaxAnnouncement);
		addState(wating_For_GoalAnnouncement);

        // This transition has no guard, so the first ChannelEvent received in the start-waiting
        // state advances the machine and triggers the start emotion, whatever information it
        // carries.
        transitionWating_For_StratAnnouncementToWating_For_4thCornerAnnouncement.setEvent(ChannelEvent.class);
        transitionWating_For_StratAnnouncementToWating_For_4thCornerAnnouncement.addAction(sayingStartEmotionAction);
        
        transitionWating_For_ClimaxAnnouncementToWating_For_GoalAnnouncement.setEvent(ChannelEvent.class);
        // Because of the guard, a ChannelEvent for which isClimaxRanking returns false does not
        // move the machine out of this state, and it keeps waiting. The same holds for the two
        // other guarded transitions.
        transitionWating_For_ClimaxAnnouncementToWating_For_GoalAnnouncement.setGuardCondition(isClimaxRanking);
        transitionWating_For_ClimaxAnnouncementToWating_For_GoalAnnouncement.addAction(sayingClimaxEmotion);

        transitionWating_For_4thCornerAnnouncementToWating_For_ClimaxAnnouncement.setEvent(ChannelEvent.class);
        transitionWating_For_4thCornerAnnouncementToWating_For_ClimaxAnnouncement.setGuardCondition(is4thCornerRanking);
        // The action run on leaving a state reacts to the announcement that state waited for, so
        // leaving the fourth-corner state runs saying4thCornerEmotion.
        transitionWating_For_4thCornerAnnouncementToWating_For_ClimaxAnnouncement.addAction(saying4thCornerEmotion);

        transitionWating_For_GoalAnnouncementToWating_For_StratAnnouncement.setEvent(ChannelEvent.class);
        transitionWating_For_GoalAnnouncementToWating_For_StratAnnouncement.setGuardCondition(isGoalRanking);
        transitionWating_For_GoalAnnouncementToWating_For_StratAnnouncement.addAction(sayingGoalEmotion);

		transitionWating_For_StratAnnouncementToWating_For_4thCornerAnnouncement.setSourceState(wating_For_StratAnnouncement);
		transitionWating_For_StratAnnouncementToWating_For_4thCornerAnnouncement.setTargetState(wating_For_4thCornerAnnouncement);
		transitionWating_For_ClimaxAnnouncementToWating_For_GoalAnnouncement.setSourceState(wating_For_ClimaxAnnouncement);
        transitionWating_For_ClimaxAnnouncementToWating_For_GoalAnnouncement.setTargetState(wating_For_GoalAnnouncement);
        transitionWating_For_4thCornerAnnouncementToWating_For_ClimaxAnnouncement.setSourceState(wating_For_4thCornerAnnouncement);
		transitionWating_For_4thCornerAnnouncementToWating_For_ClimaxAnnouncement.setTargetState(wating_For_ClimaxAnnouncement);
        // The initial transition has only endpoints; nothing sets an event, guard or action on it.
        transitionInitialStateToWating_For_StratAnnouncement.setSourceState(initialState);
        transitionInitialStateToWating_For_StratAnnouncement.setTargetState(wating_For_StratAnnouncement);
    	transitionWating_For_GoalAnnouncementToWating_For_StratAnnouncement.setSourceState(wating_For_GoalAnnouncement);
        transitionWating_For_GoalAnnouncementToWating_For_StratAnnouncement.setTargetState(wating_For_StratAnnouncement);
    }
    /**
     * Subclasses implement the four emotion hooks, each run as one transition's action, and the
     * three ranking predicates used as guards.
     */
    protected abstract void sayingClimaxEmotion();
    protected abstract void saying4thCornerEmotion();
    protected abstract void sayingGoalEmotion();
    protected abstract void sayingStartEmotionAction();
    protected abstract boolean is4thCornerRanking(Event e);
    protected abstract boolean isGoalRanking(Event e);
    protected abstract boolean isClimaxRanking(Event e);

}
