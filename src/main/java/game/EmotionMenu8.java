/*
 * Shows an auto-emote menu toggling EmotionRepeat8, choosing on or off from its running flag at
 * opening time, followed by the shared back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu8 implements Action {

	EmotionMenu8() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat8.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat8(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat8(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
