/*
 * Stand-in for the host game's MIDlet (package coreLG, not available). It starts the game-server
 * stand-in on loopback, on the port that the system property terrain.port sets (19129 if unset),
 * connects the mod's NetClient to it with a listener that shows the outcome, and shows the game
 * screen.
 */
package coreLG;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.ConnectionListener;
import unnamed.NetClient;

public class TerrainMidlet extends MIDlet {
    public static TerrainMidlet instance;
    public static GameServer server;

    protected void startApp() {
        if (instance != null) {
            return;
        }
        instance = this;
        String setting = System.getProperty("terrain.port");
        int port = Integer.parseInt(setting != null ? setting : "19129");
        try {
            server = new GameServer(port);
        } catch (IOException e) {
            System.out.println("server: cannot listen on port " + port);
        }
        Game.screen = new GameCanvas();
        Display.getDisplay(this).setCurrent(Game.screen);
        NetClient client = NetClient.getInstance();
        client.listener = new ConnectionListener() {
            public void onConnected() {
                GameCanvas.showMessage("Đã kết nối máy chủ");
            }

            public void onFailed() {
                GameCanvas.showMessage("Không kết nối được máy chủ");
            }
        };
        client.connect("socket://localhost:" + port);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        NetClient.getInstance().disconnect();
        if (server != null) {
            server.shutdown();
        }
    }
}
