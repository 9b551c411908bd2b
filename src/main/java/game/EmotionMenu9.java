/*
 * Opens an auto-emote menu whose first entry starts or stops EmotionRepeat9 according to its flag,
 * and whose last entry goes back.
 */
package game;

import java.util.Vector;

public final class EmotionMenu9 implements Action {

	EmotionMenu9() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!EmotionRepeat9.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new EmotionRepeat9(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new EmotionRepeat9(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu("Auto C\u1ea3m X\u00fac", mitems);
	}

}
