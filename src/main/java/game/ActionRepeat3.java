/*
 * Calls GameManager.act with 3 every 500 ms on its own thread; ActionMenu1 shows the on or off
 * choice for it.
 */
package game;

public final class ActionRepeat3 implements Action, Runnable {

	public static volatile boolean running;
	private static volatile Thread worker;
	private boolean enabled;

	static {
		Static.regClass(117);
		cinitclone();
	}

	public ActionRepeat3(boolean on) {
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
			GameManager.act((byte) 3);
		}
	}

	public static void cinitclone() {
		running = false;
	}

	/**
	 * Same as executing a false instance: clears running so the loop exits after its current pass.
	 */
	public static void clears() {
		running = false;
	}
}
