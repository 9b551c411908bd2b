/*
 * Sends emote 2 every 1500 ms from its own thread for as long as the static running flag stays
 * true.
 */
package game;

public final class EmotionRepeat2 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(104);
		cinitclone();
	}

	public EmotionRepeat2(boolean on) {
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
				// An interrupt only cuts this wait short; the exception is ignored, so only the
				// loop's check ends the loop.
				Thread.sleep(1500);
			} catch (InterruptedException ex) {
			}
			GameManager.emote(2);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
