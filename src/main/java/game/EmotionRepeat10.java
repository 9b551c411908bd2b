/*
 * Sends emote 10 every 500 ms in a thread loop controlled by the static running flag.
 */
package game;

public final class EmotionRepeat10 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(96);
		// After 96 is passed to Static.regClass, cinitclone sets running to false, so the flag
		// starts false before any instance runs.
		cinitclone();
	}

	public EmotionRepeat10(boolean on) {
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
			GameManager.emote(10);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
