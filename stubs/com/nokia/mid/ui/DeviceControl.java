/*
 * Stand-in for the phone maker's device API (com.nokia.mid.ui.DeviceControl), which
 * MicroEmulator does not have: there is no backlight here, so it keeps the level it was given.
 */
package com.nokia.mid.ui;

public final class DeviceControl {
    /** The last light level set. */
    public static int level;

    private DeviceControl() {
    }

    public static void setLights(int light, int level) {
        DeviceControl.level = level;
    }
}
