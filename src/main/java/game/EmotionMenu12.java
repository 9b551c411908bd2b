/*
 * Builds an auto-emote menu with one toggle for EmotionRepeat12, decided by its running flag when
 * opened, followed by the shared back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu12 implements Action {

	EmotionMenu12() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat12.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat12(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat12(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
