package unnamed;

import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts a MIDlet in MicroEmulator's headless device, and records what is drawn.
 */
public class Phone extends Graphics {
    public final Vector strings = new Vector();
    public final Vector lines = new Vector();
    public final Vector images = new Vector();
    private int color;

    /** Starts the MIDlet; keys, commands and frames then go through the returned display. */
    public static DisplayAccess start(String midlet) {
        Headless.main(new String[] {"--appclassloader", "system", midlet});
        return MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
    }

    /** Presses a key and waits until the display has handled it. */
    public static void press(DisplayAccess display, int keyCode) throws InterruptedException {
        display.keyPressed(keyCode);
        sync(display);
    }

    /** Waits until the display has handled the events before this call and those they queued. */
    public static void sync(DisplayAccess display) throws InterruptedException {
        for (int round = 0; round < 2; round++) {
            final CountDownLatch handled = new CountDownLatch(1);
            display.getDisplay().callSerially(new Runnable() {
                public void run() {
                    handled.countDown();
                }
            });
            if (!handled.await(30, TimeUnit.SECONDS)) {
                throw new AssertionError("the display handled no event in 30 s");
            }
        }
    }

    public static Phone frame(DisplayAccess display) {
        Phone g = new Phone();
        display.paint(g);
        return g;
    }

    /** Waits until the condition holds, for 30 s at the most. */
    public static void waitUntil(String what, java.util.concurrent.Callable<Boolean> done) throws Exception {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (!done.call()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting until " + what);
            }
            Thread.sleep(10);
        }
    }

    /** The threads that run code of a class whose name starts with the prefix. */
    public static Vector threads(String prefix) {
        Vector threads = new Vector();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(prefix) && !threads.contains(thread.getKey())) {
                    threads.addElement(thread.getKey());
                }
            }
        }
        return threads;
    }

    /** Waits until no thread runs code of a class whose name starts with the prefix. */
    public static void threadsEnd(final String prefix) throws Exception {
        waitUntil("the threads of " + prefix + "* end", () -> threads(prefix).isEmpty());
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setFont(Font font) {
    }

    public Font getFont() {
        return Font.getDefaultFont();
    }

    public void fillRect(int x, int y, int width, int height) {
    }

    public void drawRect(int x, int y, int width, int height) {
    }

    public void drawArc(int x, int y, int width, int height, int start, int angle) {
    }

    public void drawString(String text, int x, int y, int anchor) {
        strings.addElement(text);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        lines.addElement(new int[] {x1, y1, x2, y2, color});
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        images.addElement(image);
    }

    public void drawRegion(Image image, int x, int y, int width, int height, int transform, int toX, int toY, int anchor) {
        images.addElement(image);
    }

    public int count(int lineColor) {
        int n = 0;
        for (int i = 0; i < lines.size(); i++) {
            n += ((int[]) lines.elementAt(i))[4] == lineColor ? 1 : 0;
        }
        return n;
    }

    public boolean drew(String text) {
        return strings.contains(text);
    }

    /** Whether the text is drawn, on one line or broken over several. */
    public boolean shows(String text) {
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < strings.size(); i++) {
            all.append(strings.elementAt(i));
        }
        return all.toString().replace(" ", "").indexOf(text.replace(" ", "")) >= 0;
    }
}
