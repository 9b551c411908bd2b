/*
 * Opens an auto-emote menu that offers to start EmotionRepeat11 when it is stopped or to stop it
 * when it is running, then the back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu11 implements Action {

	EmotionMenu11() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat11.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat11(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat11(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
