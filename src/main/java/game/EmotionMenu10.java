/*
 * Builds an auto-emote menu with a single toggle for EmotionRepeat10, chosen from its current
 * running state, then adds the back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu10 implements Action {

	EmotionMenu10() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat10.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat10(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat10(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
