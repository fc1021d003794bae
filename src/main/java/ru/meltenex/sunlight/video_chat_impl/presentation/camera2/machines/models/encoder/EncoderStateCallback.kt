package ru.meltenex.sunlight.video_chat_impl.presentation.camera2.machines.models.encoder

/** What the encoder machine reports to the camera engine. */
enum class EncoderStateCallback { RECORD_STARTED, RECORD_STOPPED, RECORD_ERROR, VIDEO_TAKEN, VIDEO_NOT_TAKEN }
