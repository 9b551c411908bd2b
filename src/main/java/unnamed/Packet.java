package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * One message to the server: a command byte and its payload.
 */
public final class Packet {
   final byte command;
   final ByteArrayOutputStream payload = new ByteArrayOutputStream();

   Packet(byte command) {
      this.command = command;
   }
}
