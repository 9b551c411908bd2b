/*
 * Shows one fixed help text when executed, with no state and no input. execute builds the whole
 * message as a single string literal and hands it to main.gameCore.showMessage. The text lists
 * numbers a user types into two features: one for repeated in-game effects, each with a price in
 * xu, and one for moving to a map area.
 */
package game;

public final class mgtvn_m4v_huongdan implements Action {

    /**
     * Package-private constructor, so only code in package game can create this action, for
     * example to attach it to a menu entry.
     */
    mgtvn_m4v_huongdan() {
    }

    public final void execute() {
        // The map list mixes "\r\n" and "\n" line breaks, so match the neighbouring style when
        // adding lines. Map IDs run 1 to 21 and then jump to 25, so each number is a label to
        // type, not a position in the list.
        main.gameCore.showMessage("Avatar 257 Mod ti\u1ec7n \u00edch by modder - modsite.example\n- H\u01b0\u1edbng d\u1eabn Auto Troll ID\n"
        		+ "+ Nh\u1eadp c\u00e1c s\u1ed1 sau \u0111\u1ec3 auto\n"
        		+ "4: O\u1eb3n t\u00f9 t\u00ec 0k xu\n"
        		+ "8: Ph\u00e1o kh\u00f3i 1k xu\n"
        		+ "9: Ph\u00e1o hoa 1k xu\n"
        		+ "11: C\u1ea3 khu nh\u1ea3y v\u00e0 th\u00e2m m\u1eaft 1k xu\n"
        		+ "17: N\u00e9m b\u00e1nh sinh nh\u1eadt 2k xu\n"
        		+ "18: N\u00e9m ph\u00e1o n\u1ed5 2k xu\n"
        		+ "20: Th\u1ea3 b\u00f3ng bay 0k xu\n"
        		+ "21: T\u00e2ng b\u00f3ng 1k xu\n"
        		+ "25: H\u1ed3i ph\u1ee5c 100% s\u1ee9c kh\u1ecfe 2k xu\n"
        		+ "26: Th\u1ea3 l\u1ed3ng \u0111\u00e8n 2k xu\n"
        		+ "30: M\u01b0a sao b\u0103ng 2k xu\n"
        		+ "44: N\u00e9m tuy\u1ebft 2k xu\n"
        		+ "46: Ph\u00e1o kh\u00f3i 2,5k xu\n"+
        		"- H\u01b0\u1edbng d\u1eabn Chuy\u1ec3n map ID\n"
        		+ "+ Nh\u1eadp c\u00e1c s\u1ed1 sau \u0111\u1ec3 auto\n"+
        		"1: Khu quay c\u0169\r\n" + 
        		"2: Khu \u0111\u1ea5u gi\u00e1 c\u0169\r\n" + 
        		"3: Khu \u0103n xin tr\u00e1i\r\n" + 
        		"4: Khu c\u01b0\u1edbi clan\r\n" + 
        		"5: Khu \u0103n xin ph\u1ea3i\r\n" + 
        		"6: Khu c\u00f4 gi\u00e1o\r\n" + 
        		"7: Khu th\u00fa nu\u00f4i c\u0169 (D\u01b0\u1edbi khu c\u00f4 gi\u00e1o)\r\n" + 
        		"8: Khu h\u1ed3 n\u01b0\u1edbc\r\n" + 
        		"9: Khu gi\u1ea3i tr\u00ed\r\n" + 
        		"10: Khu l\u1ec5 \u0111\u01b0\u1eddng\r\n" + 
        		"11: Khu b\u1ebfn xe c\u00f4ng vi\u00ean\r\n" + 
        		"12: Khu mua s\u1eafm\r\n" + 
        		"13: Khu c\u00e2u c\u00e1\r\n" + 
        		"14: Khu c\u00e1 r\u00f4\r\n" + 
        		"15: Khu c\u00e1 l\u00f3c\r\n" + 
        		"16: Khu c\u00e1 m\u1eadp\r\n" + 
        		"17: Khu ngo\u1ea1i \u00f4\r\n" + 
        		"18: Nh\u00e0 t\u00f9\r\n" + 
        		"19: Khu trong l\u1ec5 \u0111\u01b0\u1eddng (T\u1ed5 ch\u1ee9c \u0111\u00e1m c\u01b0\u1edbi)\r\n" + 
        		"20: Nh\u00e0 th\u1ecb tr\u01b0\u1edfng\r\n" + 
        		"21: Khu nh\u00e0 \u1edf\r\n" + 
        		"25: N\u00f4ng tr\u1ea1i\n"+
        		"M\u1ecdi copy ho\u1eb7c \u0111\u00f3ng g\u00f3p \u00fd ki\u1ebfn vui l\u00f2ng pm modder - modsite.example");
    }

}
