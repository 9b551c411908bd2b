package unnamed;

// Các chuỗi của mod
public final class Messages {
    private Messages() {
    }

    // Chuỗi giấu trong mã không được giải ở đây: chỉ trả về chuỗi giữ chỗ cùng độ dài
    public static String decode(int[] data, int[] key) {
        char[] text = new char[data.length];
        for (int i = 0; i < text.length; i++) {
            text[i] = '*';
        }
        return new String(text);
    }

    // Nhãn mục chọn profile
    public static String profileMenuLabel() {
        return "CHỌN PROFILE";
    }

    // Thông báo sau khi gửi
    public static String notifySent() {
        return "Đã gửi thông báo";
    }
}
