/*
 * Repeats emote 11 every 500 ms from a worker thread, which a true instance starts when no loop is
 * already running.
 */
package game;

public final class EmotionRepeat11 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	/**
	 * Fixed at construction; decides whether execute starts the loop or stops it.
	 */
	private boolean enabled;

	static {
		Static.regClass(99);
		cinitclone();
	}

	public EmotionRepeat11(boolean on) {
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
			GameManager.emote(11);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
