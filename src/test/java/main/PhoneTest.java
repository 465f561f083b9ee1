package main;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.GameConstants;

/** Starts the real MIDlet in MicroEmulator's windowless host, inside this JVM, and taps its screen as the host does. */
public abstract class PhoneTest {

	static Main start(String rms) {
		// Kept so the wait can tell the newly started MIDlet from one an earlier test left
		// current.
		final Object before = MIDletBridge.getCurrentMIDlet();
		Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320", "--rms", rms, "main.Main"});
		// The MIDlet being current is not enough; the game screen must also be shown before taps
		// go to it.
		waitFor("the MIDlet shown", () -> MIDletBridge.getCurrentMIDlet() != before
				&& MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() instanceof PlayCanvas);
		return (Main) MIDletBridge.getCurrentMIDlet();
	}

	static void waitFor(String what, BooleanSupplier condition) {
		// Every wait fails the test after 10 seconds and checks again every 20 ms.
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("waited in vain for " + what, System.currentTimeMillis() < deadline);
			LockSupport.parkNanos(20000000);
		}
	}

	static void tap(int x, int y) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().pointerPressed(x, y);
	}

	/** Taps TRUE or WRONG so that the answer to the sum on screen is right or wrong. */
	static void answer(Main game, boolean right) {
		waitFor("a sum", () -> game.scores.correctAnswer != GameConstants.ANSWER_NONE);
		// Tap TRUE when the sum is true and a right answer is wanted, or when it is false and a
		// wrong one is wanted.
		if ((game.scores.correctAnswer == GameConstants.ANSWER_TRUE) == right) {
			tap(game.menu.trueX + 40, game.menu.trueY + 40);
		} else {
			tap(game.menu.wrongX + 40, game.menu.wrongY + 40);
		}
	}

	/** A right answer, then a wrong one: game over with 1 point. */
	static void loseAfterOnePoint(Main game) {
		answer(game, true);
		// Waiting for score 1 keeps the second answer from being chosen against the first sum.
		waitFor("score 1", () -> game.scores.score == 1);
		answer(game, false);
		waitFor("game over", () -> game.state == GameConstants.STATE_GAME_OVER);
	}
}
