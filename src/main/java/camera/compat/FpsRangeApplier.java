/*
 * Sets a device-specific target AE FPS range on capture-request options when the supplied quirks
 * define one.
 */
package camera.compat;

import android.util.Range;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.internal.compat.quirk.AeFpsRangeQuirk;

public class FpsRangeApplier {
    private final Range<Integer> fpsRange;

    public FpsRangeApplier(@androidx.annotation.NonNull Quirks info) {
        AeFpsRangeQuirk provider = info.get(AeFpsRangeQuirk.class);
        // Read once at construction; a null range, whether from a missing quirk or from the quirk
        // itself, makes applyFpsRange a no-op.
        fpsRange = provider == null ? null : provider.getTargetAeFpsRange();
    }

    public void applyFpsRange(@androidx.annotation.NonNull Camera2ImplConfig.Builder config) {
        if (fpsRange == null) return;
        config.setCaptureRequestOption(android.hardware.camera2.CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
    }
}
