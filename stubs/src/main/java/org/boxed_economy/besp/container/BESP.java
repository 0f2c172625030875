// Stand-in for the simulation platform (not the real platform): only what the HomeWork model calls.
package org.boxed_economy.besp.container;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.boxed_economy.besp.model.fmfw.World;

/**
 * The container: "-model NAME" names the World class. Each line of standard input is one clock
 * step; at the end of input every behaviour terminates.
 */
public class BESP {
	public static void main(String[] args) {
		String modelName = null;
		for (int i = 0; i + 1 < args.length; i++) {
			if (args[i].equals("-model")) {
				modelName = args[i + 1];
			}
		}
		try {
			World world = (World) Class.forName(modelName).getDeclaredConstructor().newInstance();
			world.initializeWorld();
			world.initializeAgents();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			while (in.readLine() != null) {
				world.step();
			}
			world.terminate();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
