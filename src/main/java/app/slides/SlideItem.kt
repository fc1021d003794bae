package app.slides

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page of the profile verification flow, as [app.mapper.view.ViewItemMapper] makes it from the server's
 * slides: the example to follow, the photo comparison, the rejection and the success page.
 */
sealed class SlideItem : Parcelable {

    @Parcelize
    data class ExampleSlide(
        val title: String,
        val description: String,
        val photoUrl: String,
        val photoButtonLabel: String,
    ) : SlideItem()

    @Parcelize
    data class ComparingSlide(
        val title: String,
        val description: String,
        val photoUrl: String,
        val verificationGesture: String,
        val retryButtonLabel: String,
        val nextButtonLabel: String,
    ) : SlideItem()

    @Parcelize
    data class RejectedSlide(
        val title: String,
        val description: String,
        val text: String,
        val userPhotoUrl: String,
        val examplePhotoUrl: String,
        val exampleIconUrl: String,
        val userIconUrl: String,
        val retryButtonLabel: String,
        val skipButtonLabel: String,
    ) : SlideItem()

    @Parcelize
    data class SuccessSlide(
        val iconUrl: String,
        val title: String,
        val text: String,
        val closeButtonLabel: String,
    ) : SlideItem()
}
