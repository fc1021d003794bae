package camera.compat;

import quirk.DeviceQuirks;
import quirk.ModeRemapQuirk;

public class ControlModeMapper {
    /**
     * The quirk is looked up on every call, and every other mode passes through unchanged.
     */
    public int remapControlMode(int origin) {
        // with the quirk present, mode 2 falls back to mode 1
        return DeviceQuirks.get(ModeRemapQuirk.class) != null && origin == 2
                ? 1
                : origin;
    }
}
