/*
 * Stand-in for the host game's core screen (package main, not available). It shows one menu at a
 * time (its title, each item drawn with draw; up and down move, FIRE runs the chosen action),
 * keeps the menus before it for backItem, shows a message that up and down scroll and any other
 * key closes, and shows the last send of game.GameManager at the bottom.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class gameCore extends Canvas {

	public static final game.MenuItem backItem = new game.MenuItem("Tr\u1edf v\u1ec1", new game.Action() {
		public void execute() {
			back();
		}
	});
	static gameCore instance;
	private static final Vector before = new Vector();
	private static String title;
	private static Vector items;
	private static int selected;
	private static Vector message;
	private static int scroll;

	public static void showMenu(String menuTitle, Vector menuItems) {
		if (items != null) {
			before.addElement(new Object[] { title, items });
		}
		title = menuTitle;
		items = menuItems;
		selected = 0;
		redraw();
	}

	static void back() {
		if (before.isEmpty()) {
			return;
		}
		Object[] menu = (Object[]) before.lastElement();
		before.removeElementAt(before.size() - 1);
		title = (String) menu[0];
		items = (Vector) menu[1];
		selected = 0;
		redraw();
	}

	public static void showMessage(String text) {
		Font font = Font.getDefaultFont();
		int width = (instance != null ? instance.getWidth() : 240) - 8;
		Vector lines = new Vector();
		int start = 0;
		for (int end; start <= text.length(); start = end + 1) {
			end = text.indexOf('\n', start) < 0 ? text.length() : text.indexOf('\n', start);
			String rest = text.substring(start, end).replace('\r', ' ').trim();
			while (font.stringWidth(rest) > width) {
				int cut = rest.length() - 1;
				while (cut > 1 && font.substringWidth(rest, 0, cut) > width) {
					cut--;
				}
				cut = rest.lastIndexOf(' ', cut) > 0 ? rest.lastIndexOf(' ', cut) : cut;
				lines.addElement(rest.substring(0, cut));
				rest = rest.substring(cut).trim();
			}
			lines.addElement(rest);
		}
		message = lines;
		scroll = 0;
		redraw();
	}

	public static void redraw() {
		if (instance != null) {
			instance.repaint();
		}
	}

	protected void paint(Graphics g) {
		Font font = Font.getDefaultFont();
		int row = font.getHeight() + 4;
		int width = getWidth();
		int height = getHeight();
		g.setFont(font);
		g.setColor(0x203040);
		g.fillRect(0, 0, width, height);
		g.setColor(0xffffff);
		g.drawString(game.GameManager.last, 4, height - 2, Graphics.BOTTOM | Graphics.LEFT);
		if (message != null) {
			for (int i = scroll; i < message.size() && i < scroll + messageLines(); i++) {
				g.drawString((String) message.elementAt(i), 4, 2 + (i - scroll) * font.getHeight(), Graphics.TOP | Graphics.LEFT);
			}
			return;
		}
		g.drawString(title, width / 2, 2, Graphics.TOP | Graphics.HCENTER);
		int shown = (height - 2 * row) / row;
		int first = Math.max(0, selected - shown + 1);
		for (int i = first; i < items.size() && i < first + shown; i++) {
			int y = row + (i - first) * row + row / 2;
			if (i == selected) {
				g.setColor(0x4070a0);
				g.fillRect(0, y - row / 2, width, row);
				g.setColor(0xffffff);
			}
			((game.MenuItem) items.elementAt(i)).draw(g, width / 2, y);
		}
	}

	/** How many lines of a message fit above the status line. */
	private int messageLines() {
		return (getHeight() - Font.getDefaultFont().getHeight() - 6) / Font.getDefaultFont().getHeight();
	}

	protected void keyPressed(int key) {
		int action = getGameAction(key);
		if (message != null) {
			if (action == UP || action == DOWN) {
				scroll = Math.max(0, Math.min(message.size() - messageLines(), scroll + (action == UP ? -1 : 1)));
			} else {
				message = null;
			}
		} else if (action == UP || action == DOWN) {
			selected = (selected + (action == UP ? items.size() - 1 : 1)) % items.size();
		} else if (action == FIRE) {
			((game.MenuItem) items.elementAt(selected)).action.execute();
		}
		repaint();
	}
}
