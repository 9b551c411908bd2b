/*
 * A menu entry: its title and the action run when it is chosen. The host's menu draws each entry
 * through draw, centred on x and y; ImageItem draws an icon instead of the title.
 */
package game;

import javax.microedition.lcdui.Graphics;

public class MenuItem {

	public final String title;
	public final Action action;

	public MenuItem(String title, Action action) {
		this.title = title;
		this.action = action;
	}

	public void draw(Graphics g, int x, int y) {
		g.drawString(title, x, y - g.getFont().getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
	}
}
