package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

/**
 * Connects in the background and reports the result to the client's listener.
 */
public final class ConnectTask implements Runnable {
   private final String address;
   final NetClient client;

   ConnectTask(NetClient client, String address) {
      this.client = client;
      this.address = address;
   }

   public final void run() {
      // Clearing closing first lets a close requested during this attempt suppress the failure
      // report.
      NetClient.closing = false;
      (new Thread(new KeepAliveTask(this))).start();
      this.client.connected = true;
      Thread.currentThread().setPriority(1);
      this.client.running = true;

      try {
         String host = this.address;
         ConnectTask self = this;
         System.out.println((new StringBuffer(">")).append(host).append("<").toString());
         // The connection must be stored before the output and input streams are opened from it.
         NetClient.setConnection(self.client, (SocketConnection)Connector.open(host));
         NetClient.setOutputStream(self.client, ((OutputConnection)NetClient.getConnection(self.client)).openDataOutputStream());
         self.client.input = ((InputConnection)NetClient.getConnection(self.client)).openDataInputStream();
         (new Thread(NetClient.createSender(self.client))).start();
         self.client.receiver = new Thread(new ReceiveTask(self.client));
         self.client.receiver.start();
         self.client.lastActivity = System.currentTimeMillis();
         NetClient.sendPacket(self.client, new Packet((byte)-27));
         self.client.connected = false;
         client.listener.onConnected();
      } catch (Exception e) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException ie) {
         }

         // A close requested during the half-second pause ends the attempt silently.
         if (NetClient.closing) {
            return;
         }

         System.out.println((new StringBuffer("cannot connect to ")).append(this.address).toString());
         // Failure is reported only when a listener exists; otherwise the thread just ends.
         if (client.listener != null) {
            client.disconnect();
            client.listener.onFailed();
            return;
         }
      }
   }
}
