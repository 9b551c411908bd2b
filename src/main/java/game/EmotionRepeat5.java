/*
 * Sends emote 5 every 500 ms, about twice a second, from a thread that a true instance starts and
 * a false one stops.
 */
package game;

public final class EmotionRepeat5 implements Action, Runnable {

	public static boolean running;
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

		new Thread(this).start();
	}

	public final void run() {
		running = true;
		while (running) {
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
