/*
 * Feature surface: a ButtonAction that can also inject ApiServersActivity.
 */
package apiservers

import app.onboarding.callback.ButtonAction
import ru.meltenex.sunlight.api_servers_impl.presentation.ui.ApiServersActivity

interface ApiServersFeatureApi : ButtonAction {
    fun inject(activity: ApiServersActivity)
}
