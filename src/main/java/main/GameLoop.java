/*
 * Runs a drawing thread that repaints the full-screen canvas at a fixed frame rate. Each frame
 * clears the canvas to white and paints every registered Drawable in the order it was added, so
 * later layers cover earlier ones. It then resets the canvas pointer fields, flushes the
 * off-screen buffer and sleeps for whatever is left of the frame budget. Layers are registered
 * before start(), and the loop repeats while stopped is false.
 */
package main;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class GameLoop implements Runnable {
   private PlayCanvas canvas;
   private Graphics graphics;
   private Vector drawables;
   private int frameRate;
   private boolean stopped;
   Main game;

   /**
    * frameRate must be nonzero, because run divides 1000 by it on every frame.
    */
   protected GameLoop(Main main, int frameRate) {
      this.canvas = new PlayCanvas(this);
      this.graphics = this.canvas.getGraphics();
      this.drawables = new Vector();
      this.stopped = true;
      this.frameRate = frameRate;
      this.game = main;
   }

   public final Displayable getCanvas() {
      return this.canvas;
   }

   /**
    * A thread is started only while stopped is true; run clears the flag when it begins.
    */
   public final void start() {
      if(this.stopped) {
         new Thread(this).start();
      }

   }

   /**
    * Duplicates are ignored so that no layer is painted twice in one frame.
    */
   public final void addDrawable(Drawable drawable) {
      if(!this.drawables.contains(drawable)) {
         this.drawables.addElement(drawable);
      }

   }

   public final void run() {
      this.stopped = false;

      while(!this.stopped) {
         try {
            // the monitor is only taken and released; the frame is drawn outside of it
            synchronized(this) {
            }
            long time = System.currentTimeMillis();
            Graphics g = this.graphics;
            g.setColor(0xFFFFFF);
            g.setClip(0, 0, g.getClipWidth(), g.getClipHeight());
            g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
            Enumeration elements = this.drawables.elements();

            while(elements.hasMoreElements()) {
               ((Drawable)elements.nextElement()).draw(g);
            }

            PlayCanvas.clearPointerY(this.canvas);
            PlayCanvas.clearPointerX(this.canvas);
            this.canvas.flushGraphics();
            time = System.currentTimeMillis() - time;
            // Worked example: at 20 fps the budget is 1000 / 20 = 50 ms, so a frame that took 12
            // ms sleeps 38 ms. An over-budget frame sleeps 0 instead of a negative value, which
            // Thread.sleep would reject.
            long delay = 1000 / this.frameRate - time;
            Thread.sleep(delay > 0L?delay:0L);
         } catch (InterruptedException e) {
            // An interrupt only prints a trace, and the loop goes on to the next frame.
            e.printStackTrace();
         }
      }

      this.stopped = true;
   }
}
