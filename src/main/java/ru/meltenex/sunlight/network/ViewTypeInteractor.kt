package ru.meltenex.sunlight.network

import ru.meltenex.sunlight.network.model.viewdata.ViewType

/**
 * Tells which navigation targets open the user's own data, so that a link or a push to them goes
 * through sign-in first when nobody is signed in.
 */
class ViewTypeInteractor {

    fun isNeedAuth(viewType: ViewType): Boolean = viewType in AUTH_REQUIRED

    private companion object {
        val AUTH_REQUIRED = setOf(
            ViewType.PERSONAL,
            ViewType.PERSONAL_INFO_EDIT,
            ViewType.PURCHASES,
            ViewType.ONLINE_ORDER,
            ViewType.ONLINE_ORDERS,
            ViewType.FAVOURITED,
            ViewType.WISHLIST,
            ViewType.PROMOCODES,
            ViewType.BONUS_HISTORY,
            ViewType.MEMORABLE_DATES,
            ViewType.BLOGGER_PROFILE_EDIT,
            ViewType.VERIFICATION,
            ViewType.DATING_FORM,
            ViewType.SLPLAY_CHAT_MESSAGE,
            ViewType.SLPLAY_CAMERA,
        )
    }
}
