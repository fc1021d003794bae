/*
 * A Cicerone fragment screen that also reports which RenreRelPagesType it shows.
 */
package app.cyrono

import ru.meltenex.sunlight.play_share_api.RenreRelPagesType
import com.github.terrakok.cicerone.androidx.FragmentScreen

interface RenreRelScreen : FragmentScreen {

    val pagesType: RenreRelPagesType

}
