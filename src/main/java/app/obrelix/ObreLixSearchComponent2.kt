/*
 * Declares the review search component contract. Its nested factory takes four core APIs and two
 * launchers, one of them the profile navigator imported under the UserProfileLauncher alias.
 */
package app.obrelix

import app.feature.provider.CoreDependencies
import app.navigation2.CoreNavigationApi
import appinfo.SettingsProvider
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import app.profile.navigation.UserProfileNavigator as UserProfileLauncher
import app.navigation12.PrivoFenLauncher

interface ObreLixSearchComponent2 : ObreLixSearchInjector {
    interface Factory {
        /**
         * The provider passes every argument by name, so the order of parameters here does not
         * matter to it.
         */
        fun create(coreNetworkApi: CoreNetworkApi,
                  coreNavigationApi: CoreNavigationApi,
                  baseCoreApi: CoreDependencies,
                  appInfoProviderApi: SettingsProvider,
                  privoFenLauncher: PrivoFenLauncher,
                  userProfileLauncher: UserProfileLauncher
          ): ObreLixSearchComponent2
    }
}
