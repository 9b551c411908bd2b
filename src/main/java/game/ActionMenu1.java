/*
 * Opens a menu titled Texts.titles[1] whose toggle starts or stops ActionRepeat3 according to its
 * running flag, then adds the back item.
 */
package game;

import java.util.Vector;

public final class ActionMenu1 implements Action {

	ActionMenu1() {
	}

	public final void execute() {
		Vector mitems = new Vector();
		if (!ActionRepeat3.running) {
			mitems.addElement(new MenuItem("B\u1eadt", new ActionRepeat3(true)));
		} else {
			mitems.addElement(new MenuItem("T\u1eaft", new ActionRepeat3(false)));
		}
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu(Texts.titles[1], mitems);
	}

}
