/*
 * Tests ConfigForm directly on the running game's display. Before each test every record store is
 * deleted, the static settings are reloaded with nothing saved, and the wind profile is zeroed, so
 * each test starts from the defaults. Form items are reached by position, and the positions shift
 * with the weapon. Drawing tests pass a Phone recorder as the Graphics and count what was drawn by
 * colour, by string and by line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.mid.ui.DeviceControl;

import coreLG.Game;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;

public class ConfigFormTest {
    private static DisplayAccess display;
    private static Command OK;

    @BeforeClass
    public static void startGame() {
        display = Phone.start("coreLG.TerrainMidlet");
        OK = new Command("OK", Command.OK, 1);
    }

    @Before
    public void firstStart() throws Exception {
        String[] stores = RecordStore.listRecordStores();
        // listRecordStores returns null when the suite has no stores, hence the null check.
        for (int i = 0; stores != null && i < stores.length; i++) {
            RecordStore.deleteRecordStore(stores[i]);
        }
        // Reloads the settings with no saved record. Afterwards exactly one store exists, which
        // store() relies on.
        ConfigForm.cinitclone();
        ProfileLoader.angle = 0;
        ProfileLoader.speed = 0;
    }

    /** The one record store, the one that ConfigForm opens. */
    private static RecordStore store() throws Exception {
        String[] stores = RecordStore.listRecordStores();
        assertEquals(1, stores.length);
        return RecordStore.openRecordStore(stores[0], false);
    }

    private static byte[] saved() throws Exception {
        RecordStore store = store();
        // Record 1 is the first id a new store hands out; null means nothing has been saved.
        byte[] record = store.getNumRecords() == 0 ? null : store.getRecord(1);
        store.closeRecordStore();
        return record;
    }

    private static void choose(ConfigForm form, int item, int index) {
        ((ChoiceGroup) form.get(item)).setSelectedIndex(index, true);
        // Setting the selection in code does not notify the form, so itemStateChanged is called by
        // hand, as a user's change would trigger it.
        form.itemStateChanged(form.get(item));
    }

    private static Actor actor() {
        // Fixed position, velocity and health keep the drawn paths and the HP text the same from
        // run to run.
        Actor actor = new Actor(1);
        actor.x = 100;
        actor.y = 200;
        actor.velocityX = 5;
        actor.velocityY = 5;
        actor.health = 80;
        actor.maxHealth = 100;
        return actor;
    }

    private static Phone trajectory() {
        Phone g = new Phone();
        ConfigForm.drawTrajectory(g, actor());
        return g;
    }

    @Test
    public void okSavesWeaponLightAndDisplayChoicesAndTheNextStartReadsThemBack() throws Exception {
        ConfigForm form = new ConfigForm();
        // On the default form, item 2 is the weapon choice, and index 2 is weapon 3, whose preset
        // sets gravity, scale and drag. They are compared with zero tolerance.
        choose(form, 2, 2);
        assertEquals(0.9715f, ConfigForm.gravity, 0f);
        assertEquals(1.1785f, ConfigForm.velocityScale, 0f);
        assertEquals(0.286f, ConfigForm.dragFactor, 0f);
        ((Gauge) form.get(4)).setValue(40);
        form.itemStateChanged(form.get(4));
        // The light gauge takes effect through DeviceControl as soon as it changes, before OK.
        assertEquals(40, DeviceControl.level);
        ((ChoiceGroup) form.get(3)).setSelectedIndex(0, false);
        ((TextField) form.get(0)).setString("25");
        form.commandAction(OK, form);
        Phone.sync(display);
        assertEquals(25, ConfigForm.maxPower);
        assertSame(Game.screen, display.getCurrent());

        ConfigForm.cinitclone();
        assertEquals(3, ConfigForm.weaponType);
        assertEquals(0.9715f, ConfigForm.gravity, 0f);
        assertEquals(1.1785f, ConfigForm.velocityScale, 0f);
        assertEquals(0.286f, ConfigForm.dragFactor, 0f);
        assertEquals(40, ConfigForm.lightValue);
        assertFalse(ConfigForm.showHealthBar);
        assertTrue(ConfigForm.showAimLine);
        assertTrue(ConfigForm.trajectoryVisible);
        assertEquals(30, ConfigForm.maxPower);
        // On a weapon-3 form, item 1 is the weapon choice, and it must come back at index 2.
        assertEquals(2, ((ChoiceGroup) new ConfigForm().get(1)).getSelectedIndex());
    }

    @Test
    public void aShortRecordKeepsWhatWasReadAndTheDefaultsForTheRest() throws Exception {
        RecordStore store = store();
        // The record is too short for every setting. What it holds sets the weapon to 4, and light
        // and the health bar keep their defaults of 100 and shown.
        store.addRecord(new byte[] {0, 0, 0, 4, 0, 0}, 0, 6);
        store.closeRecordStore();
        ConfigForm.cinitclone();
        assertEquals(4, ConfigForm.weaponType);
        assertEquals(100, ConfigForm.lightValue);
        assertTrue(ConfigForm.showHealthBar);
    }

    @Test
    public void okWithAPowerOutsideOneToThirtyInEitherFieldShowsTheAlertAndSavesNothing() throws Exception {
        // Empty, 0 and 31 each fall outside 1 to 30, and each is tried in both power fields. A
        // fresh form is shown first so the alert replaces it.
        String[] wrong = {"", "0", "31"};
        for (int field = 0; field < 2; field++) {
            for (int i = 0; i < wrong.length; i++) {
                ConfigForm form = new ConfigForm();
                display.setCurrent(form);
                Phone.sync(display);
                ((TextField) form.get(field)).setString(wrong[i]);
                form.commandAction(OK, form);
                assertTrue(display.getCurrent() instanceof Alert);
                // The store exists but holds no record.
                assertNull(saved());
            }
        }
    }

    @Test
    public void onlyWeaponsOneAndFiveGetTheSecondPowerFieldAndItsPowerIsTheirAim() {
        ConfigForm.weaponType = 5;
        ConfigForm form = new ConfigForm();
        assertEquals("Lực bắn thanh 2", ((TextField) form.get(0)).getLabel());
        ((TextField) form.get(0)).setString("20");
        ((TextField) form.get(1)).setString("12");
        // OK on weapon 5's form keeps both values. Weapon 5 then aims with field 1's 12, and
        // weapon 2, which has no second field, aims with field 0's 20.
        form.commandAction(OK, form);
        Actor actor = actor();
        ConfigForm.drawTrajectory(new Phone(), actor);
        assertEquals(12, actor.aimPower);

        ConfigForm.weaponType = 2;
        form = new ConfigForm();
        assertEquals("Lực bắn tối đa", ((TextField) form.get(0)).getLabel());
        assertTrue(form.get(1) instanceof ChoiceGroup);
        ConfigForm.drawTrajectory(new Phone(), actor);
        assertEquals(20, actor.aimPower);
    }

    @Test
    public void weaponNineKeepsThePresetOfTheWeaponBefore() {
        ConfigForm form = new ConfigForm();
        // Index 7 picks weapon 8 and index 8 picks weapon 9. Weapon 9 leaves gravity, scale and
        // drag as weapon 8 set them.
        choose(form, 2, 7);
        choose(form, 2, 8);
        assertEquals(9, ConfigForm.weaponType);
        assertEquals(1.25f, ConfigForm.gravity, 0f);
        assertEquals(2f, ConfigForm.velocityScale, 0f);
        assertEquals(0.6f, ConfigForm.dragFactor, 0f);
    }

    @Test
    public void cancelReturnsToTheGameAndSavesNothing() throws Exception {
        ConfigForm form = new ConfigForm();
        ((TextField) form.get(0)).setString("5");
        form.commandAction(new Command("Cancel", Command.CANCEL, 1), form);
        Phone.sync(display);
        assertSame(Game.screen, display.getCurrent());
        // Cancel leaves maxPower at its default of 30.
        assertEquals(30, ConfigForm.maxPower);
        assertNull(saved());
    }

    @Test
    public void trajectoryDrawsAimLinePathAndMarkersAndHidingItKeepsOnlyTheAimLine() {
        ConfigForm.weaponType = 2;
        Phone g = trajectory();
        // With the path shown, weapon 2 draws one 0xFF0000 drawing, 100 0x0000FF drawings and 16
        // strings, the angles among them. Hidden, it draws one line and no strings.
        assertEquals(1, g.count(0xFF0000));
        assertEquals(100, g.count(0x0000FF));
        assertEquals(16, g.strings.size());
        assertTrue(g.drew("89°") && g.drew("74°"));

        ConfigForm.trajectoryVisible = false;
        g = trajectory();
        assertEquals(1, g.lines.size());
        assertTrue(g.strings.isEmpty());
    }

    @Test
    public void theWindOfTheProfileBendsThePath() {
        int[] calm = (int[]) trajectory().lines.lastElement();
        ProfileLoader.angle = 0;
        ProfileLoader.speed = 100;
        int[] windy = (int[]) trajectory().lines.lastElement();
        // Index 2 of the last segment's coordinates moves by more than 100 once wind speed 100 at
        // angle 0 applies.
        assertTrue(windy[2] > calm[2] + 100);
    }

    @Test
    public void weaponEightStopsAtTheTopWithTwoPinkLines() {
        ConfigForm.weaponType = 8;
        Phone g = trajectory();
        // Weapon 8 draws two 0xFF00CC drawings and fewer than 10 0x0000FF ones.
        assertEquals(2, g.count(0xFF00CC));
        assertTrue(g.count(0x0000FF) < 10);
    }

    @Test
    public void weaponOneNumbersEveryStepAbovePower18AndEveryThirdStepBelow() {
        Phone g = trajectory();
        // Default power numbers the steps 2 to 30, 29 strings in all. At power 18 only every third
        // step gets a number, which leaves 10 strings, with "3" drawn and "4" not.
        assertEquals(29, g.strings.size());
        assertTrue(g.drew("2") && g.drew("30") && !g.drew("31"));
        assertEquals(1, g.images.size());

        ConfigForm.power = 18;
        g = trajectory();
        assertEquals(10, g.strings.size());
        assertTrue(g.drew("3") && !g.drew("4"));
    }

    @Test
    public void healthShowsHpOnlyWhileAliveAndNothingWhenHidden() {
        Phone g = new Phone();
        Actor actor = actor();
        ConfigForm.drawHealth(g, actor);
        actor.health = 0;
        ConfigForm.drawHealth(g, actor);
        ConfigForm.showHealthBar = false;
        ConfigForm.drawHealth(g, actor);
        // Three calls on one recorder: the live actor draws "HP: 80/100", health 0 draws " ", and
        // the hidden bar draws nothing, so two strings in all.
        assertEquals(2, g.strings.size());
        assertEquals("HP: 80/100", g.strings.elementAt(0));
        assertEquals(" ", g.strings.elementAt(1));
    }
}
