/*
 * An Exception subclass whose message may be null.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.camera2.core

class CameraException(message: String?) : Exception(message)
