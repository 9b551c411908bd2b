/*
 * Builds a menu titled Texts.titles[1] that offers to start ActionRepeat11 when it is idle or stop
 * it when it is running, plus the back item.
 */
package game;

import java.util.Vector;

public final class ActionMenu11 implements Action {

	ActionMenu11() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!ActionRepeat11.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new ActionRepeat11(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new ActionRepeat11(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu(Texts.titles[1], mitems);
	}

}
