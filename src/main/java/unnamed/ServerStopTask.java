/*
 * Shuts down the server held by the given ServerHandle when executed.
 */
package unnamed;

public final class ServerStopTask implements Task {
   private ServerHandle handle;

   ServerStopTask(ServerHandle handle) {
      this.handle = handle;
   }

   public final void execute() {
      this.handle.server.shutdown();
   }
}
