// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.model.fmfw;

import java.util.Random;

public class RandomNumberGenerator {
	private final Random random = new Random();

	/** A number uniformly distributed on [0, 1[. */
	public double generate() {
		return random.nextDouble();
	}

	/** A whole number uniformly distributed on [0, n[. */
	public int generate(int n) {
		return random.nextInt(n);
	}
}
