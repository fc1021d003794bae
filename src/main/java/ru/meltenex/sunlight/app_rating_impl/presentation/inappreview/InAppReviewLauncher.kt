/*
 * Contract for starting a review from a fragment and exposing a flow that signals completion.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.inappreview

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.SharedFlow

interface InAppReviewLauncher {
    val completionFlow: SharedFlow<Unit>

    fun launch(
        fragment: Fragment
    )
}
