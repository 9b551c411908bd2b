/*
 * Stand-in for the host game's Game class (package coreLG, not available): the game's screen, its
 * in-game menu, and a short message.
 */
package coreLG;

public final class Game {
    public static GameCanvas screen;
    public static final GameCanvas.Menu menu = GameCanvas.menu;

    private Game() {
    }

    public static void show(String text) {
        GameCanvas.showMessage(text);
    }
}
