/*
 * Sends emote 2 every 1500 ms from its own thread for as long as the static running flag stays
 * true.
 */
package game;

public final class EmotionRepeat2 implements Action, Runnable {

	public static boolean running;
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

		new Thread(this).start();
	}

	public final void run() {
		running = true;
		while (running) {
			try {
				// An interrupt only cuts this wait short; the exception is ignored, so the flag
				// alone ends the loop.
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
