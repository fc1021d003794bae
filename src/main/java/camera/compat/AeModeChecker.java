/*
 * Decides whether capture requests count as a torch request: only with the
 * torch-closes-after-capture quirk present, only while the torch is on, and only if a request uses
 * auto-flash or always-flash AE mode.
 */
package camera.compat;

import android.hardware.camera2.CaptureRequest;

import java.util.List;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

public class AeModeChecker {
    private final boolean aeFlashEnabled;

    public AeModeChecker() {
        TorchIsClosedAfterImageCapturingQuirk override = DeviceQuirks.get(TorchIsClosedAfterImageCapturingQuirk.class);
        // Looked up once; the quirk's presence alone enables the check for this object's lifetime.
        aeFlashEnabled = override != null;
    }

    public boolean isTorchRequested(@androidx.annotation.NonNull List<CaptureRequest> requests, boolean torchState) {
        if (!aeFlashEnabled || !torchState) return false;

        // Returns at the first matching request; an empty list yields false.
        for (CaptureRequest request : requests) {
            int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE);
            if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH ||
                aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                return true;
            }
        }
        return false;
    }
}
