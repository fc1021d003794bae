package camera.compat;

import config.CaptureOptions;
import quirk.DeviceQuirks;
import quirk.TonemapQuirk;

public class TonemapConfigurer {
    public static void applyTonemapMode(@androidx.annotation.NonNull androidx.camera.core.impl.SessionConfig.b_2 sessionBuilder) {
        TonemapQuirk override = DeviceQuirks.get(TonemapQuirk.class);
        if (override == null) return;

        // Only devices with the quirk get TONEMAP_MODE_HIGH_QUALITY added to the session;
        // otherwise sessionBuilder is left unchanged.
        CaptureOptions.Builder builder = new CaptureOptions.Builder();
        builder.setOption(android.hardware.camera2.CaptureRequest.TONEMAP_MODE, android.hardware.camera2.CameraMetadata.TONEMAP_MODE_HIGH_QUALITY);
        sessionBuilder.g(builder.build());
    }
}
