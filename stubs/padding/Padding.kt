// Stand-in (stubs/): VK UI core's padding helper (padding.setPaddingTop), not served: sets the top padding only.
package padding

import android.view.View

fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)
