/*
 * Stand-in for the host game's handle on its server (not available): it holds the game-server
 * stand-in.
 */
package unnamed;

import coreLG.GameServer;

public final class ServerHandle {
    final GameServer server;

    ServerHandle(GameServer server) {
        this.server = server;
    }
}
