/*
 * Report feature API that can inject dependencies into ReportBottomSheetFragment.
 */
package app.report

import feature.api.DatingFeatureApi
import ru.meltenex.sunlight.report_impl.presentation.ui.ReportBottomSheetFragment

interface ReportComponentView : DatingFeatureApi {
    fun inject(fragment: ReportBottomSheetFragment)
}
