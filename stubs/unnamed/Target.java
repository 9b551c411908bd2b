/*
 * Stand-in for the host game's pick-list target (not available): its owner holds the selection.
 */
package unnamed;

public final class Target {
    final PlayerState owner;

    Target(PlayerState owner) {
        this.owner = owner;
    }
}
