/*
 * Injection entry points for the two chat list fragments. Extending DatingFeatureApi lets
 * ChatListFeature return the built component as that API.
 */
package chatlist.di

import app.dating.api.DatingFeatureApi
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.ChatListFragment
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.MatchesListFragment

interface ChatListFragmentInjector: DatingFeatureApi {
    fun injectChatListFragment(injectChatListFragment: ChatListFragment)
    fun injectMatchesListFragment(matchesListFragment: MatchesListFragment)
}
