/*
 * Calls GameManager.act with 11 every 500 ms on a background thread while the static running flag
 * is true.
 */
package game;

public final class ActionRepeat11 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(116);
		cinitclone();
	}

	public ActionRepeat11(boolean on) {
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
			// A stop that arrives during the sleep still lets this one call run before the loop
			// exits.
			GameManager.act((byte) 11);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	public static void clears() {
		running = false;
	}
}
