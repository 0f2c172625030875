/*
 * Builds the announcer's state machine: four waiting states form a fixed cycle, and each
 * transition runs one announcement hook that a concrete subclass supplies. From the initial state,
 * control enters the time-waiting state. A TimeEvent moves it on and fires the start announcement.
 * Three successive ChannelEvents then fire the fourth-corner, climax and goal announcements in
 * that order, and the last returns to the time-waiting state so the cycle can repeat. Any value
 * carried from one announcement to the next lives in the subclass.
 */
package HomeWork;

import org.boxed_economy.besp.model.fmfw.ChannelEvent;
import org.boxed_economy.besp.model.fmfw.TimeEvent;
import org.boxed_economy.besp.model.fmfw.behavior.AbstractBehavior;
import org.boxed_economy.besp.model.fmfw.behavior.Action;
import org.boxed_economy.besp.model.fmfw.behavior.CompositeState;
import org.boxed_economy.besp.model.fmfw.behavior.State;
import org.boxed_economy.besp.model.fmfw.behavior.StateMachineFactory;
import org.boxed_economy.besp.model.fmfw.behavior.Transition;

public abstract class AbstractAnnounceBehavior extends AbstractBehavior {
    /**
     * Creates every state and transition from the factory first, registers the states, and then
     * sets each transition's event, action, source and target. Creation comes before wiring
     * because every transition refers to states that must already exist.
     */
    protected void initializeStateMachine() {
        StateMachineFactory factory = getStateMachine();

        State
            initialState;
        CompositeState
            wating_For_Time,
            wating_For_StartEmotion,
            wating_For_4thCornerEmotion,
            wating_For_ClimaxEmotion;


        // Each Action adapter forwards doAction to the matching abstract hook, so the state
        // machine calls into the subclass when the transition fires; toString gives each action a
        // readable label.
        Action
            saying4thCornerRanking =   new Action(){public void doAction(){ saying4thCornerRanking(); } public String toString(){return "saying4thCornerRanking";}},
            sayingGoalRanking =  new Action(){public void doAction(){ sayingGoalRanking(); } public String toString(){return "sayingGoalRanking";}},
            sayingClimaxRanking =  new Action(){public void doAction(){ sayingClimaxRanking(); } public String toString(){return "sayingClimaxRanking";}},
            sayingStartAction =  new Action(){public void doAction(){ sayingStartAction(); } public String toString(){return "sayingStartAction";}};

    	Transition 
        	transitionWating_For_4thCornerEmotionToWating_For_ClimaxEmotion,
        	transitionWating_For_ClimaxEmotionToWating_For_Time,
        	transitionInitialStateToWating_For_Time,
        	transitionWating_For_TimeToWating_For_StartEmotion,
        	transitionWating_For_StartEmotionToWating_For_4thCornerEmotion;           

        {
        	// The bare block only gives object creation its own scope; each local declared above
        	// is assigned here before the wiring below uses it.
        	initialState = factory.createInitialState();
        	wating_For_Time = factory.createCompositeState("Wating For Time");
        	wating_For_StartEmotion = factory.createCompositeState("Wating For StartEmotion");
			wating_For_4thCornerEmotion = factory.createCompositeState("Wating For 4thCornerEmotion");
			wating_For_ClimaxEmotion = factory.createCompositeState("Wating For ClimaxEmotion");

            transitionWating_For_4thCornerEmotionToWating_For_ClimaxEmotion = factory.createTransition();
            transitionWating_For_ClimaxEmotionToWating_For_Time = factory.createTransition();
            transitionInitialStateToWating_For_Time= factory.createTransition();
            transitionWating_For_TimeToWating_For_StartEmotion  = factory.createTransition();
			transitionWating_For_StartEmotionToWating_For_4thCornerEmotion = factory.createTransition();

            
        }

        // Only the four waiting states go through addState; the initial state is registered
        // through setInitialState instead.
        setInitialState(initialState);
        addState(wating_For_Time);
        addState(wating_For_StartEmotion);
		addState(wating_For_4thCornerEmotion);
		addState(wating_For_ClimaxEmotion);

        // Transitions that set only an event and no guard, like this one, take any ChannelEvent,
        // so the announcer advances one step per channel message whatever that message contains.
        transitionWating_For_4thCornerEmotionToWating_For_ClimaxEmotion.setEvent(ChannelEvent.class);
        transitionWating_For_4thCornerEmotionToWating_For_ClimaxEmotion.addAction(sayingClimaxRanking);
        
        transitionWating_For_ClimaxEmotionToWating_For_Time.setEvent(ChannelEvent.class);
        transitionWating_For_ClimaxEmotionToWating_For_Time.addAction(sayingGoalRanking);

        // This is the only TimeEvent transition, so a new round of announcements starts only when
        // time advances while the machine waits in the time-waiting state.
        transitionWating_For_TimeToWating_For_StartEmotion.setEvent(TimeEvent.class);
        transitionWating_For_TimeToWating_For_StartEmotion.addAction(sayingStartAction);

		transitionWating_For_StartEmotionToWating_For_4thCornerEmotion.setEvent(ChannelEvent.class);
		transitionWating_For_StartEmotionToWating_For_4thCornerEmotion.addAction(saying4thCornerRanking);

        transitionWating_For_4thCornerEmotionToWating_For_ClimaxEmotion.setSourceState(wating_For_4thCornerEmotion);
		transitionWating_For_4thCornerEmotionToWating_For_ClimaxEmotion.setTargetState(wating_For_ClimaxEmotion);
		transitionWating_For_ClimaxEmotionToWating_For_Time.setSourceState(wating_For_ClimaxEmotion);
        transitionWating_For_ClimaxEmotionToWating_For_Time.setTargetState(wating_For_Time);
        // The initial transition gets no event, action or guard; it only points the machine at the
        // time-waiting state.
        transitionInitialStateToWating_For_Time.setSourceState(initialState);
        transitionInitialStateToWating_For_Time.setTargetState(wating_For_Time);
    	transitionWating_For_TimeToWating_For_StartEmotion.setSourceState(wating_For_Time);
        transitionWating_For_TimeToWating_For_StartEmotion.setTargetState(wating_For_StartEmotion);
		transitionWating_For_StartEmotionToWating_For_4thCornerEmotion.setSourceState(wating_For_StartEmotion);
		transitionWating_For_StartEmotionToWating_For_4thCornerEmotion.setTargetState(wating_For_4thCornerEmotion);
    }

    /**
     * Subclasses implement these four hooks, and each is invoked only as the action of its one
     * transition.
     */
    protected abstract void saying4thCornerRanking();
    protected abstract void sayingGoalRanking();
    protected abstract void sayingClimaxRanking();
    protected abstract void sayingStartAction();

}
