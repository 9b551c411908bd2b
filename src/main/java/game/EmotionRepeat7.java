/*
 * Sends emote 7 every 2000 ms on a separate thread until a false instance or clears resets
 * running.
 */
package game;

public final class EmotionRepeat7 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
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
