package listeners

import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * Taps on the profile's rows that open another screen: the profile edit (the edit button), the
 * settings, the video chat, the verification and a promo code's link.
 */
interface ProfileActionListener {

    fun onOpenProfileClick()

    fun onVideoChatClick()

    fun onOpenFriendsClick()

    fun onVerificationClick(viewData: ViewData)

    fun emitViewData(viewData: ViewData)
}
