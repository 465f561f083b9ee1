package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.GameConstants;
import unnamed.ScoreStore;

public class GameOverTest extends PhoneTest {

	@Test
	public void aNewBestIsStoredAndReadAtTheNextStart() {
		Main game = start("file");
		loseAfterOnePoint(game);
		waitFor("the new best", () -> game.scores.best == 1);
		// the best is stored in the frame after best is set; the fresh sum after PLAY comes frames later
		tap(game.menu.playX + 60, game.menu.playY + 25);
		// State 0 means the fresh sum is up, so the new best has been written by now.
		waitFor("a fresh sum", () -> game.state == 0);
		// A second start on the same "file" store must read the best back.
		assertEquals(1, start("file").scores.best);
	}

	@Test
	public void playStartsAFreshSumWithScoreZero() {
		Main game = start("memory");
		loseAfterOnePoint(game);
		tap(game.menu.playX + 60, game.menu.playY + 25);
		// All three must hold together: the new round's state, the reset score and a sum to
		// answer.
		waitFor("a fresh sum with score 0", () -> game.state == 0 && game.scores.score == 0 && game.scores.correctAnswer != GameConstants.ANSWER_NONE);
	}

	@Test
	public void quitSavesTheBestAndEndsTheMIDlet() {
		Main game = start("memory");
		loseAfterOnePoint(game);
		// QUIT is drawn centred on quitX: tap its left part
		tap(game.menu.quitX - 30, game.menu.quitY + 15);
		waitFor("the MIDlet destroyed", () -> MIDletBridge.getMIDletContext(game) == null);
		// The record holds the best as text, so one point reads back as "1".
		assertEquals("1", new ScoreStore().readRecords());
	}
}
