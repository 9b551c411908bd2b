package lib;

import javax.microedition.lcdui.Graphics;

// Canvas: vẽ qua PAINT, phím qua leyPressed
public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    protected final void paint(Graphics g) {
        PAINT(g);
    }

    protected final void keyPressed(int key) {
        leyPressed(key);
    }

    // Vẽ màn hình
    protected abstract void PAINT(Graphics g);

    // Xử lý phím
    protected abstract void leyPressed(int key);
}
