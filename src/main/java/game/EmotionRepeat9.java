/*
 * Background loop for emote 9 at 500 ms spacing. A true instance starts it once, and a false
 * instance ends it.
 */
package game;

public final class EmotionRepeat9 implements Action, Runnable {

	public static boolean running;
	private boolean enabled;

	static {
		Static.regClass(97);
		cinitclone();
	}

	public EmotionRepeat9(boolean on) {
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
		// The flag is checked once per pass, after the emote, so a stop takes effect within about
		// one 500 ms cycle.
		while (running) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException ex) {
			}
			GameManager.emote(9);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
