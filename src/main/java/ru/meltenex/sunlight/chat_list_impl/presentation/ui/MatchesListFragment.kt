/*
 * Shows a Compose list of matches grouped under string keys, received through fragment arguments.
 * create packs the map into a Bundle, and the fragment reads it back lazily and hands it to both
 * the view model factory and the screen. onAttached must inject the factory before the view model
 * is first used.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.banner.BannerItem.ChatRoomItem
import app.dating.api.DatingFeatureApi
import app.livedata.ViewModelFactory
import app.resources.Colors
import app.ui.screens.BaseFragment
import chatlist.di.ChatListFragmentInjector
import java.io.Serializable
import java.util.HashMap
import javax.inject.Inject
import ru.meltenex.sunlight.chat_list_impl.presentation.ui.components.MatchesListScreen
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.MatchesListViewModel

class MatchesListFragment : BaseFragment() {

    @Inject
    lateinit var viewmodelFactory: MatchesListViewModel.Factory

    /**
     * Read once on first access, so the screen and the view model factory share one instance.
     */
    private val groupedMatches: Map<String, List<ChatRoomItem>> by lazy { readGroupedMatches() }

    /**
     * viewModels keeps the instance across configuration changes, so createViewModel runs only
     * when none is stored.
     */
    private val viewModel: MatchesListViewModel by viewModels {
        ViewModelFactory { createViewModel() }
    }

    /**
     * The cast throws if the returned API does not implement ChatListFragmentInjector.
     */
    private val chatListApi: ChatListFragmentInjector by lazy {
        getFeatureApi(DatingFeatureApi::class.java) as ChatListFragmentInjector
    }

    /**
     * Fills viewmodelFactory; reading viewModel before this would hit an uninitialized lateinit
     * property.
     */
    override fun onAttached() {
        chatListApi.injectMatchesListFragment(this)
    }

    @Suppress("DEPRECATION")
    private fun readGroupedMatches(): Map<String, List<ChatRoomItem>> {
        val args = requireArguments()
        // API 33 and newer use the typed overload, while older versions use the deprecated getter,
        // hence the suppression.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_GROUPED_MATCHES, Serializable::class.java)
        } else {
            args.getSerializable(ARG_GROUPED_MATCHES)
        }
        // Throws if the argument is missing, and the cast is unchecked, so wrong element types
        // fail only when entries are used.
        return requireNotNull(serializable) as Map<String, List<ChatRoomItem>>
    }

    private fun handleBack() {
        // With one or more entries this returns to the previous fragment, and with zero the whole
        // activity closes.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    private fun createViewModel(): MatchesListViewModel {
        return viewmodelFactory.createViewModel(groupedMatches)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), Colors.dating_additional_gray_850)
            navigationBarColor = Color.BLACK
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view tree's lifecycle, which follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MatchesListScreen(
                    groupedMatches = groupedMatches,
                    onRtRoomClick = { otherUserId -> viewModel.openChat(otherUserId) },
                    onViewMoreClick = { otherUserId -> viewModel.openChat(otherUserId) },
                    onBackClick = { handleBack() },
                    viewModel = viewModel
                )
            }
        }
    }

    companion object {
        /**
         * create and readGroupedMatches must use this same key.
         */
        private const val ARG_GROUPED_MATCHES = "groupedMatches"

        fun create(
            groupedMatches: Map<String, List<ChatRoomItem>>
        ): MatchesListFragment {
            return MatchesListFragment().apply {
                arguments = Bundle().apply {
                    // Copied into a LinkedHashMap because Bundle needs a Serializable value and an
                    // arbitrary Map is not guaranteed to be one; it keeps the days' order.
                    putSerializable(
                        ARG_GROUPED_MATCHES,
                        LinkedHashMap(groupedMatches)
                    )
                }
            }
        }
    }
}
