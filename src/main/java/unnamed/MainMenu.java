package unnamed;

import coreLG.GameCanvas;

import java.util.Vector;

// Menu chính - hiển thị các lựa chọn
public final class MainMenu implements Action {
    // Hiển thị menu
    public final void perform() {
        // Items show in the order they are added, and each label is paired with the action run
        // when it is chosen.
        Vector vt = new Vector();
        // Chọn profile
        vt.addElement(new MenuItem(Messages.profileMenuLabel(), new ItemCallback(new ProfileLoader())));
        // Xem giờ
        vt.addElement(new MenuItem("XEM GIỜ", new ClockAction()));
        // Đổi giao diện
        vt.addElement(new MenuItem("ĐỔI GIAO DIỆN", new ThemeSwitcher()));
        // Đổi máy chủ
        vt.addElement(new MenuItem("ĐỔI MÁY CHỦ", new ServerSwitchAction()));
        // Thông tin
        vt.addElement(new MenuItem("THÔNG TIN", new AboutAction()));
        // Thoát
        vt.addElement(new MenuItem("THOÁT GAME", new ExitAction()));
        GameCanvas.menu.show(vt);
    }
}
