/*
 * Picks a camera compatibility level by checking quirks in a fixed order of precedence.
 */
package camera.compat;

import androidx.camera.core.impl.F_2;

import quirk.CameraLevelQuirk;
import quirk.CameraQuirks;
import quirk.DeviceQuirks;
import quirk.LegacyLevelQuirk;
import quirk.LevelOverrideQuirk;

public class CameraLevelResolver {
    public int resolveCompatLevel(@androidx.annotation.NonNull F_2 cameraInfo, @androidx.annotation.NonNull String cameraId, @androidx.annotation.NonNull androidx.camera.camera2.internal.compat.d_2 compatProvider) {
        LegacyLevelQuirk stateManager = DeviceQuirks.get(LegacyLevelQuirk.class);
        // The legacy quirk wins over all others, but only when it applies to this cameraInfo;
        // otherwise the lookup continues.
        if (stateManager != null && stateManager.isApplicable(cameraInfo)) {
            return 1;
        }

        LevelOverrideQuirk override = DeviceQuirks.get(LevelOverrideQuirk.class);
        if (override != null) {
            return override.getLevel();
        }

        // Per-camera quirks are checked last; with none of the three quirks present the result
        // defaults to 3.
        CameraLevelQuirk compat = CameraQuirks.get(cameraId, compatProvider).get(CameraLevelQuirk.class);
        return compat != null ? compat.getLevel() : 3;
    }
}
