/*
 * Stand-in for the host game's own in-game menu entries (not available): the player's notify and
 * close, the pick list's activate, stopping the server, and the two mod screens that no mod code
 * opens, ResourceInfo and SplashCanvas.
 */
package unnamed;

import coreLG.TerrainMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Display;

public final class HostItems {
    private HostItems() {
    }

    public static Vector build(Actor player) {
        PlayerState state = new PlayerState(player);
        Vector items = new Vector();
        items.addElement(new MenuItem("GỬI THÔNG BÁO", new NotifyTask(state)));
        items.addElement(new MenuItem("ĐÓNG", new ReleaseTask(state)));
        items.addElement(new MenuItem("KÍCH HOẠT", new ActivateAction(new Target(state))));
        items.addElement(new MenuItem("DỪNG MÁY CHỦ", new ServerStopTask(new ServerHandle(TerrainMidlet.server))));
        items.addElement(new MenuItem("TÀI NGUYÊN", new ResourceInfo()));
        items.addElement(new MenuItem("MÀN HÌNH CHÀO", new Action() {
            public void perform() {
                Display.getDisplay(TerrainMidlet.instance).setCurrent(new SplashCanvas());
            }
        }));
        return items;
    }
}
