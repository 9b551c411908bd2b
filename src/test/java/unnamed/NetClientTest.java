/*
 * Drives the NetClient singleton against plain loopback sockets and checks its behaviour from the
 * outside. The first test checks what goes over the wire: a hello, then the actions queued through
 * ActionDispatcher in call order, then a keep-alive, and that a stream the server ends stops the
 * client without calling onFailed. The second test checks that a refused connect calls onFailed,
 * and that a disconnect during an attempt calls no listener. The client is shared by both tests,
 * so each connect installs a fresh listener before it starts.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class NetClientTest {
    private final NetClient client = NetClient.getInstance();
    /**
     * Both counters are written by listener callbacks on another thread and polled by
     * Phone.waitUntil on the test thread, so volatile keeps those writes visible.
     */
    private volatile int connected;
    private volatile int failed;

    private void connect(int port) {
        client.listener = new ConnectionListener() {
            public void onConnected() {
                connected++;
            }

            public void onFailed() {
                failed++;
            }
        };
        client.connect("socket://localhost:" + port);
    }


    /**
     * Binds a free loopback port and closes it at once, so a later connect there finds no
     * listener.
     */
    private static int closedPort() throws Exception {
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName(null));
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    @Test
    public void connectSendsHelloThenQueuedPacketsInOrderAndReceivesUntilTheStreamEnds() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName(null));
        connect(server.getLocalPort());
        Socket socket = server.accept();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        assertArrayEquals(new byte[] {-27, 0, 0}, read(in, 3));
        Phone.waitUntil("onConnected", () -> connected == 1);

        // Each packet is a command byte, a two-byte length, then the payload: send(1, 7) becomes
        // 1, 0, 1, 7 and dispatch(5, 1, -1) becomes 5, 0, 2, 1, -1.
        ActionDispatcher.getInstance().send((byte) 1, (byte) 7);
        ActionDispatcher.getInstance().dispatch((byte) 5, (byte) 1, (byte) -1);
        assertArrayEquals(new byte[] {1, 0, 1, 7, 5, 0, 2, 1, -1}, read(in, 9));

        // Clearing the last activity time makes the link look quiet, so the next bytes read must
        // be the -28 packet with an empty payload.
        client.lastActivity = 0;
        assertArrayEquals("keep-alive after a quiet spell", new byte[] {-28, 0, 0}, read(in, 3));

        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeByte(-27);
        out.writeShort(0);
        out.flush();
        socket.close();
        server.close();
        Phone.waitUntil("the end of the stream disconnects", () -> !client.running);
        assertEquals(0, failed);
    }

    private static byte[] read(DataInputStream in, int length) throws Exception {
        byte[] data = new byte[length];
        in.readFully(data);
        return data;
    }

    @Test
    public void failedConnectReachesOnFailedButACloseDuringTheAttemptStaysSilent() throws Exception {
        connect(closedPort());
        Phone.waitUntil("onFailed", () -> failed == 1);
        assertFalse(client.running);
        // Waits until the first attempt's ConnectTask has ended, so it cannot overlap the next
        // attempt.
        Phone.threadsEnd("unnamed.ConnectTask");

        connect(closedPort());
        Phone.waitUntil("the attempt starts", () -> client.running);
        client.disconnect();
        Phone.threadsEnd("unnamed.ConnectTask");
        // Still 1 because the disconnect during the second attempt called neither callback.
        assertEquals(1, failed);
        assertEquals(0, connected);
    }
}
