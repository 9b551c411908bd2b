/*
 * Menu item that draws an image instead of text. The image is looked up once by name through
 * ImageCache, and the title and action stay with MenuItem.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class ImageItem extends MenuItem {

    private Image image;

    public ImageItem(String name, String title, Action action) {
        super(title, action);
        this.image = ImageCache.loadImage(name);
    }

    public final void draw(Graphics g, int x, int y) {
        // x and y mark the image's centre.
        g.drawRegion(this.image, 0, 0, this.image.getWidth(), this.image.getHeight(), Sprite.TRANS_NONE, x, y,
                Graphics.HCENTER | Graphics.VCENTER);
    }
}
