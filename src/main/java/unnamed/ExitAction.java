package unnamed;

import coreLG.TerrainMidlet;

// Thoát game
public class ExitAction implements Action {
    // Thoát game
    public void perform() {
        // Ends the whole MIDlet at once, without asking for confirmation.
        TerrainMidlet.instance.notifyDestroyed();
    }
}
