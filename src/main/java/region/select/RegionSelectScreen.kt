/*
 * createScreen passes d_2.b a lambda that constructs a RegionSelectFragment.
 */
package region.select

import ru.meltenex.sunlight.region_select_impl.presentation.view.RegionSelectFragment
import s3.d_2

/**
 * Screen Factory
 */
object RegionSelectScreen {

    fun createScreen(): d_2 {
        return d_2.b {
            RegionSelectFragment()
        }
    }
}
