/*
 * Full-screen canvas that turns taps into game input. pointerPressed tests each tap against the
 * button positions and image sizes that MenuLayer publishes for the current state. It records the
 * result in GameSession.buttonState or Main.state, which QuizLayer and MenuLayer act on in the
 * next frame. GameLoop draws through this canvas's off-screen Graphics and clears the pointer
 * fields each frame through the static helpers.
 */
package main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameConstants;

final class PlayCanvas extends GameCanvas {
   private int pointerX;
   private int pointerY;
   private GameLoop loop;

   protected PlayCanvas(GameLoop gameLoop) {
      // Passing true to GameCanvas suppresses the key events it would otherwise deliver.
      super(true);
      this.loop = gameLoop;
      this.setFullScreenMode(true);
      this.pointerX = -1;
   }

   public final Graphics getGraphics() {
      return super.getGraphics();
   }

   protected final void pointerPressed(int x, int y) {
      this.pointerX = this.pointerY = -1;
      if(this.loop.game.state==0) {
    	  // In state 0 a tap on either answer button both records the answer and switches to
    	  // playing, so the question shown on the menu is judged in the first playing frame.
    	  // Bounds are inclusive and measured from the top-left corner, matching MenuLayer's
    	  // anchor 20. For example, the true button at (30,220) with width w accepts x from 30 to
    	  // 30+w.
    	  if(x>=this.loop.game.menu.trueX&&x<=this.loop.game.menu.trueX+this.loop.game.menu.trueButton.getWidth()
    			  &&y>=this.loop.game.menu.trueY&&y<=this.loop.game.menu.trueY+this.loop.game.menu.trueButton.getHeight()) {
    		  this.loop.game.scores.buttonState= GameConstants.BUTTON_TRUE;
    		  this.loop.game.state=GameConstants.STATE_PLAYING;
    		  return;
    	  }
    	  if(x>=this.loop.game.menu.wrongX&&x<=this.loop.game.menu.wrongX+this.loop.game.menu.wrongButton.getWidth()
    			  &&y>=this.loop.game.menu.wrongY&&y<=this.loop.game.menu.wrongY+this.loop.game.menu.wrongButton.getHeight()) {
    		  this.loop.game.scores.buttonState= GameConstants.BUTTON_FALSE;
    		  this.loop.game.state=GameConstants.STATE_PLAYING;
    		  return;
    	  }
      }else if(this.loop.game.state==GameConstants.STATE_PLAYING) {
    	  // While playing, only buttonState is set; QuizLayer judges it and resets it.
    	  if(x>=this.loop.game.menu.trueX&&x<=this.loop.game.menu.trueX+this.loop.game.menu.trueButton.getWidth()
    			  &&y>=this.loop.game.menu.trueY&&y<=this.loop.game.menu.trueY+this.loop.game.menu.trueButton.getHeight()) {
    		  this.loop.game.scores.buttonState= GameConstants.BUTTON_TRUE;
    		  return;
    	  }
    	  if(x>=this.loop.game.menu.wrongX&&x<=this.loop.game.menu.wrongX+this.loop.game.menu.wrongButton.getWidth()
    			  &&y>=this.loop.game.menu.wrongY&&y<=this.loop.game.menu.wrongY+this.loop.game.menu.wrongButton.getHeight()) {
    		  this.loop.game.scores.buttonState= GameConstants.BUTTON_FALSE;
    		  return;
    	  }
      }else if(this.loop.game.state==GameConstants.STATE_GAME_OVER) {
    	  // The play button moves to the restart state, which MenuLayer counts down before
    	  // returning to state 0.
    	  if(x>=this.loop.game.menu.playX&&x<=this.loop.game.menu.playX+this.loop.game.menu.playButton.getWidth()) {
    		  if(y>=this.loop.game.menu.playY&&y<=this.loop.game.menu.playY+this.loop.game.menu.playButton.getHeight()) {
    			  this.loop.game.state=GameConstants.STATE_RESTART;
    		  }
    	  }
    	  // The quit button is drawn with anchor 17 (TOP|HCENTER), so its horizontal range is
    	  // centred on quitX. With quitX at 120, an image 80 wide would accept x from 80 to 160.
    	  if(x>=this.loop.game.menu.quitX-this.loop.game.menu.quitButton.getWidth()/2&&x<=this.loop.game.menu.quitX+this.loop.game.menu.quitButton.getWidth()/2) {
    		  if(y>=this.loop.game.menu.quitY&&y<=this.loop.game.menu.quitY+this.loop.game.menu.quitButton.getHeight()) {
    			  try {
    	    		  // destroyApp saves the best score and ends the MIDlet; a state-change
    	    		  // exception is only printed.
    	    		  this.loop.game.destroyApp(true);
    	    		  System.out.println("exit game");
    			  }catch (MIDletStateChangeException e) {
    				  e.printStackTrace();
    			  }
    		  }
    	  }
      }

   }

   /**
    * Static helpers that GameLoop calls after each frame; -1 means no pointer position is
    * recorded.
    */
   static void clearPointerY(PlayCanvas playCanvas) {
      playCanvas.pointerY = -1;
   }

   static void clearPointerX(PlayCanvas playCanvas) {
      playCanvas.pointerX = -1;
   }
}
