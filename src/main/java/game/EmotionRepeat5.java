/*
 * Sends emote 5 every 500 ms, about twice a second, from a thread that a true instance starts and
 * a false one stops.
 */
package game;

public final class EmotionRepeat5 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(94);
		cinitclone();
	}

	public EmotionRepeat5(boolean on) {
		enabled = on;
	}

	public final void execute() {
		// A false instance only clears the flag and never starts a thread.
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
			GameManager.emote(5);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
