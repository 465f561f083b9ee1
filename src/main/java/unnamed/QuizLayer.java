/*
 * Generates and judges addition questions. In state 0 and while playing, the frames counter
 * decides when a new question appears. At 1 it picks two digits 0 to 9 and a candidate answer,
 * stores in correctAnswer whether the candidate equals the sum, and raises spawnPending for a new
 * backdrop. While playing, a tapped button that matches scores a point and resets frames. A
 * mismatch, or no tap within 30 frames, switches to game over. The game-over state saves the best
 * score and clears input, and both end states paint a fixed fill over the backdrop.
 */
package unnamed;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import main.Drawable;
import main.Main;

public final class QuizLayer extends Sprite implements Drawable {
	private int first;
	private int second;
	private int answer;
	private Image equalImage;
	private Random random;
	private Main game;
	/**
	 * Frames since the current question was picked; a value of 1 after incrementing means pick a
	 * new one.
	 */
	private int frames;
	private Player scoredSound;
	private Player failSound;
	Player playSound;
	public boolean spawnPending;

	public QuizLayer(Main game) throws IOException {
		
		this.random = new Random();
		this.game = game;
		this.frames = 0;
		this.spawnPending = false;
		// Stored in the image field inherited from Sprite.
		this.image=Image.createImage("/num/_add.png");
		this.equalImage = Image.createImage("/num/_equal.png");
		 try {
	        	scoredSound = Manager.createPlayer(this.getClass().getResourceAsStream("/scored.wav"),"audio/x-wav");
	        	failSound = Manager.createPlayer(this.getClass().getResourceAsStream("/fail.wav"),"audio/x-wav");
	        	playSound= Manager.createPlayer(this.getClass().getResourceAsStream("/play.wav"),"audio/x-wav");
	        } catch (MediaException e) {
	        	e.printStackTrace();
	        }
	}

	public final void draw(Graphics graphics) {
		if(game.state == 0) {
				this.frames++;
				// Happens on the very first draw, or after game over has reset frames to 0.
				if(this.frames == 1) {
					this.spawnPending = true;
				pickFirst();
				pickSecond();
				pickAnswer();
				if((this.first + this.second) == this.answer) {
				this.game.scores.correctAnswer = GameConstants.ANSWER_TRUE;
				} else {
				this.game.scores.correctAnswer = GameConstants.ANSWER_FALSE;
				}
		}
		(this.game.digits).drawDigit(graphics, this.first, 60, 45);
		graphics.drawImage(this.image, 100, 45, 20);
		(this.game.digits).drawDigit(graphics, this.second, 140, 45);
		graphics.drawImage(this.equalImage, 60, 130, 20);
		// The answer is at most 20, so two digits are enough. For 17, the 1 is drawn at x=100 and
		// the 7 at x=140.
		if(this.answer < 10) {
		(this.game.digits).drawDigit(graphics, this.answer, 100, 120);
		} else {
		(this.game.digits).drawDigit(graphics, this.answer / 10, 100, 120);
		(this.game.digits).drawDigit(graphics, this.answer % 10, 140, 120);
		}
		// Held at 1 so the menu question stays put and never times out. On the first playing frame
		// frames becomes 2, so that same question is the one judged.
		this.frames=1;
		} else if(game.state == GameConstants.STATE_PLAYING) {
			this.frames++;
				if(this.frames == 1) {
					// Old backdrops are removed before the flag asks ColorSpawner for a new one in
					// the next frame.
					if(this.game.spawner.items.size() > 0) {
						this.game.spawner.items.removeAllElements();
					}
					this.spawnPending = true;
				pickFirst();
				pickSecond();
				pickAnswer();
				if((this.first + this.second) == this.answer) {
				this.game.scores.correctAnswer = GameConstants.ANSWER_TRUE;
				} else {
					this.game.scores.correctAnswer= GameConstants.ANSWER_FALSE;
				}
			}
			
			(this.game.digits).drawDigit(graphics, this.first, 60, 45);
			graphics.drawImage(this.image, 100, 45, 20);
			(this.game.digits).drawDigit(graphics, this.second, 140, 45);
			graphics.drawImage(this.equalImage, 60, 130, 20);
			if(this.answer < 10) {
			(this.game.digits).drawDigit(graphics,this.answer,100,120);
			} else {
				(this.game.digits).drawDigit(graphics, this.answer / 10, 100, 120);
				(this.game.digits).drawDigit(graphics, this.answer % 10, 140, 120);
			}
			if(this.game.scores.buttonState!=GameConstants.BUTTON_NONE) {
				System.out.println(this.game.scores.correctAnswer);
				System.out.println(this.game.scores.buttonState);
			// This works only because the button codes and answer codes share values for true and
			// false.
			if(this.game.scores.correctAnswer!=game.scores.buttonState) {
		    		  System.out.println(" press");
		    		  GameSession.playSound(failSound);
		    		  this.game.state = GameConstants.STATE_GAME_OVER;
				}else {
					GameSession.playSound(scoredSound);
					// Setting frames to 0 makes the next frame's increment reach 1, which asks a
					// new question.
					this.frames=0;
					this.game.scores.score=this.game.scores.score+1;
					resetInput();
					}
			}
			// Checked after the answer branch, so a tap in the same frame counts. After a correct
			// answer the new question appears at frames 1 and times out when frames reaches 31, 30
			// frames later, about 1.5 s at 20 fps.
			if(this.frames > 30 && GameConstants.BUTTON_NONE==this.game.scores.buttonState) {
				System.out.println("not press"+this.frames);
				this.game.state = GameConstants.STATE_GAME_OVER;
			}
			
		} else if(game.state == GameConstants.STATE_GAME_OVER) {
			// Runs on every game-over frame, but saveBest writes only once. Resetting frames makes
			// the return to state 0 pick a fresh question.
			this.game.scores.saveBest();
			this.frames=0;
			resetInput();
			graphics.drawRect(0, 0, 240, 320);
			graphics.setColor(96, 169, 23);
			graphics.fillRect(0, 0, 240, 320);
		}else if(game.state == GameConstants.STATE_RESTART) {
			graphics.drawRect(0, 0, 240, 320);
			graphics.setColor(96, 169, 23);
			graphics.fillRect(0, 0, 240, 320);
		}
	}

	private int pickFirst() {
		this.first = this.random.nextInt(10);
		return this.first;
	}

	private int pickSecond() {
		this.second = this.random.nextInt(10);
		return this.second;
	}

	private int pickAnswer() {
		// Cases 1 and 4 give the true sum. Cases 2 (sum+2) and 3 (|sum-1|) never equal it, and
		// case 0 (random 0 to 19) may match by chance. For 4+5 the candidate is 9, 11, 8 or a
		// random value.
		switch(this.random.nextInt(5)) {
		case 0:
			this.answer = this.random.nextInt(20);
			break;
		case 1:
			this.answer = this.first + this.second;
			break;
		case 2:
			this.answer = this.first + this.second + 2;
			break;
		case 3:
			// abs turns 0+0-1 into 1 rather than -1, so the answer is never negative when it is
			// drawn as digits.
			this.answer = Math.abs(this.first + this.second - 1);
			break;
		case 4:
			this.answer = this.first + this.second;
		}

		return this.answer;
	}
    /**
     * Clears both codes so the next frame does not judge the same tap again.
     */
    private void resetInput() {
        game.scores.buttonState = GameConstants.BUTTON_NONE;
        game.scores.correctAnswer=GameConstants.ANSWER_NONE;
    }
}
