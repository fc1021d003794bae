/*
 * Builds the chat area's navigation screens: a chats tab tagged with the CHATS pages type that
 * creates a fresh ChatListFragment, and a matches screen built from grouped matches.
 */
package app.chat.navigation

import androidx.fragment.app.FragmentFactory
import app.banner.BannerItem
import app.cyrono.RenreRelScreen
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.ChatListFragment
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.MatchesListFragment
import ru.meltenex.sunlight.play_share_api.RenreRelPagesType
import s3.d_2

object ChatScreens {

    fun chatsTab(): RenreRelScreen =
        object : RenreRelScreen {

            override val pagesType: RenreRelPagesType = RenreRelPagesType.CHATS

            override fun createFragment(factory: FragmentFactory): ChatListFragment {
                return ChatListFragment.newInstance()
            }
        }

    /**
     * The lambda captures the map, so the fragment receives these grouped matches whenever the
     * lambda is run.
     */
    fun matchesScreen(groupedMatches: Map<String, List<BannerItem.ChatRoomItem>>) =
        d_2.b {
            MatchesListFragment.create(groupedMatches)
        }

}
