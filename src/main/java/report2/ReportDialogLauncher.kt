/*
 * Opens the report bottom sheet for either a user or a clip. Each call builds a new fragment from
 * the given id and the matching ReportType, then shows it in the caller's FragmentManager.
 */
package report2

import androidx.fragment.app.FragmentManager
import ru.meltenex.sunlight.report_impl.data.model.ReportType
import ru.meltenex.sunlight.report_impl.presentation.ui.ReportBottomSheetFragment
import ui.navigation.DialogNavigator

class ReportDialogLauncher: DialogNavigator {

    override fun showUserDialog(fragmentManager: FragmentManager, userId: String) {
        ReportBottomSheetFragment.newInstance(userId, ReportType.USER)
            .show(fragmentManager, "ReportUserBottomSheetDialog")
    }

    /**
     * Uses the same fragment tag as the user dialog, so either report sheet is found under that
     * one tag.
     */
    override fun showClipDialog(fragmentManager: FragmentManager, clipId: String) {
        ReportBottomSheetFragment.newInstance(clipId, ReportType.CLIP)
            .show(fragmentManager, "ReportUserBottomSheetDialog")
    }
}
