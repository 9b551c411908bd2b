/*
 * The mod's start, offered in the host's menu: shows the mod's menu titled Texts.titles[0], with
 * an icon for each auto-emotion menu, an entry for each auto-action menu, the help and the back
 * item.
 */
package game;

import java.util.Vector;

/**
 * Each execute builds a new list with new menu objects, so nothing carries over from an earlier
 * opening except the shared back item.
 */
public final class ModMenu implements Action {

	public final void execute() {
		// Positions follow insertion order. The thirteen icon entries take indexes 0 to 12, the
		// three action entries 13 to 15, the help 16 and the back item comes last. GameModTest
		// chooses entries by these indexes.
		Vector mitems = new Vector();
		mitems.addElement(new ImageItem("emotion2", "C\u1ea3m x\u00fac 2", new EmotionMenu2()));
		mitems.addElement(new ImageItem("emotion3", "C\u1ea3m x\u00fac 3", new EmotionMenu3()));
		mitems.addElement(new ImageItem("emotion4", "C\u1ea3m x\u00fac 4", new EmotionMenu4()));
		mitems.addElement(new ImageItem("emotion5", "C\u1ea3m x\u00fac 5", new EmotionMenu5()));
		mitems.addElement(new ImageItem("emotion6", "C\u1ea3m x\u00fac 6", new EmotionMenu6()));
		mitems.addElement(new ImageItem("emotion7", "C\u1ea3m x\u00fac 7", new EmotionMenu7()));
		mitems.addElement(new ImageItem("emotion8", "C\u1ea3m x\u00fac 8", new EmotionMenu8()));
		mitems.addElement(new ImageItem("emotion9", "C\u1ea3m x\u00fac 9", new EmotionMenu9()));
		mitems.addElement(new ImageItem("emotion10", "C\u1ea3m x\u00fac 10", new EmotionMenu10()));
		mitems.addElement(new ImageItem("emotion11", "C\u1ea3m x\u00fac 11", new EmotionMenu11()));
		mitems.addElement(new ImageItem("emotion12", "C\u1ea3m x\u00fac 12", new EmotionMenu12()));
		mitems.addElement(new ImageItem("emotion13", "C\u1ea3m x\u00fac 13", new EmotionMenu13()));
		mitems.addElement(new ImageItem("emotion13b", "C\u1ea3m x\u00fac 13B", new EmotionMenu13B()));
		// The action and help entries are plain MenuItems, so MenuItem.draw prints their titles
		// where ImageItem draws an icon.
		mitems.addElement(new MenuItem("H\u00e0nh \u0111\u1ed9ng 3", new ActionMenu1()));
		mitems.addElement(new MenuItem("H\u00e0nh \u0111\u1ed9ng 12", new ActionMenu10()));
		mitems.addElement(new MenuItem("H\u00e0nh \u0111\u1ed9ng 11", new ActionMenu11()));
		mitems.addElement(new MenuItem("H\u01b0\u1edbng d\u1eabn", new mgtvn_m4v_huongdan()));
		// The back item is taken from gameCore rather than built here, so the same object is added
		// at every opening.
		mitems.addElement(main.gameCore.backItem);
		main.gameCore.showMenu(Texts.titles[0], mitems);
	}
}
