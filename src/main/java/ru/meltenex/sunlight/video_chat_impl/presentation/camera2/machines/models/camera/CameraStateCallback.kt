package ru.meltenex.sunlight.video_chat_impl.presentation.camera2.machines.models.camera

/** What the camera machine reports to the camera engine. */
enum class CameraStateCallback { CAMERA_OPENED, CAMERA_CLOSED, CAMERA_ERROR }
