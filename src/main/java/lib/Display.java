package lib;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

// Màn hình của MIDlet
public final class Display {
    private final javax.microedition.lcdui.Display display;

    private Display(javax.microedition.lcdui.Display display) {
        this.display = display;
    }

    // Lấy màn hình của MIDlet
    public static Display getDisplay(MIDlet midlet) {
        return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
    }

    // Hiển thị màn hình
    public void setCurrent(Displayable next) {
        display.setCurrent(next);
    }

    // Hiển thị thông báo, sau đó quay về màn hình next
    public void setCurrent(Alert alert, Displayable next) {
        display.setCurrent(alert, next);
    }
}
