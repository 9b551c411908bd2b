/*
 * Queues packets and, on its own thread, sends them in FIFO order through client.sendPacket while
 * client.sending is set. It polls every 10 ms until client.running goes false. An IOException from
 * a send ends the thread.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

public final class SenderThread implements Runnable {
   private final Vector queue;
   private NetClient client;

   public SenderThread(NetClient client) {
      this.client = client;
      this.queue = new Vector();
   }

   public final void enqueue(Packet packet) {
      this.queue.addElement(packet);
   }

   public final void run() {
      try {
         while(client.running) {
            if (client.sending) {
               // Packets stay queued while sending is false and are flushed once it becomes true.
               while(this.queue.size() > 0) {
                  Packet packet = (Packet)this.queue.elementAt(0);
                  this.queue.removeElementAt(0);
                  client.sendPacket(packet);
               }
            }

            try {
               Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
         }
      } catch (IOException ex) {
         ex.printStackTrace();
      }
   }
}
