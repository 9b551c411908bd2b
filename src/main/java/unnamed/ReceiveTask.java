package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the server's packets until the stream ends, then disconnects the client unless it is
 * closing or has already been disconnected.
 */
public final class ReceiveTask implements Runnable {
   private final NetClient client;

   ReceiveTask(NetClient client) {
      this.client = client;
   }

   public final void run() {
      DataInputStream in = client.input;
      try {
         while (true) {
            byte command = in.readByte();
            byte[] payload = new byte[in.readUnsignedShort()];
            in.readFully(payload);
            System.out.println("received " + command + ", " + payload.length + " bytes");
         }
      } catch (IOException e) {
      }
      if (!NetClient.closing && client.input == in) {
         client.disconnect();
      }
   }
}
