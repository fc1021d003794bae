/*
 * PublishVideoNavigatorImpl is checked here: for a validated video review it issues exactly one
 * Forward command through a Cicerone router. The screen in that command carries right-to-left
 * enter and left-to-right pop-enter animations and builds a DatingPublishVideoFragment whose
 * arguments hold the review data and the source block. A recording navigator takes the place of a
 * real one. The main looper is drained so anything the router posted reaches the navigator before
 * the single recorded command is inspected.
 */
package dating.publishvideo2

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import app.resources.AnimationResources
import app.review.model.Duration2
import app.review.model.ValidateVideoReviewData
import app.router.DefaultsHolder
import app.ui.screens.FragmentScreen
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recorder.RecorderData
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments.DatingPublishVideoFragment
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

/** A validated video review opens the publish video screen through the app's router, sliding in from the right. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublishVideoNavigatorImplTest {

    @Test
    fun validatedReviewOpensThePublishVideoScreenWithItsData() {
        val cicerone = Cicerone.create(DefaultsHolder())
        val seen = mutableListOf<Command>()
        // The navigator only records what the router sends and never touches fragments, so the
        // command itself can be read afterwards.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                seen += commands
            }
        })

        // The two last arguments of Duration2 give 30 and 30; the data only has to come back
        // unchanged, so the test does not depend on what these values mean.
        val data = ValidateVideoReviewData("Say hi", null, 1, 200, null, null, null, Duration2(30, 30, null))
        PublishVideoNavigatorImpl(cicerone.router)
            .onValidatedVideoReview(data, RecorderData.RecordedClipsRecorderData, SunlightAnalyticBlock.CHAT)
        // Idling runs any work posted to the main thread, so the command has been handed to the
        // recording navigator before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails on zero or several commands, and each cast fails if the command is not a
        // Forward or its screen is not a FragmentScreen.
        val screen = (seen.single() as Forward).screen as FragmentScreen
        assertEquals(AnimationResources.anim_enter_right_to_left, screen.enterResId)
        assertEquals(AnimationResources.anim_enter_left_to_right, screen.popEnterResId)
        val fragment = screen.createFragment(FragmentFactory())
        assertTrue(fragment is DatingPublishVideoFragment)
        val args = fragment.requireArguments()
        // The typed getParcelable overload reads the data under the key the fragment is built
        // with, and assertEquals compares it with the data the test passed in.
        assertEquals(data, args.getParcelable("ARG_VALIDATE_VIDEO_REVIEW_DATA", ValidateVideoReviewData::class.java))
        assertEquals(SunlightAnalyticBlock.CHAT, args.getSerializable("ARG_SOURCE_BLOCK", SunlightAnalyticBlock::class.java))
    }
}
