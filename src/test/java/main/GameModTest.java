/*
 * Runs the mod from the host game's menu in the emulator. Before each test the host's first entry
 * opens the mod menu. After each test the menu is left, every repeat class's running flag is
 * cleared through reflection, and the test waits until all threads of package game have ended, so
 * no loop leaks into the next test. Output is captured so a test can count the lines the loops
 * print, such as "emote 3" or "act 11", from an offset taken before it acted.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.EmotionRepeat3;
import game.EmotionRepeat13;
import game.EmotionRepeat13B;
import game.ImageCache;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;

import unnamed.Phone;

/**
 * The game mod's jobs, from the host game's menu, through keys on its screen.
 */
public class GameModTest {
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static DisplayAccess display;

    @BeforeClass
    public static void start() {
        System.setOut(new PrintStream(printed, true));
        display = Phone.start("main.GameMidlet");
    }

    private static void press(int gameAction) throws Exception {
        Phone.press(display, gameCore.instance.getKeyCode(gameAction));
    }

    private static void choose(int index) throws Exception {
        for (int i = 0; i < index; i++) {
            press(Canvas.DOWN);
        }
        press(Canvas.FIRE);
    }

    /** Chooses an entry of the mod's menu, then its first entry (Bật or Tắt), then back. */
    private static void toggle(int index, String label) throws Exception {
        choose(index);
        assertTrue(Phone.frame(display).drew(label));
        // The first submenu entry switches the loop, and the second leads back to the mod menu.
        choose(0);
        choose(1);
    }

    private static String printed() throws Exception {
        return printed.toString("UTF-8");
    }

    /** How often the whole line was printed after the first characters of the output. */
    private static int sent(String what, int from) throws Exception {
        // Because of the added newline, index from in all is the newline that ended the older
        // output. A line printed right after it still matches, while older lines do not.
        String all = "\n" + printed();
        int count = 0;
        // Each search restarts one past the last match, so two identical lines back to back, which
        // share a newline, are both counted.
        for (int at = all.indexOf("\n" + what + "\n", from); at >= 0; at = all.indexOf("\n" + what + "\n", at + 1)) {
            count++;
        }
        return count;
    }

    private static void sends(final String what, final int from) throws Exception {
        Phone.waitUntil(what, () -> sent(what, from) > 0);
    }

    @Before
    public void openTheMod() throws Exception {
        choose(0);
    }

    /** Back to the host's menu, with every loop switched off and ended. */
    @After
    public void backToTheHostMenu() throws Exception {
        gameCore.back();
        String[] loops = {"EmotionRepeat2", "EmotionRepeat3", "EmotionRepeat4", "EmotionRepeat5", "EmotionRepeat6",
            "EmotionRepeat7", "EmotionRepeat8", "EmotionRepeat9", "EmotionRepeat10", "EmotionRepeat11", "EmotionRepeat12",
            "EmotionRepeat13", "EmotionRepeat13B", "ActionRepeat3", "ActionRepeat11", "ActionRepeat12"};
        // Every class is looked up by name, so the list must name each loop class. For
        // ActionRepeat11, clears sets running false, and its loop stops at the next check.
        for (int i = 0; i < loops.length; i++) {
            Class.forName("game." + loops[i]).getMethod("clears").invoke(null);
        }
        Phone.threadsEnd("game.");
    }

    @Test
    public void theModMenuShowsAnIconPerEmotionThenTheActionsTheHelpAndBack() throws Exception {
        Phone frame = Phone.frame(display);
        assertTrue(frame.drew("Mod Ti\u1ec7n \u00cdch"));
        assertSame(ImageCache.loadImage("emotion2"), frame.images.elementAt(0));
        // UP from the first entry brings the tail of the list into view: the action, help and back
        // labels and the last icon.
        press(Canvas.UP);
        frame = Phone.frame(display);
        assertTrue(frame.drew("H\u00e0nh \u0111\u1ed9ng 3") && frame.drew("H\u01b0\u1edbng d\u1eabn") && frame.drew("Tr\u1edf v\u1ec1"));
        assertSame(ImageCache.loadImage("emotion13b"), frame.images.lastElement());
        press(Canvas.FIRE);
        assertTrue(Phone.frame(display).drew("Tho\u00e1t"));
        // Reopens the mod menu, because backToTheHostMenu expects to leave it.
        choose(0);
    }

    @Test
    public void eachEmotionToggleSendsItsEmoteUntilSwitchedOff() throws Exception {
        int from = printed().length();
        // Switches on all thirteen emotion entries, indexes 0 to 12. The awaited lines cover emote
        // 2 to 13, and the 13B loop is checked only through its running flag.
        for (int i = 0; i < 13; i++) {
            toggle(i, "B\u1eadt");
        }
        for (int emote = 2; emote <= 13; emote++) {
            sends("emote " + emote, from);
        }
        assertTrue(EmotionRepeat13.running && EmotionRepeat13B.running);
        for (int i = 0; i < 13; i++) {
            toggle(i, "T\u1eaft");
        }
        Phone.threadsEnd("game.EmotionRepeat");
        // The flags are checked only after the threads have ended.
        assertFalse(EmotionRepeat13.running || EmotionRepeat13B.running);
    }

    @Test
    public void anEmotionStartedTwiceRunsOneLoopOnItsPeriod() throws Exception {
        // Opens the submenu of the second emotion, then chooses its on entry twice; the second
        // choice must not start another loop.
        choose(1);
        int from = printed().length();
        long start = System.nanoTime();
        choose(0);
        Phone.waitUntil("the loop runs", () -> EmotionRepeat3.running);
        choose(0);
        Phone.waitUntil("two sends", () -> sent("emote 3", from) >= 2);
        int count = sent("emote 3", from);
        long passed = (System.nanoTime() - start) / 1000000;
        // Each send follows a 500 ms sleep, so one loop can send at most passed / 500 times. For
        // example, 1200 ms allows 2 sends, and a second loop would push the count past that.
        assertTrue(count + " sends in " + passed + " ms", count <= passed / 500);
        choose(1);
        toggle(1, "T\u1eaft");
    }

    @Test
    public void anEmotionPressedTwiceAtOnceOrRestartedInItsWaitRunsOneLoop() throws Exception {
        choose(0);
        int from = printed().length();
        int fire = gameCore.instance.getKeyCode(Canvas.FIRE);
        // Both FIRE presses are posted before any sync, so both reach the on entry at once, yet
        // only one EmotionRepeat2 thread may exist.
        display.keyPressed(fire);
        display.keyPressed(fire);
        Phone.sync(display);
        sends("emote 2", from);
        final Vector first = Phone.threads("game.EmotionRepeat2");
        assertEquals(1, first.size());
        choose(1);
        // Off and on again within the first loop's sleep. The old thread must end rather than
        // resume, like ActionRepeat11's loop, which stops once worker is another thread.
        toggle(0, "T\u1eaft");
        toggle(0, "B\u1eadt");
        Phone.waitUntil("the first loop ends", () -> !((Thread) first.elementAt(0)).isAlive());
    }

    @Test
    public void eachActionToggleSendsItsActUnderTheActionTitle() throws Exception {
        int from = printed().length();
        // Indexes 13 to 15 are the three action entries, and each submenu is titled with
        // Texts.titles[1].
        for (int i = 13; i < 16; i++) {
            choose(i);
            assertTrue(Phone.frame(display).drew("Auto H\u00e0nh \u0110\u1ed9ng"));
            choose(0);
            choose(1);
        }
        sends("act 3", from);
        sends("act 12", from);
        sends("act 11", from);
        for (int i = 13; i < 16; i++) {
            toggle(i, "T\u1eaft");
        }
        Phone.threadsEnd("game.ActionRepeat");
    }

    @Test
    public void theHelpScrollsToTheEndOfItsText() throws Exception {
        // Entry 16 is the help; 60 DOWN presses scroll it until its last line is drawn.
        choose(16);
        assertFalse(Phone.frame(display).drew("25: N\u00f4ng tr\u1ea1i"));
        for (int i = 0; i < 60; i++) {
            press(Canvas.DOWN);
        }
        assertTrue(Phone.frame(display).drew("25: N\u00f4ng tr\u1ea1i"));
        press(Canvas.LEFT);
    }

    @Test
    public void anIconIsLoadedOnceAndAMissingOneIsOnePixel() {
        // A loaded icon is cached, and a missing one yields a 1×1 image that is cached just the
        // same.
        assertSame(ImageCache.loadImage("emotion5"), ImageCache.loadImage("emotion5"));
        Image missing = ImageCache.loadImage("missing");
        assertEquals(1, missing.getWidth());
        assertEquals(1, missing.getHeight());
        assertSame(missing, ImageCache.loadImage("missing"));
    }
}
