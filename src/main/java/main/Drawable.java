package main;

import javax.microedition.lcdui.Graphics;

public abstract interface Drawable {
   void draw(Graphics graphics);
}
