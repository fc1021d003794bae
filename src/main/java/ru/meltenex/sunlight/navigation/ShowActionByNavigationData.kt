package ru.meltenex.sunlight.navigation

import java.io.Serializable
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

/**
 * The navigation that waits for sign-in: the auth screen carries it as its SUCCESS_AUTH_ACTION
 * extra and hands it back once the user is signed in.
 */
data class ShowActionByNavigationData(
    val actionFromPage: ActionFromPage?,
    val navigationData: NavigationData,
) : Serializable
