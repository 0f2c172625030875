/*
 * Builds a simulation world with a step clock and exactly one agent of each of two types, each
 * given one behavior. It links them with a two-way HorseRacingRelation. main launches the BESP
 * container with this class named as the model. Agents are created before relations are added,
 * because relation building reads the first agent of each list. There are also helpers that draw
 * scaled or distinct random numbers from named generators.
 */
package HomeWork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.Agent;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.boxed_economy.besp.model.fmfw.World;
import org.boxed_economy.components.stepclock.StepClock;

public class HorseRacingWorld extends World {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(HorseRacingWorld.class);

	public static void main(String[] args) {
		String[] params = {"-model", HorseRacingWorld.class.getName()};
		BESP.main(params);
	}

	/**
	 * Agents are stored as they are created; addHorseRacingRelationRelations uses only index 0 of
	 * each list.
	 */
	private List ギャンブラーs = new ArrayList();

	private List アナウンサーs = new ArrayList();


	public void initializeWorld() {
		logger.info("Initialize World.");
		// The superclass setup runs first, and then the clock is replaced with a StepClock.
		super.initializeWorld();
		setClock(new StepClock());
	}

	public void initializeAgents() {
		logger.info(" Initialize Agents.");
		super.initializeAgents();
		// Must come before addRelations; with empty lists, get(0) there would throw
		// IndexOutOfBoundsException.
		createAgents();
		addRelations();
		initializeByHands();	// initialize by hands
	}

	private void initializeByHands() {

	}

	private void createAgents() {
		logger.info("Create Agents.");
		createギャンブラーAgent();
		createアナウンサーAgent();
	}

	private void addRelations() {
		logger.info("Add Relations");
		addHorseRacingRelationRelations();

	}

	//ギャンブラーAgentの生成
	private void createギャンブラーAgent() {
		logger.info("Create ギャンブラー Agent");

		Agent agentギャンブラー = super.createAgent(HosotaniTomokiModel.AGENTTYPE_ギャンブラーAgent);
		agentギャンブラー.addBehavior(HosotaniTomokiModel.BEHAVIORTYPE_GambleBehavior);
		ギャンブラーs.add(agentギャンブラー);
	}

	private void createアナウンサーAgent() {
		logger.info("Create アナウンサー Agent");
		Agent agentアナウンサー = super.createAgent(HosotaniTomokiModel.AGENTTYPE_アナウンサーAgent);
		agentアナウンサー.addBehavior(HosotaniTomokiModel.BEHAVIORTYPE_AnnounceBehavior);
		アナウンサーs.add(agentアナウンサー);
	}

	private void addHorseRacingRelationRelations() {
		logger.info("add HorseRacingRelation relations");
		List sourceAgents = new ArrayList(アナウンサーs);
		List targetAgents = new ArrayList(ギャンブラーs);
		// Relates only the first agent of each list, and needs at least one agent in each.
		Agent sourceAgent = (Agent)sourceAgents.get(0);
		Agent targetAgent = (Agent)targetAgents.get(0);
		// Skips self-relations. Both directions are added so that each agent can address the other
		// through the same relation type.
		if (sourceAgent != targetAgent) {
			sourceAgent.addRelation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation, targetAgent);
			targetAgent.addRelation(HosotaniTomokiModel.RELATIONTYPE_HorseRacingRelation, sourceAgent);
		}
	}

	public String getName() {
		return "HorseRacingWorld";
	}

	public String getDescription() {
		return "";
	}

	private double generateRandomNumberByDouble(
			String generatorName, double max, double minimum) {
		// Gets the RandomNumberGenerator named generatorName.
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		// Generates a random number uniformly distributed on [0, 1[.
		double randomNumber = generator.generate();
		// Generates a random number uniformly distributed on [minimum, max[.
		double result = minimum + randomNumber * (max-minimum);
		return result;
	}

	private int generateRandomNumberByInt(
			String generatorName, int max, int minimum) {
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		double randomNumber = generator.generate();
		// The cast truncates, so with minimum 1 and max 6 a draw of 0.99 gives 1 + 4.95 = 5.95,
		// which becomes 5, and the results are 1 to 5.
		int result = (int)(minimum + randomNumber * (max-minimum));
		return result;
	}

	private long generateRandomNumberByLong(
			String generatorName, long max, long minimum) {
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		double randomNumber = generator.generate();
		// Same scaling and truncation as the int version, carried out in double before the cast to
		// long.
		long result = (long)(minimum + randomNumber * (max-minimum));
		return result;
	}

	// Generates random numbers,
	// the size of that is number, from [0, max[ except excludedNumber.
	private int[] generateElectedRandomNumbers(String generatorName,
			int number, int max, int excludedNumber) {
		// Checked only when assertions are enabled at run time.
		assert(number < max);
		RandomNumberGenerator generator = super.getRandomNumberGenerator(generatorName);
		int[] electedNumbers = new int[number];
		// Generated values are never negative, so unfilled -1 slots never count as duplicates.
		Arrays.fill(electedNumbers, -1);	// Sets all elements -1.
		for (int i=0; i < number; i++) {
			int generatedNumber;
			if (excludedNumber >= 0) {
				// Generates a random number on [0, max -1[.
				generatedNumber = generator.generate(max-1);
				if (generatedNumber >= excludedNumber) {
					// Increases generatedNumber 1 to exclude excludedNumber.
					generatedNumber = generatedNumber + 1;
				}
			} else {
				// Generates a random number on [0, max[.
				generatedNumber = generator.generate(max);
			}
			if (isElectedNumber(electedNumbers, generatedNumber)) {
				// Retries the same slot, so the loop ends only after number distinct values have
				// been found.
				i--;
				continue;
			} else {
				electedNumbers[i] = generatedNumber;
			}
		}
		return electedNumbers;
	}

	private boolean isElectedNumber(int[] electedNumbers, int target) {
		int result;
		// Sorting a copy keeps the picks in their original order, while binarySearch gets the
		// sorted array it requires.
		int[] copy = new int[electedNumbers.length];
		for(int i=0; i<copy.length; i++) {
			copy[i] = electedNumbers[i];
		}
		Arrays.sort(copy);
		result = Arrays.binarySearch(copy, target);
		if (result >= 0) {
			return true;
		}
		return false;
	}
}
