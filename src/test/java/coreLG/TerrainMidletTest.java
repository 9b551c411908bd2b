/*
 * Drives the host game in the emulator through one shared display. Tests run in name order and
 * each starts where the last one left off, so later tests depend on the connection and menu state
 * left by earlier ones. Standard output is captured so a test can wait for lines printed by the
 * server and the client. Helpers open the in-game menu with FIRE, pick an entry by pressing DOWN
 * index times, fill a form's fields in order and confirm it with OK.
 */
package coreLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import unnamed.ConfigForm;
import unnamed.Phone;
import unnamed.ProfileLoader;
import unnamed.SplashCanvas;
import unnamed.ThemeSwitcher;
import unnamed.wapvip;

/**
 * The unnamed mod's jobs, from the host game's start, through keys and commands on its screen.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TerrainMidletTest {
    /**
     * Only grows once start swaps it in, so offsets into its text stay valid for the whole run.
     */
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    static DisplayAccess display;
    /**
     * Length of the captured text when menu last ran; printed searches from here, so an identical
     * older line cannot satisfy a wait.
     */
    private static int seen;

    @BeforeClass
    public static void start() {
        // Redirected before the MIDlet starts, so lines printed while it connects are captured
        // too.
        System.setOut(new PrintStream(printed, true));
        display = Phone.start("coreLG.TerrainMidlet");
    }

    static void press(int gameAction) throws Exception {
        Phone.press(display, Game.screen.getKeyCode(gameAction));
    }

    static void menu(int index) throws Exception {
        seen = printed.toString("UTF-8").length();
        press(Canvas.FIRE);
        choose(index);
    }

    private static void choose(int index) throws Exception {
        for (int i = 0; i < index; i++) {
            press(Canvas.DOWN);
        }
        press(Canvas.FIRE);
    }

    /**
     * Fields are filled by position, values[0] into item 0 and so on, so callers pass values in
     * form order. The sync after OK lets the form's handler finish before anything is asserted.
     */
    private static void ok(String... values) throws Exception {
        Form form = (Form) display.getCurrent();
        for (int i = 0; i < values.length; i++) {
            ((TextField) form.get(i)).setString(values[i]);
        }
        display.commandAction(new Command("OK", Command.OK, 1), form);
        Phone.sync(display);
    }

    /** Waits for the message, whole or broken over lines, then closes it and the menu. */
    static void shown(final String text) throws Exception {
        Phone.waitUntil(text, () -> Phone.frame(display).shows(text));
        press(Canvas.LEFT);
        press(Canvas.LEFT);
    }

    /** Waits until the line is printed after the menu was last opened. */
    private static void printed(final String line) throws Exception {
        // The newline is part of the match, so a longer line that merely starts with the text does
        // not count.
        Phone.waitUntil(line, () -> printed.toString("UTF-8").indexOf(line + "\n", seen) >= 0);
    }

    static void endsTheMidlet() throws Exception {
        // Done once the bridge's current MIDlet is no longer TerrainMidlet.instance.
        Phone.waitUntil("the MIDlet ends", () -> MIDletBridge.getCurrentMIDlet() != TerrainMidlet.instance);
    }

    @Test
    public void aTheGameConnectsAndDrawsThePlayerOnEveryFrameAsTheKeysAim() throws Exception {
        // Test a waits for the server's report of the first packet before checking the connect
        // message.
        printed("server: packet -27 []");
        shown("Đã kết nối máy chủ");
        Phone frame = Phone.frame(display);
        assertTrue(frame.drew("HP: 100/100") && frame.drew("30"));
        // Index 2 of the first drawn line's coordinates must differ after LEFT, showing that the
        // aim follows the key.
        int[] aim = (int[]) frame.lines.elementAt(0);
        press(Canvas.LEFT);
        assertNotEquals(aim[2], ((int[]) Phone.frame(display).lines.elementAt(0))[2]);
    }

    @Test
    public void bTheMenuHoldsTheFourModEntriesThenTheHostItems() throws Exception {
        press(Canvas.FIRE);
        Phone frame = Phone.frame(display);
        // The mod's labels are matched as one contiguous run from the first of them. The match is
        // exact, including the third label's trailing space.
        int first = frame.strings.indexOf("CÀI ĐẶT");
        assertEquals(Arrays.asList("CÀI ĐẶT", "CĂN GÓC HỒNG TÂM", "ẨN QŨY ĐẠO VIÊN ĐẠN ", "TIỆN ÍCH", "GỬI THÔNG BÁO"),
                frame.strings.subList(first, first + 5));
        press(Canvas.LEFT);
    }

    @Test
    public void cSettingsOpensTheFormAndCancelReturnsToTheGame() throws Exception {
        menu(0);
        assertTrue(display.getCurrent() instanceof ConfigForm);
        display.commandAction(new Command("Cancel", Command.CANCEL, 1), display.getCurrent());
        Phone.sync(display);
        assertSame(Game.screen, display.getCurrent());
        press(Canvas.LEFT);
    }

    @Test
    public void dTheToggleHidesOrShowsTheTrajectoryAndItsLabelFollows() throws Exception {
        // The same entry toggles. The first choice hides the path, so no 0x0000FF drawing is
        // counted, and renames the entry; the second choice shows the path again.
        menu(2);
        assertFalse(ConfigForm.trajectoryVisible);
        assertEquals(0, Phone.frame(display).count(0x0000FF));
        press(Canvas.LEFT);
        menu(2);
        assertTrue(Phone.frame(display).drew("HIỆN QŨY ĐẠO VIÊN ĐẠN "));
        assertTrue(ConfigForm.trajectoryVisible);
        press(Canvas.LEFT);
    }

    @Test
    public void eTheCrosshairMenuSetsTheCrosshair() throws Exception {
        // Picks index 3 in the crosshair submenu, and sim must hold that index.
        menu(1);
        choose(3);
        assertEquals(3, wapvip.getInstance().sim);
        shown("Đã chọn hồng tâm");
    }

    /**
     * Index 3 of the in-game menu is the utilities entry; index then picks within it.
     */
    static void utility(int index) throws Exception {
        menu(3);
        choose(index);
    }

    @Test
    public void fTheUtilitiesMenuSetsTheProfileShowsTheTimeCyclesThemesSwitchesServerAndShowsAbout() throws Exception {
        utility(0);
        // The profile form takes angle then speed; OK stores both and returns to the game screen.
        ok("90", "100");
        assertEquals(90, ProfileLoader.angle);
        assertEquals(100, ProfileLoader.speed);
        assertSame(Game.screen, display.getCurrent());
        press(Canvas.LEFT);

        utility(1);
        Calendar now = Calendar.getInstance();
        // Only the date part is awaited, since the seconds can change while waiting.
        shown(String.format("%02d/%02d/%d", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)));
        int color = ThemeSwitcher.getColor1();
        // The colour differs after one, two and three switches and matches again after the fourth,
        // which pins the cycle at four switches.
        for (int i = 1; i <= 4; i++) {
            utility(2);
            shown("Đã đổi giao diện");
            assertEquals(i == 4, color == ThemeSwitcher.getColor1());
        }

        // Binds a free local port and closes it at once, so connecting there fails and the failure
        // message appears.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName(null));
        closed.close();
        utility(3);
        // The address form starts filled with the client's current address.
        assertEquals("socket://localhost:19130", ((TextField) ((Form) display.getCurrent()).get(0)).getString());
        ok("socket://localhost:" + closed.getLocalPort());
        shown("Không kết nối được máy chủ");
        utility(3);
        // Reconnects to the working server, because the tests that follow need a live connection.
        ok("socket://localhost:19130");
        shown("Đã kết nối máy chủ");

        utility(4);
        shown("Tác giả: Nova mod by SampleStudio");
    }

    @Test
    public void gThePlayersNotifySendsItsIdAndShowsTheMessageAndCloseClosesTheMenu() throws Exception {
        menu(4);
        // menu reset seen, so only a packet sent after this opening can pass.
        printed("server: packet 1 [1]");
        shown("Đã gửi thông báo");
        menu(5);
        // The close entry must leave no menu, so its label is no longer drawn.
        assertFalse(Phone.frame(display).drew("ĐÓNG"));
    }

    @Test
    public void hThePickListsActivateSendsTheSelectedId() throws Exception {
        menu(6);
        printed("server: packet 1 [1, -1]");
        press(Canvas.LEFT);
    }

    @Test
    public void iResourceInfoShowsItsMessage() throws Exception {
        menu(8);
        Phone frame = Phone.frame(display);
        assertTrue(((String) frame.strings.lastElement()).endsWith("null"));
        // Two LEFT presses close the message and then the menu, as shown does.
        press(Canvas.LEFT);
        press(Canvas.LEFT);
    }

    @Test
    public void jStoppingTheServerEndsTheClientsConnection() throws Exception {
        // The last reconnect in test f started a new attempt, which clears closing. When the
        // stream ends, ReceiveTask therefore calls disconnect, and disconnect prints the awaited
        // line.
        menu(7);
        printed("server: stopped");
        printed("disconnected");
        press(Canvas.LEFT);
    }

    @Test
    public void kAnyKeyOnTheSplashScreenEndsTheMidlet() throws Exception {
        // Entry 9 shows the splash screen. Any key there ends the MIDlet, so this test must sort
        // last.
        menu(9);
        assertTrue(display.getCurrent() instanceof SplashCanvas);
        display.keyPressed(Canvas.KEY_NUM5);
        endsTheMidlet();
    }
}
