/*
 * Stand-in for the host game's GameManager (not available): its sends of an action or an emote
 * print what would go to the game's server, and the host's screen shows the last one.
 */
package game;

public final class GameManager {

	public static volatile String last = "";

	private GameManager() {
	}

	public static void act(byte action) {
		sent("act " + action);
	}

	public static void emote(int emotion) {
		sent("emote " + emotion);
	}

	private static void sent(String what) {
		last = what;
		System.out.println(what);
		main.gameCore.redraw();
	}
}
