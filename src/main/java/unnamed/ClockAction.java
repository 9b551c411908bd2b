/*
 * Shows the local time as hh:mm:ss, a line break, then the date as dd/mm/yyyy in one game message.
 */
package unnamed;

import coreLG.GameCanvas;

import java.util.Calendar;

// Xem giờ
public final class ClockAction implements Action {
    // Hiển thị ngày giờ hiện tại
    public final void perform() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January shows as 01.
        GameCanvas.showMessage(twoDigits(now.get(Calendar.HOUR_OF_DAY)) + ":" + twoDigits(now.get(Calendar.MINUTE)) + ":"
                + twoDigits(now.get(Calendar.SECOND)) + "\n" + twoDigits(now.get(Calendar.DAY_OF_MONTH)) + "/"
                + twoDigits(now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR));
    }

    /**
     * Only values below 10 get a leading zero, so 7 becomes "07"; the year is never padded.
     */
    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
