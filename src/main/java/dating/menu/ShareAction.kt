/*
 * Share outcomes: either a file URI or a list of service menu items.
 */
package dating.menu

import android.net.Uri

sealed class ShareAction {
    data class ShareFile(val fileUri: Uri) : ShareAction()
    data class BuildListInfo(val serviceInfo: List<DatingServiceMenuItem>) : ShareAction()
}
