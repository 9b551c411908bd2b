package unnamed;

import coreLG.GameCanvas;

import java.util.Vector;

// Menu chọn hồng tâm
public final class SimMenu implements Action {
    // Hiển thị menu
    public final void perform() {
        // Each item passes its index, 0 to 3, as a literal, so reordering these lines keeps every
        // label tied to its own value.
        Vector vt = new Vector();
        // Hồng tâm thường
        vt.addElement(new MenuItem("HỒNG TÂM THƯỜNG", new SimSelector(0)));
        // Hồng tâm 360
        vt.addElement(new MenuItem("HỒNG TÂM SUPER 360", new SimSelector(1)));
        // Khoan đất 2 chicky apache
        vt.addElement(new MenuItem("KHOAN ĐẤT 2 (CHICKY APACHE)", new SimSelector(2)));
        // Khoan đất 2 tất cả
        vt.addElement(new MenuItem("KHOAN ĐẤT 2 (TẤT CẢ)", new SimSelector(3)));
        GameCanvas.menu.show(vt);
    }
}
