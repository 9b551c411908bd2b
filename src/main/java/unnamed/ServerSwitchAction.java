package unnamed;

import coreLG.Game;
import coreLG.TerrainMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

// Đổi máy chủ
public final class ServerSwitchAction implements Action, CommandListener {
    private TextField addressField;

    // Mở form địa chỉ máy chủ, điền sẵn địa chỉ hiện tại
    public final void perform() {
        Form form = new Form("Máy chủ");
        form.append(addressField = new TextField("Địa chỉ", NetClient.getInstance().address, 100, TextField.ANY));
        form.addCommand(new Command("OK", Command.OK, 1));
        form.addCommand(new Command("Cancel", Command.CANCEL, 1));
        form.setCommandListener(this);
        Display.getDisplay(TerrainMidlet.instance).setCurrent(form);
    }

    // OK kết nối lại tới địa chỉ mới; listener báo kết quả
    public void commandAction(Command cmd, Displayable displayable) {
        if (cmd.getCommandType() == Command.OK) {
            NetClient client = NetClient.getInstance();
            client.disconnect();
            client.connect(addressField.getString());
        }
        Display.getDisplay(TerrainMidlet.instance).setCurrent(Game.screen);
    }
}
