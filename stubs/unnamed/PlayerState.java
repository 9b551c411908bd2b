/*
 * Stand-in for the host game's player list (not available): the player's own entry, and the entry
 * picked in the list, here the same one player.
 */
package unnamed;

public final class PlayerState {
    private final Actor player;

    PlayerState(Actor player) {
        this.player = player;
    }

    public Actor getInfo() {
        return player;
    }

    public Actor getSelected() {
        return player;
    }
}
