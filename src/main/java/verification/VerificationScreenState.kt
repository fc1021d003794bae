/*
 * Starts as loading, with no slides and no error, unless given otherwise.
 */
package verification

import app.slides.SlideItem

data class VerificationScreenState(
    val slides: List<SlideItem>? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false
)
