/*
 * What a menu item runs when it is chosen.
 */
package game;

public interface Action {

	void execute();
}
