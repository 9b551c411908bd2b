/*
 * Stand-in for the host game's battle screen (package coreLG, not available). It does the host's
 * part for the mod: paints with ThemeSwitcher's colours, draws one player through
 * ConfigForm.drawHealth and ConfigForm.drawTrajectory on every frame, draws the crosshair that
 * wapvip.sim chooses, aims with the arrow keys (up/down 1 degree, left/right 10 degrees), and on
 * FIRE opens the in-game menu: the host's items, then ConfigForm.populateMenu. A message shows
 * until the next key, its lines broken to fit the screen.
 */
package coreLG;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.Actor;
import unnamed.ConfigForm;
import unnamed.HostItems;
import unnamed.MenuItem;
import unnamed.ThemeSwitcher;
import unnamed.wapvip;

public class GameCanvas extends Canvas implements Runnable {
    public static final Menu menu = new Menu();
    private static String message;
    final Actor actor = new Actor(1);
    private int angle = 45;

    GameCanvas() {
        actor.x = 20;
        actor.y = getHeight() - 40;
        actor.health = 100;
        actor.maxHealth = 100;
        actor.aimPower = 30;
        new Thread(this).start();
    }

    public static void showMessage(String text) {
        message = text;
    }

    public void run() {
        while (true) {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int height = getHeight();
        g.setColor(ThemeSwitcher.getColor1());
        g.fillRect(0, 0, width, height);
        g.setColor(ThemeSwitcher.getColor7());
        g.fillRect(0, actor.y, width, height - actor.y);
        g.setColor(ThemeSwitcher.getColor2());
        g.fillRect(actor.x - 6, actor.y - 12, 12, 12);
        double radians = Math.toRadians(angle);
        actor.velocityX = (int) Math.round(Math.cos(radians) * actor.aimPower / 4);
        actor.velocityY = (int) Math.round(Math.sin(radians) * actor.aimPower / 4);
        ConfigForm.drawHealth(g, actor);
        ConfigForm.drawTrajectory(g, actor);
        drawCrosshair(g, radians);
        g.setColor(ThemeSwitcher.getColor7());
        g.setFont(Font.getDefaultFont());
        g.drawString("Góc " + angle + "°  Lực " + actor.aimPower, 2, 2, Graphics.TOP | Graphics.LEFT);
        menu.paint(g, width);
        if (message != null) {
            drawLines(g, message, width, height);
        }
    }

    private void drawCrosshair(Graphics g, double radians) {
        int x = actor.x + (int) (25 * Math.cos(radians));
        int y = actor.y - 11 - (int) (25 * Math.sin(radians));
        int sim = wapvip.getInstance().sim;
        g.setColor(0x000000);
        g.drawLine(x - 4, y, x + 4, y);
        g.drawLine(x, y - 4, x, y + 4);
        if (sim == 1 || sim == 3) {
            g.drawArc(actor.x - 25, actor.y - 36, 50, 50, 0, 360);
        }
        if (sim >= 2) {
            g.drawRect(x - 6, y - 6, 12, 12);
        }
    }

    private static void drawLines(Graphics g, String text, int width, int height) {
        Font font = Font.getDefaultFont();
        Vector lines = new Vector();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == '\n') {
                lines.addElement(text.substring(start, i));
                start = i + 1;
            } else if (i > start && font.substringWidth(text, start, i + 1 - start) > width - 16) {
                // A line wider than the box breaks at its last space, or else before this character.
                int space = text.lastIndexOf(' ', i);
                lines.addElement(text.substring(start, space > start ? space : i));
                start = space > start ? space + 1 : i;
            }
        }
        int top = (height - lines.size() * font.getHeight()) / 2;
        g.setColor(ThemeSwitcher.getColor5());
        g.fillRect(4, top - 4, width - 8, lines.size() * font.getHeight() + 8);
        g.setColor(ThemeSwitcher.getColor7());
        g.drawRect(4, top - 4, width - 9, lines.size() * font.getHeight() + 7);
        g.setFont(font);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString((String) lines.elementAt(i), width / 2, top + i * font.getHeight(), Graphics.TOP | Graphics.HCENTER);
        }
    }

    protected void keyPressed(int key) {
        int action = getGameAction(key);
        if (message != null) {
            message = null;
        } else if (menu.items != null) {
            menu.key(action);
        } else if (action == FIRE) {
            Vector items = HostItems.build(actor);
            ConfigForm.populateMenu(items);
            menu.show(items);
        } else if (action == UP || action == DOWN) {
            angle = Math.max(0, Math.min(180, angle + (action == UP ? 1 : -1)));
        } else if (action == LEFT || action == RIGHT) {
            angle = Math.max(0, Math.min(180, angle + (action == LEFT ? 10 : -10)));
        }
        repaint();
    }

    /**
     * The in-game menu: shows a list of MenuItems, moves with up and down, runs the chosen action
     * on FIRE, and closes on LEFT or when an action closes it.
     */
    public static final class Menu {
        private Vector items;
        private int selected;

        public void show(Vector items) {
            this.items = items;
            selected = 0;
        }

        public void close() {
            items = null;
        }

        void key(int action) {
            if (action == UP || action == DOWN) {
                selected = (selected + (action == UP ? items.size() - 1 : 1)) % items.size();
            } else if (action == FIRE) {
                ((MenuItem) items.elementAt(selected)).action.perform();
            } else if (action == LEFT) {
                close();
            }
        }

        void paint(Graphics g, int width) {
            Vector shown = items;
            if (shown == null) {
                return;
            }
            Font font = Font.getDefaultFont();
            int rowHeight = font.getHeight() + 2;
            g.setFont(font);
            for (int i = 0; i < shown.size(); i++) {
                g.setColor(i == selected ? ThemeSwitcher.getColor7() : ThemeSwitcher.getColor4());
                g.fillRect(10, 20 + i * rowHeight, width - 20, rowHeight);
                g.setColor(i == selected ? ThemeSwitcher.getColor5() : 0x000000);
                g.drawString(((MenuItem) shown.elementAt(i)).label, width / 2, 21 + i * rowHeight, Graphics.TOP | Graphics.HCENTER);
            }
        }
    }
}
