package ru.meltenex.shared.video_recorder.ui.recorder

import app.rating.model.ProportionSpec

/** The limits that a video picked on the recorder screen is checked against. */
interface ConfigProvider {
    val config: ProportionSpec
}
