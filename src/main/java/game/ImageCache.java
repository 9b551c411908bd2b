/*
 * Loads PNG images from the application's resources by name and keeps each one in a static
 * Hashtable, so later lookups return the same Image. A missing resource is cached as a 1×1 image.
 */
package game;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ImageCache {

	private static Hashtable cache;

	static {
		Static.regClass(107);
		cinitclone();
	}

	public static Image loadImage(String name) {
		Image img = (Image) cache.get(name);
		if (img != null)
			return img;

		try {
			// The name is placed under a fixed resource folder with ".png" appended, so the name
			// "x" loads "x.png" from that folder.
			img = Image.createImage("/modder-modsite/" + name + ".png");
		} catch (IOException ex) {
			ex.printStackTrace();
			// placeholder so a missing resource is not loaded again
			img = Image.createImage(1, 1);
		}
		cache.put(name, img);
		return img;
	}

	public static void cinitclone() {
		cache = new Hashtable();
	}

	/**
	 * loadImage needs a table, so cinitclone must run again after clears before the next load.
	 */
	public static void clears() {
		cache = null;
	}
}
