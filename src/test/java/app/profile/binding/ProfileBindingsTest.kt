/*
 * Checks NameBinding and EmptyViewBinding. inflate builds the layout, optionally attaching it to
 * the parent, and each bound view carries the id held in the app.resources18 or app.resources17
 * ViewIds holder. bind on a view that lacks those children fails with a NullPointerException
 * naming the missing id.
 */
package app.profile.binding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding7.EmptyViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hand-written bindings inflate the layouts that their holders name and find the ids they hold as numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileBindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun profileNameItemInflatesWithTheIdsTheHolderPins() {
        val parent = FrameLayout(context)
        // With attachToParent true, the inflated root becomes the parent's first child, which
        // assertSame checks.
        val binding = NameBinding.inflate(inflater, parent, true)

        assertSame(binding.root, parent.getChildAt(0))
        assertEquals(app.resources18.ViewIds.text_view_user_name, binding.nameView.id)
        assertEquals(app.resources18.ViewIds.text_view_user_age, binding.ageView.id)
    }

    @Test
    fun bindingAViewWithoutTheChildrenNamesTheFirstMissingOne() {
        // An empty FrameLayout has none of the binding's children, and the error names
        // image_view_author_icon, the first id that bind fails to find.
        val error = runCatching { NameBinding.bind(FrameLayout(context)) }.exceptionOrNull()

        assertTrue(error is NullPointerException)
        assertTrue(error!!.message!!, error.message!!.endsWith("id/image_view_author_icon"))
    }

    @Test
    fun sharedEmptyViewInflatesFromTheOtherHolder() {
        // With false, the inflated view is not added to the parent.
        val binding = EmptyViewBinding.inflate(inflater, FrameLayout(context), false)

        assertEquals(app.resources17.ViewIds.titleTextView, binding.titleTextView.id)
        assertEquals(app.resources17.ViewIds.subTitleTextView, binding.subTitleTextView.id)
    }
}
