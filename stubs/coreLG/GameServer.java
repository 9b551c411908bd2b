/*
 * Stand-in for the game's server (not available): a socket server on loopback that prints each
 * packet it gets and answers the -27 hello with a -27 packet; shutdown() stops it and drops its
 * clients.
 */
package coreLG;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

public final class GameServer implements Runnable {
    private static final byte HELLO = -27;
    private final ServerSocket serverSocket;
    private final Vector clients = new Vector();

    public GameServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 5, InetAddress.getByName(null));
        new Thread(this).start();
    }

    public void run() {
        try {
            while (true) {
                final Socket client = serverSocket.accept();
                clients.addElement(client);
                new Thread(new Runnable() {
                    public void run() {
                        serve(client);
                    }
                }).start();
            }
        } catch (IOException e) {
            System.out.println("server: stopped");
        }
    }

    private void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            while (true) {
                byte command = in.readByte();
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                StringBuffer line = new StringBuffer("server: packet ").append(command).append(" [");
                for (int i = 0; i < payload.length; i++) {
                    line.append(i == 0 ? "" : ", ").append(payload[i]);
                }
                System.out.println(line.append("]").toString());
                if (command == HELLO) {
                    out.writeByte(HELLO);
                    out.writeShort(0);
                    out.flush();
                }
            }
        } catch (IOException e) {
            close(client);
        }
    }

    public void shutdown() {
        close(serverSocket);
        for (int i = 0; i < clients.size(); i++) {
            close((Socket) clients.elementAt(i));
        }
    }

    private static void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
        }
    }
}
