package navigation6

import androidx.fragment.app.Fragment
import androidx.fragment.app.w_2
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectFragment
import screens.FragmentScreen

object DalviRiaScreenFactory {

    /**
     * The factory lambda ignores its argument and always yields a fresh fragment.
     */
    fun createScreen(): FragmentScreen {
        return FragmentScreen.FragmentScreenFactory.create {
            createFragment(it)
        }
    }

    private fun createFragment(it: w_2): Fragment {
        return DalviRiaSelectFragment.newInstance()
    }

}
