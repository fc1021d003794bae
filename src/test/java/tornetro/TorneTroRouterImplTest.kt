/*
 * Wires a Cicerone router to a navigator that only records commands, then asks TorneTroRouterImpl
 * to show one SIZE error. It expects exactly one Forward command whose FragmentScreen keeps the
 * current container, and whose fragment is a TorneTroErrorsFragment carrying that error list among
 * its arguments.
 */
package tornetro

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import app.rating.model.ProportionSpec
import app.rating.model.ValueRange
import app.router.DefaultsHolder
import app.ui.screens.FragmentScreen
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.TorneTroErrorsFragment

/** The video validation navigator opens the errors screen over the current one through the app's router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorneTroRouterImplTest {

    @Test
    fun validationErrorsOpenAsAFragmentScreenAddedOverTheCurrentOne() {
        val cicerone = Cicerone.create(DefaultsHolder())
        val seen = mutableListOf<Command>()
        // The navigator performs nothing and only collects every command it is given, so the test
        // can inspect what the router asked for.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                seen += commands
            }
        })

        // Only the error list is checked further down, so these spec values just need to build a
        // valid spec.
        val spec = ProportionSpec(ValueRange(0.5, 0.6), duration = 60_000, size = 10_485_760)
        TorneTroRouterImpl(cicerone.router).showValidationErrors(listOf(PickedTorneTroError.SIZE), spec)
        // Runs anything posted to the main looper, so the commands have reached the navigator
        // before seen is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails on zero commands or more than one.
        val forward = seen.single() as Forward
        val screen = forward.screen as FragmentScreen
        // clearContainer false means the errors screen is added over the current one, not in its
        // place.
        assertFalse(screen.clearContainer)
        val fragment = screen.createFragment(FragmentFactory())
        assertTrue(fragment is TorneTroErrorsFragment)
        // Finds the one argument value that is a List, so the check does not depend on the
        // argument's key; single fails if none or several arguments are lists.
        assertEquals(
            listOf(PickedTorneTroError.SIZE),
            fragment.requireArguments().keySet().mapNotNull { fragment.requireArguments().get(it) as? List<*> }.single(),
        )
    }
}
