/*
 * Checks the first screen after launch: one sum on one spawned item, with state 0 and score 0.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.GameConstants;

public class StartTest extends PhoneTest {

	@Test
	public void theFirstSumStandsOnAColourWithScoreZero() {
		Main game = start("memory");
		waitFor("the first sum on a colour", () -> game.scores.correctAnswer != GameConstants.ANSWER_NONE && game.spawner.items.size() == 1);
		// State 0 is none of the STATE_ constants.
		assertEquals(0, game.state);
		assertEquals(0, game.scores.score);
	}
}
