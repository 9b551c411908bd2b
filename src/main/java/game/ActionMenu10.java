/*
 * Shows a menu titled Texts.titles[1] with an on or off entry for ActionRepeat12, picked from its
 * current flag, followed by the shared back item.
 */
package game;

import java.util.Vector;

public final class ActionMenu10 implements Action {

	ActionMenu10() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!ActionRepeat12.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new ActionRepeat12(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new ActionRepeat12(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu(Texts.titles[1], mitems);
	}

}
