/*
 * Draws the foreground for each state. In state 0 and while playing it shows the answer buttons
 * and the current score. In the game-over and restart states it shows a results screen with the
 * new and best scores and the play and quit buttons. Button positions and images are public
 * because PlayCanvas hit-tests taps against them, so moving or resizing a button here moves its
 * tap area too. In the restart state it also runs an eleven-frame countdown that plays the start
 * sound once, zeroes the score and returns to state 0.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Drawable;
import main.Main;

public final class MenuLayer extends Sprite implements Drawable {
    public int trueX;
    public int trueY;
    public int wrongX;
    public int wrongY;
    private int iconX;
    private int iconY;
    private int newX;
    private int newY;
    private int bestX;
    private int bestY;
    public int playX;
    public int playY;
    public int quitX;
    public int quitY;
    private int gameOverX;
    private int gameOverY;
    private int counter;
    public Image trueButton;
    public Image wrongButton;
    private Image icon;
    private Image gameOver;
    public Image playButton;
    public Image quitButton;
    private Main game;

    public MenuLayer(Main main) throws IOException {
        this.game = main;
        this.trueX = 30;
        this.trueY = 220;
        this.trueButton = Image.createImage("/true_button.png");

        this.wrongX = 130;
        this.wrongY = 220;
        this.wrongButton = Image.createImage("/wrong_button.png");

        this.playX = 60;
        this.playY = 220;
        this.playButton=Image.createImage("/play.png");
        Image.createImage("/play_press.png");
        
        this.iconX = 60;
        this.iconY = 20;
        this.icon = Image.createImage("/ic_launcher.png");
        this.bestX = 60;
        this.newX = 60;
        this.gameOverX = 60;
        this.gameOverY = 120;
        this.gameOver = Image.createImage("/gameover.png");
        this.newY = 150;
        this.bestY = 180;
        
        this.quitButton = Image.createImage("/quit.png");
        // quitX is the button's horizontal centre because it is drawn with anchor 17; the other
        // positions are top-left corners.
        this.quitX = 120;   
        this.quitY = 280;
        this.counter=0;
    }

    public final void draw(Graphics graphics) {
        if(this.game.state == 0) {
        	graphics.drawImage(this.trueButton, this.trueX, this.trueY, 20);
        	graphics.drawImage(this.wrongButton, this.wrongX, this.wrongY, 20);
        	graphics.setColor(255, 255, 255);
        	graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
        	// The score is right-aligned at x=230, so extra digits grow to the left.
        	graphics.drawString(this.game.scores.score+"", 230, 0,Graphics.RIGHT| Graphics.TOP);
        } else if(this.game.state == GameConstants.STATE_PLAYING) {
        	graphics.drawImage(this.trueButton, this.trueX, this.trueY, 20);
        	graphics.drawImage(this.wrongButton, this.wrongX, this.wrongY, 20);
        	graphics.setColor(255, 255, 255);
        	graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
        	graphics.drawString(this.game.scores.score+"", 230, 0,Graphics.RIGHT| Graphics.TOP);
        } else if(this.game.state == GameConstants.STATE_GAME_OVER) {
        	graphics.drawImage(this.icon, this.iconX, this.iconY, 20);
        	graphics.drawImage(this.gameOver, this.gameOverX, this.gameOverY, 20);
        	graphics.setColor(255, 255, 255);
        	graphics.drawString("New:", this.newX, this.newY, 20);
        	graphics.drawString("Best:", this.bestX, this.bestY, 20);
        	graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
        	// The numbers sit 80 pixels right of their labels on the same rows.
        	graphics.drawString(this.game.scores.score+"", this.newX+80, this.newY,20);
        	graphics.drawString(this.game.scores.best+"", this.bestX+80, this.bestY,20);
        	graphics.drawImage(this.playButton, this.playX, this.playY,20);
        	graphics.drawImage(this.quitButton, this.quitX, this.quitY,17);
        } else if(this.game.state == GameConstants.STATE_RESTART) {
        	// counter counts frames spent in the restart state and goes back to 0 when the state
        	// changes.
        	counter=counter+1;
        	if(counter==1) {
        		GameSession.playSound(this.game.quiz.playSound);
        	}
        	graphics.drawImage(this.icon, this.iconX, this.iconY, 20);
        	graphics.drawImage(this.gameOver, this.gameOverX, this.gameOverY, 20);
        	graphics.setColor(255, 255, 255);
        	graphics.drawString("New:", this.newX, this.newY, 20);
        	graphics.drawString("Best:", this.bestX, this.bestY, 20);
        	graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE));
        	graphics.drawString(this.game.scores.score+"", this.newX+80, this.newY,20);
        	graphics.drawString(this.game.scores.best+"", this.bestX+80, this.bestY,20);
        	graphics.drawImage(this.playButton, this.playX, this.playY,20);
        	graphics.drawImage(this.quitButton, this.quitX, this.quitY,17);
        	// Trace: frame 1 (counter 1) plays the sound, and the screen is drawn on every frame.
        	// On the 11th frame the counter passes 10 and the state returns to 0; at 20 fps that
        	// is about 0.55 s.
        	if(counter>10) {
        		this.game.state=0;
        		this.counter=0;
        	}
        	// Runs on every restart frame after the score is drawn, so the first frame still shows
        	// the old score and later frames show 0. The best score was already saved during the
        	// game-over state.
        	this.game.scores.score=0;
        }
    }
}
