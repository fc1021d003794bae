/*
 * Wraps DalviRiaSelectFragment in a screen object built by FragmentScreen.b, whose lambda receives
 * a FragmentFactory and returns the fragment from createFragment.
 */
package navigation6

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory as w_2
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectFragment
import s3.d_2 as FragmentScreen

object DalviRiaScreenFactory {

    fun createScreen(): FragmentScreen {
        return FragmentScreen.b {
            createFragment(it)
        }
    }

    private fun createFragment(it: w_2): Fragment {
        return DalviRiaSelectFragment.createFragment()
    }

}
