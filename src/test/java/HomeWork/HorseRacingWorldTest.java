/*
 * Runs the whole model through the container with one input line per race, so each clock step runs
 * one race, and captures what the world prints. SetDrawsWorld makes every draw from the world's
 * generator a chosen rank, taken in the order 4th corner, climax, goal. The races method keeps the
 * delivery lines, and information and after cut out the sent information so each test can check
 * what the agents say.
 */
package HomeWork;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.boxed_economy.besp.container.BESP;
import org.boxed_economy.besp.model.fmfw.RandomNumberGenerator;
import org.junit.Test;

/**
 * Runs HorseRacingWorld in the container, one race a clock step, and reads the delivery lines it
 * prints.
 */
public class HorseRacingWorldTest {

	/** A HorseRacingWorld whose generator hands out set draws. */
	public static class SetDrawsWorld extends HorseRacingWorld {
		/**
		 * Static because the container builds the world itself through its no-argument
		 * constructor, so the draws must be set before the run.
		 */
		static int[] draws;
		private int next;
		private final RandomNumberGenerator generator = new RandomNumberGenerator() {
			// With n = 8, rank 8 arrives as draw 7 and passes unchanged, while a draw of 9 would
			// be cut to 7.
			public int generate(int n) {
				// As the platform's generator, no draw reaches n.
				return Math.min(draws[next++], n - 1);
			}
		};

		/**
		 * Only the default generator is replaced; draws taken through the named
		 * getRandomNumberGenerator(String) stay random.
		 */
		public RandomNumberGenerator getRandomNumberGenerator() {
			return generator;
		}
	}

	/** Runs one race for each three ranks (4th corner, climax, goal); gives the delivery lines. */
	private static List<String> races(int... ranks) {
		// Ranks count from 1 and draws from 0, so rank 5 becomes draw 4; the tests expect it to be
		// printed as 5 again.
		SetDrawsWorld.draws = Arrays.stream(ranks).map(rank -> rank - 1).toArray();
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The container runs one step per line read, so six ranks give two lines, two steps and
		// two races.
		System.setIn(new ByteArrayInputStream("\n".repeat(ranks.length / 3).getBytes(UTF_8)));
		System.setOut(new PrintStream(buffer, true, UTF_8));
		try {
			BESP.main(new String[] {"-model", SetDrawsWorld.class.getName()});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		List<String> lines = new ArrayList<>();
		for (String line : buffer.toString(UTF_8).split("\n")) {
			// Keeps only lines of the form "step N: sender -> receiver (Behavior): information".
			if (line.startsWith("step ")) {
				lines.add(line);
			}
		}
		return lines;
	}

	private static String information(String line) {
		// For example, "step 1: ギャンブラーAgent#1 -> アナウンサーAgent#2 (AnnounceBehavior): 5" gives "5".
		return line.substring(line.indexOf("): ") + 3);
	}

	/** The information of each line that follows a line whose information starts with marker. */
	private static List<String> after(List<String> lines, String marker) {
		List<String> found = new ArrayList<>();
		// Stops one short of the end so i + 1 stays in range; a marker on the last line finds
		// nothing.
		for (int i = 0; i + 1 < lines.size(); i++) {
			if (information(lines.get(i)).startsWith(marker)) {
				found.add(information(lines.get(i + 1)));
			}
		}
		return found;
	}

	@Test
	public void startRelatesTheAnnouncerAndTheGamblerBothWays() {
		List<String> lines = races(5, 3, 2);
		assertEquals("step 1: アナウンサーAgent#2 -> ギャンブラーAgent#1 (GambleBehavior): 8頭全馬ゲートイン完了、スタートしました!", lines.get(0));
		// The fifth line of a race is the gambler's answer to the first rank.
		assertEquals("step 1: ギャンブラーAgent#1 -> アナウンサーAgent#2 (AnnounceBehavior): まだまだこれから…", lines.get(4));
	}

	// The gambler passes over the plain messages before each ranking.
	@Test
	public void oneStepRunsAWholeRace() {
		List<String> informations = new ArrayList<>();
		for (String line : races(5, 3, 2)) {
			informations.add(information(line));
		}
		assertEquals(Arrays.asList(
				"8頭全馬ゲートイン完了、スタートしました!",
				"ドキドキ、ワクワク…",
				"第４コーナーを回って、ユキチカメハメハの順位は…",
				"[4thCornerRankingInformation] 5",
				"まだまだこれから…",
				"残り200メートル!ユキチカメハメハの順位は…",
				"わずかに順位を上げて",
				"[ClimaxRankingInformation] 3",
				"よし、行け！伸びろ!!",
				"ゴールイン!!ユキチカメハメハの順位は…",
				"わずかに届かず",
				"[GoalRankingInformation] 2",
				"惜しかったな～、悔しい・・・"), informations);
	}

	@Test
	public void nextStepRunsTheWholeRaceAgain() {
		List<String> lines = races(5, 3, 2, 5, 3, 2);
		// Thirteen deliveries a race, so two steps give 26, and each step-2 line equals its step-1
		// line but for the step number.
		assertEquals(26, lines.size());
		for (int i = 0; i < 13; i++) {
			assertEquals("step 2: " + lines.get(i).substring("step 1: ".length()), lines.get(i + 13));
		}
	}

	@Test
	public void climaxPhraseFollowsTheChangeOfRank() {
		// The 4th-corner rank stays 4 while the climax rank runs 7 to 1, a change of -3 through
		// +3.
		List<String> lines = races(4, 7, 1, 4, 6, 1, 4, 5, 1, 4, 4, 1, 4, 3, 1, 4, 2, 1, 4, 1, 1);
		assertEquals(Arrays.asList("大きく順位を下げて", "わずかに順位を下げて", "わずかに順位を下げて", "変わらず",
				"わずかに順位を上げて", "わずかに順位を上げて", "大きく順位を上げて"),
				after(lines, "残り200メートル!"));
	}

	@Test
	public void goalPhraseFollowsTheGoalRankAndItsChangeFromTheClimax() {
		// The races are grouped by goal rank 1 to 4, each with climax ranks from 1 upward.
		List<String> lines = races(1, 1, 1, 1, 2, 1,
				1, 1, 2, 1, 2, 2, 1, 3, 2,
				1, 1, 3, 1, 2, 3, 1, 3, 3, 1, 4, 3,
				1, 1, 4, 1, 2, 4, 1, 3, 4);
		assertEquals(Arrays.asList("後続を振り切り", "見事に差しきって",
				"わずかに差されて", "伸びきれず", "わずかに届かず",
				"わずかに差されて", "伸びきれず", "伸びきれず", "わずかに届かず",
				"ずるずると後退し", "伸びきれず", "全く伸びず"),
				after(lines, "ゴールイン!!"));
	}

	@Test
	public void lastOfTheEightHorsesCanBeCalled() {
		List<String> ranks = new ArrayList<>();
		for (String line : races(8, 8, 8)) {
			if (information(line).contains("RankingInformation] ")) {
				ranks.add(information(line));
			}
		}
		assertEquals(Arrays.asList("[4thCornerRankingInformation] 8", "[ClimaxRankingInformation] 8",
				"[GoalRankingInformation] 8"), ranks);
	}

	@Test
	public void gamblerAnswersEachRankByItsThresholds() {
		// Races (4,1,1), (3,4,3) and (1,5,4) test the gambler at the ranks where its answers
		// differ: 4 against 3 at the 4th corner, 1, 4 and 5 at the climax, 1, 3 and 4 at the goal.
		List<String> lines = races(4, 1, 1, 3, 4, 3, 1, 5, 4);
		assertEquals(Arrays.asList("まだまだこれから…", "よしよし、いい感じ♪", "よしよし、いい感じ♪"),
				after(lines, "[4thCornerRankingInformation]"));
		assertEquals(Arrays.asList("そのままっ！踏ん張れ!!", "よし、行け！伸びろ!!", "やばい・・・"),
				after(lines, "[ClimaxRankingInformation]"));
		assertEquals(Arrays.asList("おっしゃー!!!今夜は焼肉だ♪", "惜しかったな～、悔しい・・・", "こりゃあかん、晩飯どうしよう・・・"),
				after(lines, "[GoalRankingInformation]"));
	}
}
