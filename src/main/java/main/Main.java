/*
 * MIDlet entry point that builds the shared game objects and hands them to a GameLoop. Layers
 * reach each other through Main's public fields. The byte state is the game-state code that every
 * layer and the tap handler read and write. The registration order spawner, quiz, menu sets the
 * paint order from back to front.
 */
package main;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.ColorSpawner;
import unnamed.DigitRenderer;
import unnamed.GameSession;
import unnamed.MenuLayer;
import unnamed.QuizLayer;

public class Main extends MIDlet implements CommandListener {
	private GameLoop gameLoop;
	private Display display = Display.getDisplay(this);	
	
	public GameSession scores;	
	public DigitRenderer digits;
	public MenuLayer menu;
	public QuizLayer quiz;
	public ColorSpawner spawner;
	
	public byte state;
	/**
	 * Every field is set here before startApp starts the loop, so layers that read game.quiz,
	 * game.spawner or game.scores while drawing always find them set. A missing image makes a
	 * layer constructor throw IOException out of this constructor.
	 */
	public Main() throws IOException {
		// Created first so the stored best score is loaded before any layer draws.
		this.scores = new GameSession(this);	
		this.digits = new DigitRenderer();
		
		// 20 frames per second gives a 50 ms frame budget.
		this.gameLoop = new GameLoop(this, 20);
        this.gameLoop.getCanvas().setCommandListener(this);
        
        this.state = 0;
        
        this.spawner = new ColorSpawner(this);
        this.gameLoop.addDrawable(this.spawner);
        
        this.quiz = new QuizLayer(this);
        this.gameLoop.addDrawable(this.quiz);

        this.menu = new MenuLayer(this);
        this.gameLoop.addDrawable(this.menu);
    }

    protected void startApp() {
        this.display.setCurrent(this.gameLoop.getCanvas());
        this.gameLoop.start();
    }

    protected void pauseApp() {
    }

    public void commandAction(Command command, Displayable displayable) {
    }

    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        // The best score is written before notifyDestroyed; the quit button on the game-over
        // screen also reaches this method.
        this.scores.saveBest();
        this.notifyDestroyed();
    }
}
