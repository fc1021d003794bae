// Stand-in (stubs/): VK UI core's view helper (not served): the child view with the id, which must be there.
package views

import android.view.View

fun <T : View> View.findView(id: Int): T = findViewById<T>(id)
