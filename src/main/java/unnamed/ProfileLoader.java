package unnamed;

import coreLG.Game;
import coreLG.TerrainMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

// Profile gió: góc và sức gió làm lệch quỹ đạo đạn
public final class ProfileLoader implements CommandListener {
    public static int angle; // Góc gió (độ)
    public static int speed; // Sức gió
    private TextField angleField;
    private TextField speedField;

    // Mở form chọn profile
    void open() {
        Form form = new Form("Profile");
        form.append(angleField = new TextField("Góc gió", String.valueOf(angle), 4, TextField.NUMERIC));
        form.append(speedField = new TextField("Sức gió", String.valueOf(speed), 4, TextField.NUMERIC));
        form.addCommand(new Command("OK", Command.OK, 1));
        form.addCommand(new Command("Cancel", Command.CANCEL, 1));
        form.setCommandListener(this);
        Display.getDisplay(TerrainMidlet.instance).setCurrent(form);
    }

    // OK lưu cả hai số, sau đó quay lại màn hình game
    public void commandAction(Command cmd, Displayable displayable) {
        if (cmd.getCommandType() == Command.OK) {
            try {
                int newAngle = Integer.parseInt(angleField.getString());
                speed = Integer.parseInt(speedField.getString());
                angle = newAngle;
            } catch (NumberFormatException e) {
                // Ô trống: giữ giá trị cũ
            }
        }
        Display.getDisplay(TerrainMidlet.instance).setCurrent(Game.screen);
    }
}
