/*
 * Stand-in for the host game's player object (not available): an id and the fields the mod
 * reads and writes.
 */
package unnamed;

public final class Actor {
    public final int id;
    public int x;
    public int y;
    public int health;
    public int maxHealth;
    public int maxPower;
    public int power;
    public int aimPower;
    public int velocityX;
    public int velocityY;

    public Actor(int id) {
        this.id = id;
    }
}
