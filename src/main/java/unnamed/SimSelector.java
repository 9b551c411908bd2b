package unnamed;

import coreLG.GameCanvas;

// Chọn hồng tâm
public final class SimSelector implements Action {
    int simIndex;

    // Tạo action từ index
    public SimSelector(int simIndex) {
        this.simIndex = simIndex;
    }

    // Chọn hồng tâm
    public final void perform() {
        // The choice is stored on the shared wapvip instance, not in this action.
        wapvip.getInstance().sim = simIndex;
        GameCanvas.showMessage("Đã chọn hồng tâm");
    }
}
