/*
 * Loads the ten digit images once and draws a single digit by index. A failed load is ignored and
 * leaves that slot null.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class DigitRenderer {
	private Image[] digits = new Image[10];

	public DigitRenderer() {
		for(int i = 0; i < 10; ++i) {
			String path = "/num/_" + i + ".png";

			try {
				this.digits[i] = Image.createImage(path);
			} catch (IOException e) {
			}
		}

	}

	public final void drawDigit(Graphics graphics, int digit, int x, int y) {
		// digit must be 0 to 9; anchor 20 is TOP|LEFT.
		graphics.drawImage(this.digits[digit], x, y, 20);
	}
}
