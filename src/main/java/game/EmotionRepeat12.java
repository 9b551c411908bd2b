/*
 * Sends emote 12 every 500 ms in a loop on its own thread, governed by the static running flag
 * that its menu also reads.
 */
package game;

public final class EmotionRepeat12 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(100);
		cinitclone();
	}

	public EmotionRepeat12(boolean on) {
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
			// At 500 ms spacing this sends about 120 emotes per minute until stopped.
			GameManager.emote(12);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
