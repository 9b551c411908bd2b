/*
 * Menu titles: [0] heads the mod's menu, [1] the auto-action menus.
 */
package game;

public final class Texts {

	public static final String[] titles = { "Mod Ti\u1ec7n \u00cdch", "Auto H\u00e0nh \u0110\u1ed9ng" };

	private Texts() {
	}
}
