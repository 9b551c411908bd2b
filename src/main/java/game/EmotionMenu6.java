/*
 * Builds an auto-emote menu whose toggle starts or stops EmotionRepeat6 according to its running
 * flag, then appends the shared back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu6 implements Action {

	EmotionMenu6() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat6.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat6(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat6(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
