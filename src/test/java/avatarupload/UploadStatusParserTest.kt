/*
 * Checks how the avatar upload's status reply becomes a state. A lowercase status name maps to its
 * enum value. Delay and error text pass through unchanged. An unrecognised or null status becomes
 * ERROR, a null delay becomes 0, and a null error text becomes an empty string.
 */
package avatarupload

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.UploadAvatarResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model.CyraNexUploadStatus

/** The avatar upload's status reply: names in any case, and an unknown or missing status is an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadStatusParserTest {
    private val parser = UploadStatusParser()

    @Test
    fun lowercaseStatusMapsAndValuesPassThrough() {
        // The arguments are status, delay and error text, in that order.
        val state = parser.parse(UploadAvatarResponse("success", 5, "late"))
        assertEquals(CyraNexUploadStatus.SUCCESS, state.status)
        assertEquals(5, state.delay)
        assertEquals("late", state.errorText)
    }

    @Test
    fun unknownOrMissingStatusIsErrorWithDefaults() {
        // "pending" matches no known status, so the parser falls back to ERROR.
        assertEquals(CyraNexUploadStatus.ERROR, parser.parse(UploadAvatarResponse("pending", null, null)).status)
        val missing = parser.parse(UploadAvatarResponse(null, null, null))
        assertEquals(CyraNexUploadStatus.ERROR, missing.status)
        assertEquals(0, missing.delay)
        assertEquals("", missing.errorText)
    }
}
