/*
 * Holds the current score, the stored best score and the answer and button codes that PlayCanvas
 * and QuizLayer compare. It reads and writes the best score through ScoreStore.
 */
package unnamed;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStoreNotOpenException;

import main.Main;

public final class GameSession {
	public int score;
	public int best;
	public Main game;
	public byte correctAnswer;
	
	public byte buttonState;

	public GameSession(Main main) {
		buttonState = GameConstants.BUTTON_NONE;
		this.game = main;
		this.score = 0;
		this.best = loadBest();
		this.correctAnswer = GameConstants.ANSWER_NONE;
		
	}
public static void playSound(Player sound) {
		System.out.println("prio false");
		try {
			sound.start();
		} catch (MediaException e) {
			e.printStackTrace();
		}
	
}

	/**
	 * Parses the stored record text. The result stays 0 when the store is empty or the text is not
	 * a number, and the store is closed in either case.
	 */
	private static int loadBest() {
		int result = 0;
		ScoreStore store = new ScoreStore();

			try {
				if(store.hasRecords()) {
					result = Integer.parseInt(store.readRecords());
				} else {
					result = 0;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (RecordStoreNotOpenException e) {
				e.printStackTrace();
			}

		store.close();
		return result;
	}

	/**
	 * Writes only when the score beats best, and best is updated first, so repeated calls on
	 * game-over frames write once. The store is closed before it is deleted because RMS will not
	 * delete an open store. Reopening then creates an empty store that receives the single record.
	 */
	public final void saveBest() {
		if(this.score > this.best) {
			this.best = this.score;
			ScoreStore store = new ScoreStore();
			System.out.println("a1");
			store.close();
			store.deleteStore();
			System.out.println("a2");

			store = new ScoreStore();
			store.addRecord(String.valueOf(this.best));
			store.close();
		}

	}
}
