/*
 * Stand-in for the host game's MIDlet (package main, not available): its screen shows the host's
 * menu, which offers the mod's start (game.ModMenu) and an exit.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {

	protected void startApp() {
		if (gameCore.instance != null) {
			return;
		}
		gameCore.instance = new gameCore();
		Vector items = new Vector();
		items.addElement(new game.MenuItem("Mod ti\u1ec7n \u00edch", new game.ModMenu()));
		items.addElement(new game.MenuItem("Tho\u00e1t", new game.Action() {
			public void execute() {
				notifyDestroyed();
			}
		}));
		gameCore.showMenu("Menu", items);
		Display.getDisplay(this).setCurrent(gameCore.instance);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
