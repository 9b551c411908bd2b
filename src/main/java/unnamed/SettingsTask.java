/*
 * Shows a newly built ConfigForm, so it reflects the current static settings.
 */
package unnamed;

import coreLG.TerrainMidlet;

import javax.microedition.lcdui.Display;

public class SettingsTask implements Task {
   public void execute() {
      Display.getDisplay(TerrainMidlet.instance).setCurrent(new ConfigForm());
   }
}
