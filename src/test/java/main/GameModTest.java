package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.EmotionRepeat13;
import game.EmotionRepeat13B;
import game.ImageCache;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
        choose(0);
        choose(1);
    }

    private static int sent(String what) throws Exception {
        String all = printed.toString("UTF-8");
        int count = 0;
        for (int at = all.indexOf(what + "\n"); at >= 0; at = all.indexOf(what + "\n", at + 1)) {
            count++;
        }
        return count;
    }

    @Before
    public void openTheMod() throws Exception {
        choose(0);
    }

    @After
    public void backToTheHostMenu() {
        gameCore.back();
    }

    @Test
    public void theModMenuShowsAnIconPerEmotionThenTheActionsTheHelpAndBack() throws Exception {
        Phone frame = Phone.frame(display);
        assertTrue(frame.drew("Mod Ti\u1ec7n \u00cdch"));
        assertSame(ImageCache.loadImage("emotion2"), frame.images.elementAt(0));
        press(Canvas.UP);
        frame = Phone.frame(display);
        assertTrue(frame.drew("H\u00e0nh \u0111\u1ed9ng 3") && frame.drew("H\u01b0\u1edbng d\u1eabn") && frame.drew("Tr\u1edf v\u1ec1"));
        assertSame(ImageCache.loadImage("emotion13b"), frame.images.lastElement());
        press(Canvas.FIRE);
        assertTrue(Phone.frame(display).drew("Tho\u00e1t"));
        choose(0);
    }

    @Test
    public void eachEmotionToggleSendsItsEmoteUntilSwitchedOff() throws Exception {
        for (int i = 0; i < 13; i++) {
            toggle(i, "B\u1eadt");
        }
        Thread.sleep(2500);
        for (int emote = 2; emote <= 13; emote++) {
            assertTrue("emote " + emote, sent("emote " + emote) > 0);
        }
        assertTrue(EmotionRepeat13.running && EmotionRepeat13B.running);
        for (int i = 0; i < 13; i++) {
            toggle(i, "T\u1eaft");
        }
        Thread.sleep(2500);
        String before = printed.toString("UTF-8");
        Thread.sleep(2500);
        assertEquals(before, printed.toString("UTF-8"));
        assertFalse(EmotionRepeat13.running || EmotionRepeat13B.running);
    }

    @Test
    public void anEmotionStartedTwiceRunsOneLoopOnItsPeriod() throws Exception {
        choose(1);
        choose(0);
        choose(0);
        Thread.sleep(1700);
        int count = sent("emote 3");
        assertTrue(count + " sends", count >= 2 && count <= 4);
        choose(1);
        toggle(1, "T\u1eaft");
    }

    @Test
    public void eachActionToggleSendsItsActUnderTheActionTitle() throws Exception {
        for (int i = 13; i < 16; i++) {
            choose(i);
            assertTrue(Phone.frame(display).drew("Auto H\u00e0nh \u0110\u1ed9ng"));
            choose(0);
            choose(1);
        }
        Thread.sleep(700);
        assertTrue(sent("act 3") > 0 && sent("act 12") > 0 && sent("act 11") > 0);
        for (int i = 13; i < 16; i++) {
            toggle(i, "T\u1eaft");
        }
    }

    @Test
    public void theHelpScrollsToTheEndOfItsText() throws Exception {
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
        assertSame(ImageCache.loadImage("emotion5"), ImageCache.loadImage("emotion5"));
        Image missing = ImageCache.loadImage("missing");
        assertEquals(1, missing.getWidth());
        assertEquals(1, missing.getHeight());
        assertSame(missing, ImageCache.loadImage("missing"));
    }
}
