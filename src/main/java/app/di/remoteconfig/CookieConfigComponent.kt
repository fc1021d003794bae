package app.di.remoteconfig

import app.cookie.component.CookieComponentApi
import app.feature.provider.CoreDependencies

/**
 * The remote config component, built from the core dependencies and the cookie component whose
 * syncer carries remote values into cookies.
 */
interface CookieConfigComponent : ConfigComponent {
    interface CookieConfigComponentFactory {
        fun create(core: CoreDependencies, client: CookieComponentApi): CookieConfigComponent
    }
}
