/*
 * Background loop that sends emote 13 every 1500 ms, with its own running flag independent of
 * EmotionRepeat13.
 */
package game;

public final class EmotionRepeat13B implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(106);
		cinitclone();
	}

	public EmotionRepeat13B(boolean on) {
		enabled = on;
	}

	public final void execute() {
		if (!enabled) {
			running = false;
			return;
		}
		// Returning here keeps one loop per class. The flag is set true here, before the new
		// thread starts, and a loop whose thread is no longer the worker ends.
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
