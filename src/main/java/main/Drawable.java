/*
 * Implemented by each layer that GameLoop paints once per frame.
 */
package main;

import javax.microedition.lcdui.Graphics;

public interface Drawable {
   void draw(Graphics graphics);
}
