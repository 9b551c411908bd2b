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
   boolean connected;
   volatile boolean running;
   volatile boolean sending;
   DataInputStream input;
   Thread receiver;
   long lastActivity;
   private SocketConnection connection;
   private DataOutputStream output;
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

   static void setConnection(NetClient client, SocketConnection connection) {
      client.connection = connection;
   }

   static SocketConnection getConnection(NetClient client) {
      return client.connection;
   }

   static void setOutputStream(NetClient client, DataOutputStream output) {
      client.output = output;
   }

   static SenderThread createSender(NetClient client) {
      client.sender = new SenderThread(client);
      client.sending = true;
      return client.sender;
   }

   /**
    * Writes the command byte, the payload length and the payload.
    */
   static void sendPacket(NetClient client, Packet packet) throws IOException {
      byte[] payload = packet.payload.toByteArray();
      synchronized (client) {
         client.output.writeByte(packet.command);
         client.output.writeShort(payload.length);
         client.output.write(payload);
         client.output.flush();
      }
      client.lastActivity = System.currentTimeMillis();
   }
}
