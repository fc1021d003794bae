/*
 * Lists the member-injection targets that the sympathy component fills: one fragment and two
 * dialogs. It also inherits ThemeProvider and CoreNavigationApi provisions.
 */
package renrerel.sympathy.di

import app.navigation2.CoreNavigationApi
import app.theme.provider.ThemeProvider
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation.BelraTroActivationDialog
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.avatar.BelraTroCreateAvatarDialog
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.RenreRelMatchSympathyFragment

interface SympathyFragmentInjector: ThemeProvider, CoreNavigationApi {

    /**
     * Callers must call these on the matching screen before using its injected fields.
     */
    fun injectMatchFragment(fragment: RenreRelMatchSympathyFragment)

    fun injectActivationDialog(fragment: BelraTroActivationDialog)

    fun injectCreateAvatarDialog(fragment: BelraTroCreateAvatarDialog)
}
