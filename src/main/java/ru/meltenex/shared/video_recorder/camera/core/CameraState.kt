/*
 * Engine lifecycle stages, running from idle through setup and recording to finishing.
 */
package ru.meltenex.shared.video_recorder.camera.core

internal enum class CameraState {
  IDLE, INITIALIZING, READY, RECORDING, FINISHING
}
