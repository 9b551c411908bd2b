package unnamed;

import java.util.Vector;

// Danh sách mã các lớp có trạng thái tĩnh (cinitclone / clears)
public final class Static {
    private static final Vector classes = new Vector();

    private Static() {
    }

    // Ghi nhận lớp theo mã
    public static void regClass(int id) {
        classes.addElement(new Integer(id));
    }
}
