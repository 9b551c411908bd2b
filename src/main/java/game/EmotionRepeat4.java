/*
 * Background loop that sends emote 4 every 500 ms. An instance built with true starts it, and one
 * built with false stops it.
 */
package game;

public final class EmotionRepeat4 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(101);
		cinitclone();
	}

	public EmotionRepeat4(boolean on) {
		enabled = on;
	}

	public final void execute() {
		if (!enabled) {
			running = false;
			return;
		}
		// Skips starting a second thread when a loop is already marked running.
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
			GameManager.emote(4);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
