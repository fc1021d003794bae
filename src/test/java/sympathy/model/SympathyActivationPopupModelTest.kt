/*
 * Builds a popup model with a title, two texts, a flag, two buttons and two images, writes it into
 * a Parcel, rewinds the parcel and reads it back through the model's CREATOR, then checks that the
 * copy equals the original.
 */
package sympathy.model

import android.app.Application
import android.os.Parcel
import app.sympathy2.SympathyButtonResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.Image

/** The sympathy activation popup survives being handed to its screen in a parcel, buttons in their places. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SympathyActivationPopupModelTest {
    @Test
    fun popupComesBackFromAParcelUnchanged() {
        val popup = SympathyActivationPopupModel(
            "Turn on dating", "text", "subtext", true,
            SympathyButtonResponse("Turn on"), SympathyButtonResponse("Later"),
            listOf(Image("a.png"), Image("b.png"))
        )
        val parcel = Parcel.obtain()
        popup.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at the end of the data, so it is reset to zero
        // before reading.
        parcel.setDataPosition(0)

        // The check relies on the model's equals, so it covers each field, including the two
        // buttons' order.
        assertEquals(popup, SympathyActivationPopupModel.CREATOR.createFromParcel(parcel))
    }
}
