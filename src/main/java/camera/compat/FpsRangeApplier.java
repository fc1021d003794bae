package camera.compat;

import android.util.Range;

import androidx.camera.core.impl.V_2;

import config.CaptureOptions;
import quirk.AeFpsRangeQuirk;

public class FpsRangeApplier {
    private final Range<Integer> fpsRange;

    public FpsRangeApplier(@androidx.annotation.NonNull V_2 info) {
        AeFpsRangeQuirk provider = info.a(AeFpsRangeQuirk.class);
        // The range is read once here. Without the quirk it stays null and applyFpsRange leaves
        // the builder untouched.
        fpsRange = provider == null ? null : provider.getRange();
    }

    public void applyFpsRange(@androidx.annotation.NonNull CaptureOptions.Builder config) {
        if (fpsRange == null) return;
        config.setOption(android.hardware.camera2.CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
    }
}
