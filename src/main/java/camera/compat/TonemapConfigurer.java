/*
 * Adds a high-quality tonemap mode to a session's implementation options when
 * PreviewPixelHDRnetQuirk is present on the device; otherwise leaves the session builder
 * untouched.
 */
package camera.compat;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

public class TonemapConfigurer {
    public static void applyTonemapMode(@androidx.annotation.NonNull androidx.camera.core.impl.SessionConfig.Builder sessionBuilder) {
        PreviewPixelHDRnetQuirk override = DeviceQuirks.get(PreviewPixelHDRnetQuirk.class);
        if (override == null) return;

        // A fresh option builder holds only this one option, so adding it brings in no other
        // capture settings.
        Camera2ImplConfig.Builder builder = new Camera2ImplConfig.Builder();
        builder.setCaptureRequestOption(android.hardware.camera2.CaptureRequest.TONEMAP_MODE, android.hardware.camera2.CameraMetadata.TONEMAP_MODE_HIGH_QUALITY);
        sessionBuilder.addImplementationOptions(builder.build());
    }
}
