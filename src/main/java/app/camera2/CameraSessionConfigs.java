/*
 * Wraps construction of a camera2 SessionConfiguration in one static helper.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

public final class CameraSessionConfigs {
   /**
    * Hands all four arguments unchanged to the SessionConfiguration constructor; outputs is a raw
    * List.
    */
   public static SessionConfiguration createSessionConfiguration(int sessionType, List outputs, Executor executor, CameraCaptureSession.StateCallback callback) {
      return new SessionConfiguration(sessionType, outputs, executor, callback);
   }
}
