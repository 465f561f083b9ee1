package unnamed;

public final class GameConstants {
	/**
	 * No constant is named 0; the tests treat state 0 as a fresh sum waiting for a tap.
	 */
	public static final byte STATE_PLAYING = 1;
	public static final byte STATE_GAME_OVER = 2;
	public static final byte STATE_RESTART = 3;

	public static final byte BUTTON_NONE = 0;
	public static final byte BUTTON_TRUE = 1;
	public static final byte BUTTON_FALSE = 2;

	// a tap is judged by correctAnswer != buttonState, so each answer equals its button
	public static final byte ANSWER_NONE = 0;
	public static final byte ANSWER_TRUE = BUTTON_TRUE;
	public static final byte ANSWER_FALSE = BUTTON_FALSE;
}
