/*
 * Shows an auto-emote menu with an on or off toggle for EmotionRepeat7, picked from its running
 * flag, plus the shared back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu7 implements Action {

	EmotionMenu7() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat7.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat7(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat7(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
