/*
 * Writes a sticker render into an Android Parcel under Robolectric, reads it back through its
 * CREATOR and compares the two with equals. The two cases cover true, false and null flags, a list
 * of two images as well as an empty one, and a set string as well as a null one.
 */
package app.stickers.dto

import android.app.Application
import android.os.Parcel
import com.vk.api.generated.base.dto.BaseImageDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A sticker's render survives a parcel: its images, and the yes, no and unknown of its flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickersStickerRenderDtoTest {

    private fun roundTrip(dto: StickersStickerRenderDto): StickersStickerRenderDto {
        val parcel = Parcel.obtain()
        try {
            dto.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data; rewinding to 0 lets
            // createFromParcel read from the start.
            parcel.setDataPosition(0)
            return StickersStickerRenderDto.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycled in finally, so the parcel is returned even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun rendersComeBackAsTheyWent() {
        val images = listOf(BaseImageDto(64, "http://localhost/s/64.png", 64), BaseImageDto(128, "http://localhost/s/128.png", 128))
        val stub = StickersStickerRenderDto(images, "render-1", isStub = true, isRendering = null)
        val rendering = StickersStickerRenderDto(emptyList(), null, isStub = false, isRendering = true)

        assertEquals(stub, roundTrip(stub))
        assertEquals(rendering, roundTrip(rendering))
    }
}
