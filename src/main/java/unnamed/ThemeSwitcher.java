package unnamed;

import coreLG.GameCanvas;

// Đổi giao diện
public final class ThemeSwitcher implements Action {
    // Theme đang dùng
    private static int themeIndex;
    static {
        // Registers the class and then builds the colour table, so the getters work as soon as the
        // class is loaded.
        Static.regClass(54);
        cinitclone();
    }
    
    // Khởi tạo lại màu
    public static void cinitclone()
    {
        // There are four themes of eight colours each. getColorN reads column N-1 of the row
        // chosen by themeIndex.
        color = (new int[][] {
        	new int[]{
            	7852799, 16767817, 12965614
            	, 6606845, 3374591, 15267327
            	, 1521982, 4156571
            }, new int[]{
            	9802388, 7039341, 9210508
            	, 9012874, 16777215, 11052712
            	, 3355190, 12236728
            }, new int[]{
            	16757483, 16727859, 16752537
            	, 16757490, 16777215, 16764876
            	, 6684676, 16751005
            }, new int[]{
            	16767129, 15045120, 16755737
            	, 16767641, 16777215, 16580505
            	, 10051072, 16750412
            }
        });
    }

    // Đặt lại theme và giải phóng bảng màu
    public static void clears()
    {
        themeIndex = 0;
        // After this, every getter and perform() throw until cinitclone() runs again.
        color = null;
    }

    // Bảng màu của các theme
    private static int[][] color;
    
    // Lấy màu 1
    public static int getColor1() {
        return color[themeIndex][0];
    }

    // Lấy màu 2
    public static int getColor2() {
        return color[themeIndex][1];
    }

    // Lấy màu 3
    public static int getColor3() {
        return color[themeIndex][2];
    }

    // Lấy màu 4
    public static int getColor4() {
        return color[themeIndex][3];
    }

    // Lấy màu 5
    public static int getColor5() {
        return color[themeIndex][4];
    }

    // Lấy màu 6
    public static int getColor6() {
        return color[themeIndex][5];
    }

    // Lấy màu 7
    public static int getColor7() {
        return color[themeIndex][6];
    }

    // Lấy màu 8
    public static int getColor8() {
        return color[themeIndex][7];
    }

    // Đổi theme
    public final void perform() {
        themeIndex++;
        // Wraps back to the first theme; with four rows the index cycles 0, 1, 2, 3, 0.
        themeIndex %= color.length;
        GameCanvas.showMessage("Đã đổi giao diện");
    }
}
