/*
 * Keeps the list of backdrops that are painted first in each frame. When QuizLayer raises
 * spawnPending in state 0 or while playing, it picks one of fourteen RGB triples into its single
 * colour array, adds a ColorBackground holding that array and lowers the flag. The game-over state
 * empties the list. Because this layer is registered before QuizLayer, a flag raised in one frame
 * is taken up in the next.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.Drawable;
import main.Main;

public final class ColorSpawner extends Sprite implements Drawable {
	public Vector items;
	private Random random;
	private Main game;
	/**
	 * One array shared by every ColorBackground created here, so every item shows the most recent
	 * pick.
	 */
	private int color[];
	public ColorSpawner(Main game) {
		this.game = game;
		this.items = new Vector();
		this.random = new Random();
		color = new int[3];
	}

	public final void draw(Graphics graphics) {
		if(game.state == 0) {
			if(this.game.quiz.spawnPending) {
				pickColor();
				(this.items).addElement(new ColorBackground(this.game, color));
				this.game.quiz.spawnPending = false;
			}
		} else if(game.state == GameConstants.STATE_PLAYING) {
			if(this.game.quiz.spawnPending) {
				pickColor();
				(this.items).addElement(new ColorBackground(this.game,color));
				this.game.quiz.spawnPending = false;
			}
		} else if(game.state == GameConstants.STATE_GAME_OVER) {
			if(this.items.size() > 0) {
				// Emptied so the next round starts with no backdrop; QuizLayer also empties the
				// list before each new playing question.
				this.items.removeAllElements();
			}
		}

		// Items are painted in the order they were added, so the newest covers the older ones.
		for(int i = 0; i < this.items.size(); ++i) {
			((ColorBackground)this.items.elementAt(i)).draw(graphics);
		}

	}
	private void pickColor() {
		// nextInt(14) returns 0 to 13, and each value has a case, so every call sets all three
		// channels.
		int choice = this.random.nextInt(14);
		switch(choice) {
		case 0:color[0] = 164;
			color[1]=196;
			color[2]=0;
			break;
		case 1:color[0] = 96;
			color[1]=169;
			color[2]=23;
			break;
		case 2:color[0] = 0;
			color[1]=138;
			color[2]=0;
			break;
		case 3:color[0] = 0;
			color[1]=171;
			color[2]=169;
			break;
		case 4:color[0] = 27;
			color[1]=161;
			color[2]=226;
			break;
		case 5:color[0] = 0;
			color[1]=80;
			color[2]=239;
			break;
		case 6:color[0] = 170;
			color[1]=0;
			color[2]=255;
			break;
		case 7:color[0] = 244;
			color[1]=114;
			color[2]=208;
			break;
		case 8:color[0] = 229;
			color[1]=20;
			color[2]=0;
			break;
		case 9:color[0] = 250;
			color[1]=104;
			color[2]=0;
			break;
		case 10:color[0] = 227;
			color[1]=200;
			color[2]=0;
			break;
		case 11:color[0] = 109;
			color[1]=135;
			color[2]=100;
			break;
		case 12:color[0] = 100;
			color[1]=118;
			color[2]=135;
			break;
		case 13:color[0] = 135;
			color[1]=121;
			color[2]=78;
			break;
		}
	}

}
