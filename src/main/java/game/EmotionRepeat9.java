/*
 * Background loop for emote 9 at 500 ms spacing. A true instance starts it once, and a false
 * instance ends it.
 */
package game;

public final class EmotionRepeat9 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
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

		running = true;
		worker = new Thread(this);
		worker.start();
	}

	public final void run() {
		// The flag is checked once per pass, after the emote, so a stop takes effect within about
		// one 500 ms cycle.
		while (running && worker == Thread.currentThread()) {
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
