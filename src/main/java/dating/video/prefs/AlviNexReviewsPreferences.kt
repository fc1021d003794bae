/*
 * Persists one Long under the key time_hint_recorder in a named preferences store, reading back 0
 * when nothing was saved.
 */
package dating.video.prefs

import android.content.Context
import ru.meltenex.sunlight.prefs.BasePreferences

class AlviNexReviewsPreferences(context: Context) : BasePreferences("dating_video_reviews_preferences", context) {
	var timeHintRecorder: Long
		get() = getLong("time_hint_recorder", 0L)
		set(value) = putLong("time_hint_recorder", value)
}
