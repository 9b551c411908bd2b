/*
 * Opens an auto-emote menu with one entry that starts EmotionRepeat5 when idle or stops it when
 * running, and then the back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu5 implements Action {

	EmotionMenu5() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat5.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat5(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat5(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
