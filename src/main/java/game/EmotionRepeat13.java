/*
 * Repeats emote 13 every 1500 ms on a worker thread, switched on and off through instances built
 * with true or false.
 */
package game;

public final class EmotionRepeat13 implements Action, Runnable {

	/**
	 * Kept separate from EmotionRepeat13B's flag, so both loops can send emote 13 at the same
	 * time.
	 */
	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(105);
		cinitclone();
	}

	public EmotionRepeat13(boolean on) {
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
				Thread.sleep(1500);
			} catch (InterruptedException ex) {
			}
			GameManager.emote(13);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
