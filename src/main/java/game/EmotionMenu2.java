/*
 * Shows an auto-emote menu offering to switch EmotionRepeat2 on or off, depending on its running
 * flag when opened, plus the shared back item.
 */
package game;

import java.util.Vector;

public final class EmotionMenu2 implements Action {

	EmotionMenu2() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat2.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat2(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat2(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
