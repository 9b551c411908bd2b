package unnamed;

import coreLG.GameCanvas;

import java.io.InputStream;

// Hiển thị thông báo kèm nội dung một file tài nguyên
public final class ResourceInfo implements Action {
    // Constructor chỉ dùng trong gói
    ResourceInfo() {
    }

    // Đọc nội dung file tài nguyên, trả về "null" nếu lỗi
    private String readResource() {
        try {
            // The String class is used only to reach getResourceAsStream.
            InputStream input = String.class.getResourceAsStream(Messages.decode(new int[]{35, 19, 65, 77, 67, 0, 45, 58, 98, 81, 37, 64, 47, 34, 53, 25, 51, 59, 3, 51, 17, 53}, new int[]{12, 88, 40, 31, 41, 118, 60, 56, 19, 34, 10, 1, 38, 50, 26, 57, 34, 19, 43, 22, 61, 17}));
            // The buffer is sized from available(). A missing resource gives a null stream, so
            // this line throws and control goes to the catch.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            return new String(buffer, "utf-8");
        } catch (Exception e) {
            // Any failure gives the literal text "null", which is appended to the message like
            // normal content.
            return "null";
        }
    }

    // Hiển thị thông tin cơ bản và nội dung tài nguyên
    public final void perform() {
        // The decoded header and the resource text are joined into one message.
        GameCanvas.showMessage(
                Messages.decode(new int[]{58, 21, 93, 203, 50, 2, 5, 5593, 50, 28, 33, 7, 6, 8, 107, 3298, 84,
                        9, 95, 55, 5241, 58, 2, 6, 91, 68, 25, 23, 40, 47, 5, 50, 39, 77, 67, 87, 54, 29, 15, 36, 2, 56, 5, 102, 6, 46, 76, 63, 17,
                        76, 29, 46, 106, 54, 55, 106, 94, 37, 112, 36, 67, 73, 108, 65, 75, 86, 37, 35, 31, 78},
                        new int[]{22, 83, 12, 31, 60, 30, 93, 2250, 60, 4, 17, 44, 51, 24, 2, 4601, 21, 23, 15, 49, 2604,
                                58, 30, 93, 20, 32, 76, 9, 58, 74, 27, 23, 75, 34, 43, 22, 43, 81, 17, 61, 98, 53, 100, 8, 26, 70, 38, 34, 93, 27, 3, 72,
                                5, 46, 42, 4, 10, 20, 8, 10, 52, 24, 4, 38, 26, 23, 9, 64, 80, 31}) + readResource());
    }
}
