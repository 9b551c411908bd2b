/*
 * Sends emote 6 every 2000 ms in a loop on a new thread while running is true; a false instance
 * ends it.
 */
package game;

public final class EmotionRepeat6 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(102);
		cinitclone();
	}

	public EmotionRepeat6(boolean on) {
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
				Thread.sleep(2000);
			} catch (InterruptedException ex) {
			}
			GameManager.emote(6);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	/**
	 * Same effect as executing a false instance: the loop stops after its current sleep and one
	 * last emote.
	 */
	public static void clears() {
		running = false;
	}
}
