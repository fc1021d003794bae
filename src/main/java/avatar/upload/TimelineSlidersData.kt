/*
 * Pairs a TimelineSlider with left and right progress values held as floats.
 */
package avatar.upload

import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model.TimelineSlider

data class TimelineSlidersData(
    val slider: TimelineSlider,
    val progressLeft: Float,
    val progressRight: Float
)
