/*
 * Paints a full-screen notice: a black background, a red border, a large bold title and six lines
 * of small text, each built at paint time by Messages.decode. Pressing any key ends the MIDlet.
 * The screen size is read once in the constructor, and every drawing call is positioned from those
 * cached values.
 */
package unnamed;

import coreLG.TerrainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// Màn hình thông báo toàn màn hình, nhấn phím bất kỳ để thoát game
public class SplashCanvas extends Canvas {
    // Kích thước màn hình
    private int width, height;
    
    public SplashCanvas() {
        // Full-screen mode is set before the size is read, so width and height cover the whole
        // display; nothing here refreshes them if the size changes later.
        setFullScreenMode(true);
        width = getWidth();
        height = getHeight();
    }

    // Vẽ giao diện
    protected void paint(Graphics g) {
        // Nền đen
        g.setColor(0x000000);
        // The fill covers the whole canvas on every paint, so nothing from an earlier frame shows
        // through.
        g.fillRect(0, 0, width, height);

        // Vẽ viền
        g.setColor(0xff0000);
        // drawRect spans w+1 pixels, so with a width of 240 the border runs from x=1 to x=239, the
        // last pixel column.
        g.drawRect(1, 1, width - 2, height - 2);

        // Vẽ tiêu đề
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
        // The title is anchored by its bottom centre at a quarter of the height, for example y=80
        // on a 320-pixel screen.
        g.drawString(Messages.decode(new int[]{31, 92, 111, 6, 0, 74, 17, 16}, new int[]{56, 5, 3, 104, 105, 36, 86, 17}), 
            width / 2, height / 4, Graphics.HCENTER | Graphics.BOTTOM);

        // Vẽ nội dung
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        // This one colour applies to all six body lines below.
        g.setColor(0x00ffdd);
        // The body lines sit 15 pixels apart, starting at height/2-15; on a 320-pixel screen their
        // bottoms fall at 145, 160, 175, 190, 205 and 220.
        g.drawString(Messages.decode(new int[]{60, 4488, 18, 3, 23, 52, 97, 0, 19, 7, 3569, 19, 8, 113, 34, 69}, 
            new int[]{6, 3353, 92, 29, 250, 45, 13, 103, 13, 108, 4348, 13, 92, 7796, 76, 34}), 
            width / 2, height / 2 - 15, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawString(Messages.decode(new int[]{98, 6, 56, 135, 90, 11, 4, 6549, 58, 6, 62, 77, 78, 179, 6, 10, 110, 60, 1,
            13, 58, 61, 50, 41, 6, 57, 18, 102}, new int[]{14, 98, 49, 99, 20, 21, 94, 1294, 52, 26, 48, 26, 33, 45, 99,
            22, 9, 37, 111, 19, 60, 50, 50, 56, 104, 47, 39, 18}), 
            width / 2, height / 2, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawString(Messages.decode(new int[]{27, 58, 3, 16, 48, 18, 76, 8, 10, 95, 1115, 89, 14, 62, 5, 106}, 
            new int[]{77, 169, 118, 16, 68, 96, 41, 113, 22, 4, 6738, 23, 18, 56, 219, 5}), 
            width / 2, height / 2 + 15, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawString(Messages.decode(new int[]{99, 2, 105, 87, 71, 39, 34, 24, 66, 17, 77, 27, 15, 32, 2, 8, 36, 90, 7, 33,
            19, 44, 66, 25, 93, 73, 36}, new int[]{5, 114, 11, 29, 41, 19, 13, 23, 52, 94, 23, 70, 95, 72, 55, 112,
            10, 29, 90, 79, 84, 57, 43, 21, 6, 38, 73}), 
            width / 2, height / 2 + 30, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawString(Messages.decode(new int[]{21, 7836, 96, 23, 56, 5439, 91, 1, 57, 7683, 30, 30, 4, 87, 76, 99, 15, 11,
            66, 38, 2339, -2240}, new int[]{95, 7, 9, 9, 52, 2402, 14, 31, 41, 160, 80, 2, 95, 17, 161, 11, 89, 21,
            50, 66, 5574, 2339}), 
            width / 2, height / 2 + 45, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawString(Messages.decode(new int[]{211, 4338, 3, 47, 5714, 6, 0, 2738, 2, 17, 5, 6455, 93, 25, 204, 6327, 107, 74,
            13, 76, 304, -194}, new int[]{62, 3537, 29, 68, 2203, 26, 100, 5171, 108, 86, 27, 1438, 17, 7, 69, 1556,
            3, 30, 19, 28, 113, 304}), 
            width / 2, height / 2 + 60, Graphics.HCENTER | Graphics.BOTTOM);
    }

    // Xử lý nút ấn - thoát game
    protected void keyPressed(int key) {
        // Every key code ends the MIDlet at once, with no check of which key was pressed.
        TerrainMidlet.instance.notifyDestroyed();
    }
}
