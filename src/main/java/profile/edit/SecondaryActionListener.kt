/*
 * Callback for a secondary action; the ViewData passed may be null.
 */
package profile.edit

import ru.meltenex.sunlight.network.model.viewdata.ViewData

interface SecondaryActionListener {
    fun onSecondaryAction(viewData: ViewData?)
}
