/*
 * Despite the method name, returns the sizes ExcludedSupportedSizesQuirk lists as excluded for
 * this camera ID and format.
 */
package camera.compat;

import android.util.Size;

import java.util.List;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;

public class SupportedSizesProvider {
    @androidx.annotation.NonNull
    private final String cameraId;

    public SupportedSizesProvider(@androidx.annotation.NonNull String cameraId) {
        this.cameraId = cameraId;
    }

    @androidx.annotation.NonNull
    public List<Size> getSupportedSizes(int camera2Format) {
        ExcludedSupportedSizesQuirk override = DeviceQuirks.get(ExcludedSupportedSizesQuirk.class);
        // Without the quirk, each call returns a new empty, mutable ArrayList rather than a shared
        // list.
        return override == null ? new java.util.ArrayList<>() : override.getExcludedSizes(cameraId, camera2Format);
    }
}
