/*
 * Drives the running game through PhoneTest's taps and polled waits, checking score and state
 * after a right tap, a wrong tap and no second tap. Each check polls, because the game updates
 * these fields some frames after a tap.
 */
package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.GameConstants;

public class AnswerTest extends PhoneTest {

	@Test
	public void aRightAnswerScoresAndBringsANewSum() {
		Main game = start("memory");
		answer(game, true);
		// A correctAnswer other than ANSWER_NONE means a new sum is on screen.
		waitFor("score 1 and a new sum", () -> game.scores.score == 1 && game.scores.correctAnswer != GameConstants.ANSWER_NONE);
		assertEquals(GameConstants.STATE_PLAYING, game.state);
	}

	@Test
	public void aWrongAnswerEndsTheGame() {
		Main game = start("memory");
		answer(game, false);
		waitFor("game over", () -> game.state == GameConstants.STATE_GAME_OVER);
		assertEquals(0, game.scores.score);
	}

	@Test
	public void noAnswerWhilePlayingEndsTheGame() {
		Main game = start("memory");
		answer(game, true);
		waitFor("score 1", () -> game.scores.score == 1);
		// No tap is made here, so this wait passes only if the game ends unaided within ten
		// seconds.
		waitFor("game over with no tap", () -> game.state == GameConstants.STATE_GAME_OVER);
		assertEquals(1, game.scores.score);
	}
}
