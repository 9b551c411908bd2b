/*
 * Connects a NetClient on a background thread. It starts a KeepAliveTask, opens the socket and its
 * data streams, starts the sender and receiver threads, sends a packet of type -27 and then calls
 * the listener's onConnected. On failure it waits 500 ms. Unless NetClient.closing was set in that
 * time, it disconnects and reports onFailed.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectTask implements Runnable {
   private final String address;
   final NetClient client;

   ConnectTask(NetClient client, String address) {
      this.client = client;
      this.address = address;
   }

   public final void run() {
      // Cleared at the start so the failure path can tell whether a close was requested during
      // this attempt.
      NetClient.closing = false;
      (new Thread(new KeepAliveTask(this))).start();
      this.client.connecting = true;
      Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
      // Set before the sender thread starts because SenderThread loops only while running is true.
      this.client.running = true;

      try {
         System.out.println(">" + this.address + "<");
         this.client.connection = (SocketConnection)Connector.open(this.address);
         this.client.output = this.client.connection.openDataOutputStream();
         this.client.input = this.client.connection.openDataInputStream();
         (new Thread(this.client.createSender())).start();
         this.client.receiver = new Thread(new ReceiveTask(this.client));
         this.client.receiver.start();
         this.client.lastActivity = System.currentTimeMillis();
         this.client.sendPacket(new Packet((byte)-27));
         // Cleared only on success; the failure path relies on disconnect instead.
         this.client.connecting = false;
         client.listener.onConnected();
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException ie) {
         }

         if (NetClient.closing) {
            return;
         }

         System.out.println("cannot connect to " + this.address);
         // With no listener the failure is only printed: there is no disconnect and no callback.
         if (client.listener != null) {
            client.disconnect();
            client.listener.onFailed();
         }
      }
   }
}
