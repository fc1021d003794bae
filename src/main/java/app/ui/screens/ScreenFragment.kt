/*
 * Fragment base that gets its router (DefaultsHolder) and navigator holder (j_2) from the
 * CoreNavigationApi service and builds a ContentHost from its activity. All three are lazy and
 * resolve on first use. onResume passes navigator to tracker.b after super runs, and onPause calls
 * tracker.a before super.
 */
package app.ui.screens

import app.navigation2.CoreNavigationApi
import app.router.DefaultsHolder
import r3.j_2

abstract class ScreenFragment : BaseFragment {

    protected val viewModel: DefaultsHolder by lazy { createViewModel(this) }
    protected val tracker: j_2 by lazy { createTracker(this) }
    /**
     * Open so subclasses can supply another host; the default calls requireActivity, so first
     * access must come after attach.
     */
    protected open val navigator: ContentHost  by lazy { createNavigator(this) }

    constructor(layoutId: Int) : super(layoutId)

    constructor() : super()


    override fun onPause() {
        tracker.a()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        tracker.b(navigator)
    }

    private fun createViewModel(target: ScreenFragment): DefaultsHolder {
        return target.getFeatureService(CoreNavigationApi::class.java).getRouter()
    }

    private fun createTracker(target: ScreenFragment): j_2 {
        return target.getFeatureService(CoreNavigationApi::class.java).getNavigatorHolder()
    }

    private fun createNavigator(fragment: ScreenFragment): ContentHost {
        val activity = fragment.requireActivity()
        return ContentHost(activity, -1)
    }
}
