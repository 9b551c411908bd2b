/*
 * Sends action 1 with the player's info id, then shows the notify-sent message.
 */
package unnamed;

public final class NotifyTask implements Task {
   private PlayerState player;

   NotifyTask(PlayerState player) {
      this.player = player;
   }

   public final void execute() {
      ActionDispatcher.getInstance().send((byte)1, (byte)this.player.getInfo().id);
      coreLG.Game.show(Messages.notifySent());
   }
}
