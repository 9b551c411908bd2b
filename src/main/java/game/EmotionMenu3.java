/*
 * Builds an auto-emote menu whose first item starts EmotionRepeat3 if it is stopped or stops it if
 * it is running, then adds the back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu3 implements Action {

	EmotionMenu3() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat3.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat3(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat3(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
