package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * The game's one connection to its server. ConnectTask opens it, SenderThread sends the queued
 * packets and ReceiveTask reads until the stream ends.
 */
public final class NetClient {
   private static NetClient instance;
   /** Set by disconnect; ConnectTask clears it when an attempt starts. */
   static volatile boolean closing;
   public ConnectionListener listener;
   String address;
   boolean connecting;
   volatile boolean running;
   volatile boolean sending;
   DataInputStream input;
   Thread receiver;
   long lastActivity;
   SocketConnection connection;
   DataOutputStream output;
   private SenderThread sender;

   public static NetClient getInstance() {
      if (instance == null) {
         instance = new NetClient();
      }
      return instance;
   }

   /**
    * Connects on a thread of its own; the listener is told the outcome.
    */
   public void connect(String address) {
      this.address = address;
      (new Thread(new ConnectTask(this, address))).start();
   }

   public void disconnect() {
      closing = true;
      running = false;
      sending = false;
      try {
         if (input != null) {
            input.close();
            input = null;
         }
         if (output != null) {
            output.close();
         }
         if (connection != null) {
            connection.close();
         }
      } catch (IOException e) {
      }
      System.out.println("disconnected");
   }

   /**
    * Queues the packet on the sender; nothing is sent before a connection is made.
    */
   public void send(Packet packet) {
      if (sender != null) {
         sender.enqueue(packet);
      }
   }

   SenderThread createSender() {
      sender = new SenderThread(this);
      sending = true;
      return sender;
   }

   /**
    * Writes the command byte, the payload length and the payload.
    */
   void sendPacket(Packet packet) throws IOException {
      byte[] payload = packet.payload.toByteArray();
      synchronized (this) {
         output.writeByte(packet.command);
         output.writeShort(payload.length);
         output.write(payload);
         output.flush();
      }
      lastActivity = System.currentTimeMillis();
   }
}
