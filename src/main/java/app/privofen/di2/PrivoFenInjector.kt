/*
 * Declares the members-injection entry points for three video-review screens. Each single-argument
 * method with no return value makes Dagger fill that screen's @Inject members from the component
 * graph. Because this interface extends VerificationStep and CoreNavigationApi, the component
 * implementing it can be handed out as either.
 */
package app.privofen.di2

import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCommentsBottomSheet
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCreateSelectorBottomSheet
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment
import verificationapi.VerificationStep

interface PrivoFenInjector : VerificationStep, CoreNavigationApi {

    fun injectCreateSelectorBottomSheet(fragment: VideoReviewCreateSelectorBottomSheet)

    fun injectListFragment(fragment: VideoReviewListFragment)

    fun injectCommentsBottomSheet(fragment: VideoReviewCommentsBottomSheet)

}
