package unnamed;

/**
 * While the client runs, sends a keep-alive packet once nothing has been sent for a quiet spell.
 */
public final class KeepAliveTask implements Runnable {
   private static final long QUIET_SPELL = 10000L;
   private static final byte KEEP_ALIVE = -28;
   private final ConnectTask task;

   KeepAliveTask(ConnectTask task) {
      this.task = task;
   }

   public final void run() {
      NetClient client = task.client;
      do {
         try {
            Thread.sleep(1000L);
         } catch (InterruptedException e) {
         }
         if (client.sending && System.currentTimeMillis() - client.lastActivity > QUIET_SPELL) {
            client.send(new Packet(KEEP_ALIVE));
         }
      } while (client.running);
   }
}
