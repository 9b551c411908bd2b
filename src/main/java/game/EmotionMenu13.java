/*
 * Opens an auto-emote menu with a single on or off entry for EmotionRepeat13, picked from its
 * current flag, followed by the back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu13 implements Action {

	EmotionMenu13() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat13.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat13(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat13(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
