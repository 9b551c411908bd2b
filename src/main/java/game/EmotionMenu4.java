/*
 * Opens an auto-emote menu with one toggle for EmotionRepeat4. The toggle is chosen from its
 * running flag when the menu opens, and the shared back item follows it.
 */
package game;

import java.util.Vector;

public final class EmotionMenu4 implements Action {

	EmotionMenu4() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat4.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat4(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat4(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
