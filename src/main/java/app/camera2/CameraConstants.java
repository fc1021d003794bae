/*
 * Declares an empty final class with no members.
 */
package app.camera2;

public final class CameraConstants {
}
