/*
 * Base fragment for the landing screen that lists saved accounts in a carousel, with a continue
 * button labelled with the selected user's first name. Carousel events go to the presenter: list
 * updates, removals after a confirmation dialog, and continue clicks. The presenter answers
 * through the ProfileCarouselView methods to fill the carousel, lock it and relabel the button.
 * userCarousel and uiState are lateinit and exist only between onViewCreated and onDestroyView.
 * Subclasses supply onContinue, which runs last in onViewCreated.
 */
package com.vk.auth.init.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import resources.R
import auth.models.UserItem
import com.vk.auth.base.BaseLandingFragment
import com.vk.auth.ui.carousel.UserCarouselView
import com.vk.auth.utils.AuthUtils
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.extensions.setClickListener
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.ui.RenderableSticker

internal abstract class BaseProfileCarouselFragment<P : ProfileCarouselPresenter<*>> :
    BaseLandingFragment<P>(), ProfileCarouselView {

    /**
     * Subclasses can override this. The value is handed to the carousel's setClickListeners as
     * carouselEnabled.
     */
    protected open val carouselEnabled = true

    protected lateinit var userCarousel: UserCarouselView
    protected lateinit var uiState: RenderableSticker

    override fun showUsers(users: List<UserItem>, userIndex: Int) {
        userCarousel.setUsers(users, userIndex)
    }

    /**
     * Only the button label is refreshed here. Unlike showUsers, the carousel contents are not
     * replaced.
     */
    override fun updateUsers(users: List<UserItem>, userIndex: Int) {
        updateContinueButton(users, userIndex)
    }

    override fun onUserSelected(user: UserItem) {
        userCarousel.updateUser(user)
    }

    override fun setLocked(lock: Boolean) {
        userCarousel.setLocked(lock)
    }

    override fun lockContinueButton(lock: Boolean) {
        continueButton?.isEnabled = !lock
    }

    /**
     * userIndex must be a valid index into users, otherwise this throws IndexOutOfBoundsException.
     * For example, two users with userIndex 1 produce a label with the second user's first name.
     */
    protected open fun updateContinueButton(users: List<UserItem>, userIndex: Int) {
        continueButton?.setText(
            getString(R.string.vk_auth_account_continue_as, users[userIndex].firstName)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.vk_auth_base_profile_carousel_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        AuthUtils.prepare(context)
        userCarousel = view.findViewById<UserCarouselView>(R.id.user_carousel).apply {
            // Removal needs confirmation: only the positive button forwards users and index to the
            // presenter, and the negative button has no listener.
            setClickListeners(
                carouselEnabled = carouselEnabled,
                onUsersUpdated = { users, index -> presenter.onUsersUpdated(users, index) },
                onRemoveUser = { users, index ->
                    VkBaseAlertDialog.Builder(requireContext())
                        .setTitleResource(R.string.vk_auth_remove_user_title)
                        .setMessageResource(R.string.vk_auth_remove_user_message)
                        .setPositiveButton(R.string.vk_auth_remove_accept) { _, _ ->
                            presenter.onRemoveUser(users, index)
                        }
                        .setNegativeButton(R.string.vk_auth_remove_cancel, null)
                        .showDialog()
                }
            )
        }
        continueButton?.setClickListener { presenter.onContinueClicked() }
        uiState = RenderableSticker(SuperappBridgeHelper.superappUiRouter.createUiState(requireActivity(), false))
        // This is called last, so subclass code can rely on userCarousel, uiState and the continue
        // click listener being set up.
        onContinue()
    }

    override fun onDestroyView() {
        // The click listener is cleared, the carousel decoration removed and the presenter told
        // before super.onDestroyView, while the views still exist.
        continueButton?.setOnClickListener(null)
        userCarousel.removeDecoration()
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    protected abstract fun onContinue()
}
