/*
 * Sends emote 3 every 500 ms on a background thread until the shared static running flag is
 * cleared.
 */
package game;

public final class EmotionRepeat3 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(103);
		cinitclone();
	}

	public EmotionRepeat3(boolean on) {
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
			// A stop that arrives during the sleep still lets this one emote out, because the flag
			// is checked only after it.
			GameManager.emote(3);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
