/*
 * Sends emote 7 every 2000 ms on a separate thread until a false instance or clears resets
 * running.
 */
package game;

public final class EmotionRepeat7 implements Action, Runnable {

	public static boolean running;
	private boolean enabled;

	static {
		Static.regClass(98);
		cinitclone();
	}

	public EmotionRepeat7(boolean on) {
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
		// Set here rather than in execute, so the flag reads true only once the thread has begun.
		running = true;
		while (running) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException ex) {
			}
			GameManager.emote(7);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
