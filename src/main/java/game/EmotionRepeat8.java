/*
 * Repeats emote 8 every 500 ms on its own thread while the static running flag holds; the menus
 * read this flag to pick on or off.
 */
package game;

public final class EmotionRepeat8 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(95);
		cinitclone();
	}

	public EmotionRepeat8(boolean on) {
		enabled = on;
	}

	public final void execute() {
		if (!enabled) {
			running = false;
			return;
		}
		if (running)
			return;

		running = true;
		worker = new Thread(this);
		worker.start();
	}

	public final void run() {
		while (running && worker == Thread.currentThread()) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException ex) {
			}
			// Sent after each wait, so the first emote comes about 500 ms after the loop starts.
			GameManager.emote(8);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
