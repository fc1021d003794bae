/*
 * Holds one static initialize method whose body does nothing.
 */
package app.camera2;

public final class CameraUtils {
   public static void initialize() {
   }
}
