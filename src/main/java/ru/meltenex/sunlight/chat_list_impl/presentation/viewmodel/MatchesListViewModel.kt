package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activities.service.ActivitiesRepository
import app.banner.BannerItem
import customer.data.CustomerRepository
import dispatchers.DispatchersProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.format.SenderIdResolver
import renrerel.RenreRelNavigator
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage

/**
 * The screen of all matches grouped by day: loads each match's activity status (or, without one,
 * the distance to them) and opens a match's profile, from which the chat is reached.
 */
class MatchesListViewModel(
    items: Map<String, List<BannerItem.ChatRoomItem>>,
    private val dispatchers: DispatchersProvider,
    private val renreRelLauncher: RenreRelNavigator,
    private val senderIdResolver: SenderIdResolver,
    private val customerRepository: CustomerRepository,
    private val activitiesRepository: ActivitiesRepository,
) : ViewModel() {

    /** Builds the view model for the matches that the screen is opened with. */
    interface Factory {
        fun createViewModel(data: Map<String, List<BannerItem.ChatRoomItem>>): MatchesListViewModel
    }

    /** Status line per customer id. */
    val statusTexts = mutableStateMapOf<String, String>()

    /** Whether a customer shows an activity status now, per customer id. */
    val onlineStates = mutableStateMapOf<String, Boolean>()

    init {
        val customerIds = items.values.flatten().map { userKey(it.otherUserId) }.distinct()
        viewModelScope.launch {
            val statuses = withContext(dispatchers.io) {
                runCatching { activitiesRepository.loadByCustomerIds(customerIds) }.getOrNull().orEmpty()
            }
            statuses.forEach { status ->
                val id = status.customerId ?: return@forEach
                status.status?.let { statusTexts[id] = it }
                onlineStates[id] = status.colorHexCode != null
            }
            customerIds.filterNot { it in statusTexts }.forEach { id ->
                val distance = withContext(dispatchers.io) {
                    runCatching { customerRepository.getCustomerData(id).data?.label }.getOrNull()
                }
                distance?.let { statusTexts[id] = it }
            }
        }
    }

    /** The customer id of a chat user. */
    fun userKey(otherUserId: String): String = senderIdResolver.resolve(otherUserId)

    fun openChat(otherUserId: String) {
        renreRelLauncher.launchWithHideContainer(
            renreRelActionToPage = RenreRelActionToPage.ShowBloggerProfile(
                bloggerId = userKey(otherUserId),
                returnToVideoChat = true,
            ),
        )
    }
}
