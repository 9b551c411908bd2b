/*
 * Keeps one lazily created dispatcher. Each of its two methods wraps a command byte and one or two
 * payload bytes in a Packet and passes it to NetClient's send queue.
 */
package unnamed;

/**
 * Turns the mod's game actions into packets sent through the game's NetClient.
 */
public final class ActionDispatcher {
   private static ActionDispatcher instance;

   public static ActionDispatcher getInstance() {
      if (instance == null) {
         instance = new ActionDispatcher();
      }
      return instance;
   }

   /**
    * NetClient.send drops the packet while no sender exists.
    */
   public void send(byte command, byte value) {
      Packet packet = new Packet(command);
      packet.payload.write(value);
      NetClient.getInstance().send(packet);
   }

   public void dispatch(byte command, byte first, byte second) {
      Packet packet = new Packet(command);
      packet.payload.write(first);
      packet.payload.write(second);
      NetClient.getInstance().send(packet);
   }
}
