/*
 * Holds the game's aiming and display settings in static fields and edits them through a form.
 * Class initialization sets defaults and then overwrites them from the first record of the
 * "ArmyIR" record store. While the form is open, itemStateChanged applies weapon presets and the
 * backlight level at once. On OK, commandAction validates the power fields, copies the display
 * flags and writes the record; every command then returns to Game.screen. During play,
 * drawTrajectory and drawHealth read the same statics each frame. drawTrajectory also copies the
 * power values into the actor it draws.
 */
package unnamed;

import com.nokia.mid.ui.DeviceControl;

import coreLG.Game;
import coreLG.TerrainMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

/**
 * Settings form whose static fields drive drawTrajectory and drawHealth. Only weaponType,
 * lightValue, the three display flags and the weapon's physics are persisted, in record 1.
 */
public class ConfigForm extends Form implements CommandListener, ItemStateListener {

    /**
     * Choice index i selects weaponType i + 1, so the nine labels cover types 1 to 9;
     * itemStateChanged has presets only for types 1 to 8.
     */
    private String[] choiceLabels = new String[]{"Chicky + Tarzan", "Gunner", "Grannos", "Rocketer", "Apache", "Bay + B52", "Bom phá đất", "Magenta", "Khoan đất 2"};

    /**
     * Subtracted from the vertical acceleration of every simulated trajectory step.
     */
    public static float gravity;

    /**
     * velocityScale multiplies each step's displacement, and dragFactor scales the
     * ProfileLoader.speed term of the per-step acceleration.
     */
    public static float velocityScale;
    public static float dragFactor;
    /**
     * Both images are set in cinitclone and stay unset if createImage throws; chickyImage is drawn
     * for weapon 1 and backgroundImage for weapon 9.
     */
    private static Image backgroundImage;
    private static Image chickyImage;
    public static int maxPower; // Lưu độ lực tối đa (từ 1-30)
    public static int weaponType; // Loại vũ khí (1-9)
    private ChoiceGroup coefficientChoice;
    /**
     * Instance initializers run after the static initializer, so the interactive 0 to 100 gauge
     * starts at the saved or default light level.
     */
    private Gauge lightGauge = new Gauge("Control Light", true, 100, lightValue);
    private TextField maxPowerField;
    private TextField power1Field;
    public static int lightValue; // Giá trị độ sáng đèn
    public static int power; // Giá trị lực hiện tại (cho weapon 1 và 5)
    private ChoiceGroup displayOptions; // Tùy chọn hiển thị
    public static boolean trajectoryVisible; // Trạng thái hiển thị quỹ đạo đạn
    public static boolean showHealthBar; // Trạng thái hiển thị thanh máu
    public static boolean showAimLine; // Trạng thái hiển thị đường ngắm

    static {
        Static.regClass(53);
        // Runs once when the class is initialized, so every form and draw call after that sees the
        // loaded values.
        cinitclone();
    }

    // Khởi tạo các giá trị mặc định
    public static void cinitclone() {
        // These match the weapon 1 preset. power and maxPower are not stored, so they restart here
        // whatever weaponType is loaded; the preset's physics are read back with it.
        gravity = 0.45F;
        velocityScale = 1.0F;
        dragFactor = 0.125F;
        power = 30;
        maxPower = 30;
        weaponType = 1; // Mặc định loại vũ khí là 1
        lightValue = 100; // Độ sáng mặc định
        trajectoryVisible = true; // Mặc định hiển thị quỹ đạo
        showHealthBar = true; // Mặc định hiển thị thanh máu
        showAimLine = true; // Mặc định hiển thị đường ngắm

        // Any exception here, including a missing image, jumps to the catch, so the record is then
        // not read and the defaults above remain.
        try {
            // Tải hình ảnh từ file .png
            backgroundImage = Image.createImage("/kd2.png");
            chickyImage = Image.createImage("/chicky.png");

            // Tải dữ liệu đã lưu từ RecordStore
            RecordStore recordStore = RecordStore.openRecordStore("ArmyIR", true);
            // Only record 1 is read, and an empty store keeps the defaults. A record shorter than
            // 23 bytes throws EOFException after the earlier fields have already been overwritten.
            if (recordStore.getNumRecords() != 0) {
                byte[] recordData = recordStore.getRecord(1);
                ByteArrayInputStream byteStream = new ByteArrayInputStream(recordData);
                DataInputStream dataStream = new DataInputStream(byteStream);
                // The read order must match saveSettings exactly: int, int, three booleans, then three
                // floats.
                weaponType = dataStream.readInt(); // Đọc loại vũ khí
                lightValue = dataStream.readInt(); // Đọc độ sáng
                trajectoryVisible = dataStream.readBoolean(); // Đọc trạng thái quỹ đạo
                showHealthBar = dataStream.readBoolean(); // Đọc trạng thái thanh máu
                showAimLine = dataStream.readBoolean(); // Đọc trạng thái đường ngắm
                gravity = dataStream.readFloat();
                velocityScale = dataStream.readFloat();
                dragFactor = dataStream.readFloat();

                dataStream.close();
                byteStream.close();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
            // Bỏ qua lỗi nếu không tải được tài nguyên
        }
    }

    // Phương thức xử lý lệnh
    public void commandAction(Command cmd, Displayable displayable) {
        // Cancel skips validation and saving, but weaponType, the physics and the light level set
        // by itemStateChanged while the form was open are already in the statics.
        if (cmd.getCommandType() == Command.OK) {
            String maxPowerStr = maxPowerField.getString();
            int inputMaxPower;
            try {
                // Empty or non-numeric text becomes 0, which the range check below then rejects.
                inputMaxPower = Integer.parseInt(maxPowerStr);
            } catch (NumberFormatException e) {
                inputMaxPower = 0;
            }

            // Only 1 to 30 is accepted; for example, 31 shows the alert and returns without
            // saving.
            if (inputMaxPower <= 0 || inputMaxPower > 30) {
                Alert alert = new Alert("Error", "Điều kiện là: 0 < Lực bắn ≤ 30", null, AlertType.ERROR);
                alert.setTimeout(Alert.FOREVER);
                // The two-argument setCurrent shows the alert and then returns to this form once
                // it is dismissed.
                Display.getDisplay(TerrainMidlet.instance).setCurrent(alert, displayable);
                return;
            }
            // maxPower is committed before the bar-1 check, so a rejected bar-1 value still leaves
            // the new maxPower in memory, although it is not saved.
            maxPower = inputMaxPower;

            // power1Field exists only if the form was built with weapon 1 or 5. If the user picks
            // weapon 1 or 5 after the form opened, the field is null and power resets to 30.
            if (weaponType == 1 || weaponType == 5) {
                if (power1Field != null) {
                    String power1Str = power1Field.getString();
                    int inputPower1;
                    try {
                        inputPower1 = Integer.parseInt(power1Str);
                    } catch (NumberFormatException e) {
                        inputPower1 = 0;
                    }

                    if (inputPower1 <= 0 || inputPower1 > 30) {
                        Alert alert = new Alert("Error", "Điều kiện là: 0 < Lực bắn ≤ 30", null, AlertType.ERROR);
                        alert.setTimeout(Alert.FOREVER);
                        Display.getDisplay(TerrainMidlet.instance).setCurrent(alert, displayable);
                        return;
                    }
                    power = inputPower1;
                } else {
                    power = 30;
                }
            }

            // trajectoryVisible has no item on this form; whatever value ToggleTrajectoryTask left
            // is written by saveSettings.
            showHealthBar = displayOptions.isSelected(0);
            showAimLine = displayOptions.isSelected(1);

            saveSettings(); // Lưu cài đặt
        }

        // OK and Cancel both end here; the failed-validation paths returned earlier and leave the
        // form showing.
        Display.getDisplay(TerrainMidlet.instance).setCurrent(Game.screen); // Quay lại màn hình trước
    }

    // Phương thức vẽ thanh máu
    public static void drawHealth(Graphics graphics, Actor actor) {
        // Nothing is drawn when the flag is off, but the memory check below still runs on every
        // call.
        if (showHealthBar) {
            graphics.setColor(0xFF0000); // Màu đỏ
            graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));

            String healthText = " ";
            // At zero or negative health a single space is drawn, so nothing visible appears.
            // Otherwise the text is centred with its bottom 55 px above actor.y.
            if (actor.health > 0) {
                healthText = "HP: " + actor.health + "/" + actor.maxHealth;
            }

            graphics.drawString(healthText, actor.x, actor.y - 55, Graphics.BOTTOM | Graphics.HCENTER);
        }
        collectIfLowMemory();
    }

    // Phương thức vẽ quỹ đạo đạn
    public static void drawTrajectory(Graphics graphics, Actor actor) {
        // The actor's powers are refreshed on every call, before any flag is checked, so they
        // follow the settings even when nothing is drawn.
        actor.maxPower = maxPower;

        actor.power = power;
        // Weapons 1 and 5 aim with the bar-1 power; every other weapon aims with maxPower.
        if (weaponType == 1 || weaponType == 5) {
            actor.aimPower = power;
        } else {
            actor.aimPower = maxPower;
        }
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

        // The aim line runs from 11 px above the actor along the velocity times 40, so velocity
        // (2, 3) ends 80 px right and 120 px up.
        int lineLength = 40;
        if (showAimLine) {
            graphics.setColor(0xFF0000); // Màu đỏ
            graphics.drawLine(actor.x, actor.y - 11,
                    actor.x + actor.velocityX * lineLength,
                    actor.y - 11 - actor.velocityY * lineLength);
        }
        
        // Returning here also skips the weapon overlays in the switch below.
        if (!trajectoryVisible) {
            return;
        }

        int maxPoints = 100;

        graphics.setColor(0x0000FF); // Màu xanh dương
        float startX = actor.x;
        float startY = actor.y - 11;
        float endX = 0;
        float endY = 0;

        float velocityX = actor.velocityX;
        float velocityY = actor.velocityY;

        // The acceleration is constant for every step except weapon 8's: a vector at
        // ProfileLoader.angle degrees with length speed * dragFactor / 100, minus gravity on y.
        // For example, angle 0, speed 50 and dragFactor 0.125 give ax = 0.0625 and ay = -0.45.
        float accelerationX = (float) (Math.cos(Math.toRadians(ProfileLoader.angle)) * ProfileLoader.speed * dragFactor / 100);
        float accelerationY = (float) (Math.sin(Math.toRadians(ProfileLoader.angle)) * ProfileLoader.speed * dragFactor / 100 - gravity);

        for (int i = 0; i < maxPoints; i++) {
            // Each step moves by velocity plus half the acceleration, times velocityScale; y is
            // subtracted because screen y grows downward. For example, vy = 10, ay = -0.45 and
            // scale 1 move the point 9.775 px up.
            endX = startX + (velocityX + accelerationX / 2.0F) * velocityScale;
            endY = startY - (velocityY + accelerationY / 2.0F) * velocityScale;

            velocityX += accelerationX;
            velocityY += accelerationY;

            // Weapon 8 recomputes the end point with the already-updated velocity and a fixed
            // scale of 2. It then resets the acceleration with fixed 0.6 and 1.25, which take
            // effect from the next step.
            if (weaponType == 8) {
                endX = startX + (velocityX + accelerationX / 2.0F) * 2;
                endY = startY - (velocityY + accelerationY / 2.0F) * 2;
                accelerationX = (float) (Math.cos(Math.toRadians(ProfileLoader.angle)) * ProfileLoader.speed * 0.6 / 100);
                accelerationY = (float) (Math.sin(Math.toRadians(ProfileLoader.angle)) * ProfileLoader.speed * 0.6 / 100 - 1.25);

                // Comparing with the previous point's y stops at the first step that moves down
                // the screen, the apex. Two pink lines are drawn to it: one from the launch point,
                // one from the launch point mirrored across the apex x. For example, launch x 100
                // and apex x 160 mirror to 220.
                float groundY = startY;
                if (endY > groundY) {
                    graphics.setColor(0xFF00CC); // Màu hồng
                    graphics.drawLine(actor.x, actor.y - 11, (int) startX, (int) groundY);
                    graphics.drawLine((int) (actor.x + 2 * (startX - actor.x)), actor.y - 11, (int) startX, (int) groundY);
                    break;
                }
            }

            // For weapons 1 and 5, steps 2 to 30 get labels at the segment end. Above power 18
            // every step is labelled; otherwise only steps 3, 6, and so on up to 30.
            if ((weaponType == 1 || weaponType == 5) && i > 1 && i < 31) {
                if (power > 18) {
                    graphics.drawString(String.valueOf(i), (int) endX, (int) endY, Graphics.BASELINE | Graphics.HCENTER);
                } else if (i % 3 == 0) {
                    graphics.drawString(String.valueOf(i), (int) endX, (int) endY, Graphics.BASELINE | Graphics.HCENTER);
                }
            }

            // Each segment starts where the previous one ended, so the 100 segments form one
            // continuous polyline.
            graphics.drawLine((int) startX, (int) startY, (int) endX, (int) endY);
            startX = endX;
            startY = endY;
        }

        // Vẽ các góc vũ khí đặc biệt
        switch (weaponType) {
            // The overlays are drawn only when the trajectory is visible. Weapons 7 and 8 draw
            // none.
            case 1:
                graphics.drawImage(chickyImage, actor.x, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                break;
            // Weapons 2, 3 and 4 or 6 label 89° down to 74°, alternating left and right of the
            // actor 40 px above it, with 60, 70 and 80 px steps.
            case 2:
                graphics.setColor(0xFF6600); // Màu cam
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                graphics.drawString("89°", actor.x - 60, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("88°", actor.x + 60, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("87°", actor.x - 60 * 2, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("86°", actor.x + 60 * 2, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("85°", actor.x - 60 * 3, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("84°", actor.x + 60 * 3, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("83°", actor.x - 60 * 4, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("82°", actor.x + 60 * 4, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("81°", actor.x - 60 * 5, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("80°", actor.x + 60 * 5, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("79°", actor.x - 60 * 6, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("78°", actor.x + 60 * 6, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("77°", actor.x - 60 * 7, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("76°", actor.x + 60 * 7, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("75°", actor.x - 60 * 8, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("74°", actor.x + 60 * 8, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                break;
            case 3:
                graphics.setColor(0xFF33FF); // Màu hồng
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                graphics.drawString("89°", actor.x - 70, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("88°", actor.x + 70, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("87°", actor.x - 70 * 2, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("86°", actor.x + 70 * 2, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("85°", actor.x - 70 * 3, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("84°", actor.x + 70 * 3, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("83°", actor.x - 70 * 4, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("82°", actor.x + 70 * 4, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("81°", actor.x - 70 * 5, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("80°", actor.x + 70 * 5, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("79°", actor.x - 70 * 6, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("78°", actor.x + 70 * 6, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("77°", actor.x - 70 * 7, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("76°", actor.x + 70 * 7, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("75°", actor.x - 70 * 8, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("74°", actor.x + 70 * 8, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                break;
            case 4:
            case 6:
                graphics.setColor(0x0000FF); // Màu xanh dương
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                graphics.drawString("89°", actor.x - 80, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("88°", actor.x + 80, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("87°", actor.x - 80 * 2, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("86°", actor.x + 80 * 2, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("85°", actor.x - 80 * 3, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("84°", actor.x + 80 * 3, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("83°", actor.x - 80 * 4, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("82°", actor.x + 80 * 4, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("81°", actor.x - 80 * 5, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("80°", actor.x + 80 * 5, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("79°", actor.x - 80 * 6, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("78°", actor.x + 80 * 6, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("77°", actor.x - 80 * 7, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("76°", actor.x + 80 * 7, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("75°", actor.x - 80 * 8, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                graphics.drawString("74°", actor.x + 80 * 8, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
                break;
            // Case 9 falls through into default, which only breaks.
            case 9:
                graphics.drawImage(backgroundImage, actor.x, actor.y - 40, Graphics.TOP | Graphics.HCENTER);
            default:
                break;
        }
    }

    // Phương thức thêm các mục vào menu
    public static void populateMenu(Vector menu) {
        // Inserting at 0 to 3 puts these four entries, in this order, ahead of whatever the menu
        // held. The third label reflects trajectoryVisible only at the moment the menu is built.
        menu.insertElementAt(new MenuItem("CÀI ĐẶT", new SettingsTask()), 0);
        menu.insertElementAt(new MenuItem("CĂN GÓC HỒNG TÂM", new SimMenu()), 1);
        menu.insertElementAt(new MenuItem((trajectoryVisible ? "ẨN" : "HIỆN") + " QŨY ĐẠO VIÊN ĐẠN ", new ToggleTrajectoryTask()), 2);
        menu.insertElementAt(new MenuItem("TIỆN ÍCH", new MainMenu()), 3);
    }

    // Phương thức lưu cài đặt
    private void saveSettings() {
        // The layout is two ints, three booleans, then three floats, 4 + 4 + 3 + 12 = 23 bytes, and
        // must match the reading order in cinitclone.
        byte[] recordData = null;
        RecordStore recordStore = null;
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteStream);

            dataStream.writeInt(weaponType);
            dataStream.writeInt(lightValue);
            dataStream.writeBoolean(trajectoryVisible);
            dataStream.writeBoolean(showHealthBar);
            dataStream.writeBoolean(showAimLine);
            dataStream.writeFloat(gravity);
            dataStream.writeFloat(velocityScale);
            dataStream.writeFloat(dragFactor);
            dataStream.flush();
            dataStream.close();
            byteStream.flush();

            // The create flag makes the open succeed even when no store exists yet.
            recordStore = RecordStore.openRecordStore("ArmyIR", true);
            recordData = byteStream.toByteArray();
            byteStream.close();

            // In a new store addRecord assigns ID 1, the record cinitclone reads; later saves
            // overwrite that record in place.
            if (recordStore.getNumRecords() == 0) {
                recordStore.addRecord(recordData, 0, recordData.length);
            } else {
                recordStore.setRecord(1, recordData, 0, recordData.length);
            }
        } catch (Exception e) {
            // Bỏ qua lỗi nếu không lưu được cài đặt
        } finally {
            // Closed even when the add or set fails.
            try {
                if (recordStore != null) {
                    recordStore.closeRecordStore();
                }
            } catch (Exception e) {
                // Bỏ qua lỗi nếu không đóng được
            }
        }
    }

    // Phương thức xử lý sự kiện thay đổi item
    public void itemStateChanged(Item item) {
        // The item listener fires for a change to any item, even the gauge or a text field, so the
        // preset for the current choice is re-applied each time. Weapon 9 matches no case and
        // keeps the previous physics.
        weaponType = 1 + coefficientChoice.getSelectedIndex();
        switch (weaponType) {
            case 1:
                gravity = 0.45f;
                velocityScale = 1.0f;
                dragFactor = 0.125f;
                break;
            case 2:
                gravity = 1.252f;
                velocityScale = 1.381f;
                dragFactor = 0.95f;
                break;
            case 3:
                gravity = 0.9715f;
                velocityScale = 1.1785f;
                dragFactor = 0.286f;
                break;
            case 4:
                gravity = 1.5f;
                velocityScale = 2.0f;
                dragFactor = 0.9f;
                break;
            case 5:
                gravity = 0.75f;
                velocityScale = 0.85f;
                dragFactor = 0.2f;
                break;
            case 6:
                gravity = 1.5f;
                velocityScale = 2.0f;
                dragFactor = 0.0f;
                break;
            case 7:
                gravity = 1.35f;
                velocityScale = 1.7f;
                dragFactor = 1f;
                break;
            case 8:
                gravity = 1.25f;
                velocityScale = 2f;
                dragFactor = 0.6f;
                break;
            default:
                break;
        }

        // The backlight changes as soon as any item changes, not only on OK.
        lightValue = lightGauge.getValue();
        try {
            // Probing for the class first turns its absence into a caught ClassNotFoundException
            // before DeviceControl is touched; setLights gets light 0 and a level of 0 to 100.
            Class.forName("com.nokia.mid.ui.DeviceControl");
            DeviceControl.setLights(0, lightValue);
        } catch (ClassNotFoundException e) {
            // Bỏ qua nếu không hỗ trợ đèn
        }
    }

    // Hàm dọn dẹp bộ nhớ nếu cần
    public static void collectIfLowMemory() {
        // Garbage collection is requested only when less than 50000 bytes are free.
        if (Runtime.getRuntime().freeMemory() < 50000) {
            Runtime.getRuntime().gc();
        }
    }

    // Phương thức dọn dẹp biến
    public static void clears() {
        // Everything is reset to null, zero or false, not to the defaults; only another cinitclone
        // call restores those.
        backgroundImage = null;
        chickyImage = null;
        gravity = 0;
        velocityScale = 0;
        dragFactor = 0;
        maxPower = 0;
        weaponType = 0;
        lightValue = 0;
        power = 0;
        trajectoryVisible = false;
        showHealthBar = false;
        showAimLine = false;
    }

    /**
     * Items come from the statics at construction time: the max-power field, the bar-1 field for
     * weapons 1 and 5 only, the weapon choice, the display options and the gauge.
     */
    public ConfigForm() {
        super("config");
        coefficientChoice = new ChoiceGroup("Cài nhanh hệ số cho:", ChoiceGroup.EXCLUSIVE, choiceLabels, null);
        // weaponType must be between 1 and 9 here so the index falls between 0 and 8.
        coefficientChoice.setSelectedIndex(weaponType - 1, true);
        // For weapons 1 and 5 this field is labelled as bar 2; the NUMERIC constraint still allows
        // empty text, which commandAction treats as 0.
        append(maxPowerField = new TextField("Lực bắn " + (weaponType == 1 || weaponType == 5 ? "thanh 2" : "tối đa"), String.valueOf(maxPower), 10, TextField.NUMERIC));
        if (weaponType == 1 || weaponType == 5) {
            append(power1Field = new TextField("Lực bắn thanh 1", String.valueOf(power), 10, TextField.NUMERIC));
        }
        append(coefficientChoice);
        displayOptions = new ChoiceGroup("Hiện", ChoiceGroup.MULTIPLE);
        displayOptions.append("Chỉ số máu", null);
        displayOptions.append("Đường kẻ thẳng", null);
        displayOptions.setSelectedIndex(0, showHealthBar);
        displayOptions.setSelectedIndex(1, showAimLine);
        append(displayOptions);
        append(lightGauge);
        addCommand(new Command("OK", Command.OK, 1));
        addCommand(new Command("Cancel", Command.CANCEL, 1));
        setCommandListener(this);
        // Listeners are attached after all items are set up, so the initial selections do not
        // trigger itemStateChanged.
        setItemStateListener(this);
    }
}
