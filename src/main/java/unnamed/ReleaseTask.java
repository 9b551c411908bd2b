/*
 * Closes the game's current menu when executed.
 */
package unnamed;

public final class ReleaseTask implements Task {
   ReleaseTask(PlayerState player) {
   }

   public final void execute() {
      coreLG.Game.menu.close();
   }
}
