package unnamed;

import coreLG.GameCanvas;

// Thông tin về game
public final class AboutAction implements Action {
    // Hiển thị thông tin
    public final void perform() {
        // One message string, with lines split by \n.
        GameCanvas.showMessage("Phiên bản Army 239 v10\nTác giả: Nova mod by SampleStudio\nTrang chủ: http://samplestudio.example");
    }
}
