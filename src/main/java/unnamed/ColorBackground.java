/*
 * Paints a full 240x320 backdrop. In state 0 and while playing it fills with the RGB array handed
 * in by ColorSpawner, read at draw time. In the game-over and restart states it uses one fixed RGB
 * triple.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Drawable;
import main.Main;

public final class ColorBackground extends Sprite implements Drawable {
	private int color[];
	private Main game;

	public ColorBackground(Main game, int []spawnColor) {
		this.game = game;
		// The array is kept by reference, so a later pickColor in ColorSpawner also changes the
		// colour of this backdrop.
		this.color=spawnColor;
		
	}

	public final void draw(Graphics graphics) {
		if(this.game.state == 0) {
			graphics.drawRect(0, 0, 240, 320);
			graphics.setColor(this.color[0], this.color[1], this.color[2]);
			graphics.fillRect(0, 0, 240, 320);
		} else if(this.game.state == GameConstants.STATE_PLAYING) {
			graphics.drawRect(0, 0, 240, 320);
			graphics.setColor(this.color[0], this.color[1], this.color[2]);
			graphics.fillRect(0, 0, 240, 320);
		} else if(this.game.state == GameConstants.STATE_GAME_OVER) {
			graphics.drawRect(0, 0, 240, 320);
			graphics.setColor(96, 169, 23);
			graphics.fillRect(0, 0, 240, 320);
		} else if(this.game.state == GameConstants.STATE_RESTART) {
			graphics.drawRect(0, 0, 240, 320);
			graphics.setColor(96, 169, 23);
			graphics.fillRect(0, 0, 240, 320);
		}
	}
}
