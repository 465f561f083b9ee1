/*
 * Abstract base that gives the drawable layers a public image field.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public abstract class Sprite {
   public Image image;
}
