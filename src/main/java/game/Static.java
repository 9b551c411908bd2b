/*
 * Records the ids of the classes whose static state cinitclone sets up and clears resets.
 */
package game;

import java.util.Vector;

public final class Static {

	private static final Vector classes = new Vector();

	private Static() {
	}

	public static void regClass(int id) {
		classes.addElement(new Integer(id));
	}
}
