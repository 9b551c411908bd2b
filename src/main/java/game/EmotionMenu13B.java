/*
 * Shows an auto-emote menu toggling EmotionRepeat13B, which is a separate loop from the one
 * EmotionMenu13 controls, plus the back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu13B implements Action {

	EmotionMenu13B() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat13B.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat13B(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat13B(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
