package camera.compat;

import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public class ControlModeMapper {
    /**
     * The quirk is looked up on every call, and every other mode passes through unchanged.
     */
    public int remapControlMode(int origin) {
        // with the quirk present, mode 2 falls back to mode 1
        return DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null && origin == 2
                ? 1
                : origin;
    }
}
