/*
 * Checks that the utilities menu's exit entry ends the MIDlet. It waits for the connect message,
 * opens the menu's entry 3 and moves down five times. The final FIRE goes straight to the display.
 */
package coreLG;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ExitTest {
    @Test
    public void theUtilitiesExitEndsTheMidlet() throws Exception {
        TerrainMidletTest.start();
        TerrainMidletTest.shown("Đã kết nối máy chủ");
        TerrainMidletTest.menu(3);
        for (int i = 0; i < 5; i++) {
            TerrainMidletTest.press(Canvas.DOWN);
        }
        TerrainMidletTest.display.keyPressed(Game.screen.getKeyCode(Canvas.FIRE));
        TerrainMidletTest.endsTheMidlet();
    }
}
