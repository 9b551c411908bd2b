package unnamed;

/**
 * Holds the handle whose server is shut down when this action runs.
 */
public final class ServerStopTask implements Task {
   private ServerHandle handle;

   ServerStopTask(ServerHandle handle) {
      this.handle = handle;
   }

   public final void execute() {
      ServerHandle current;
      (current = this.handle).server.shutdown();
   }
}
