/*
 * Wraps the arguments for a search screen in a SearchScreenProvider, which is returned as a d_2.
 * The provider holds the customer id and the models until its a override is called, and then
 * creates the ObreLixSearchFragment from them. Its d override returns a fixed tag string.
 */
package app.drawable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.norroza.ui.RenreRelSearchUiModel
import app.norroza.ui.SearchHistoryUiModel
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchFragment
import s3.d_2

object SearchScreenFactory {
    fun createScreen(
        customerId: String,
        searchUiModel: RenreRelSearchUiModel,
        historyUiModel: SearchHistoryUiModel?
    ): d_2 {
        return SearchScreenProvider(
            customerId = customerId,
            searchUiModel = searchUiModel,
            historyUiModel = historyUiModel
        )
    }

    class SearchScreenProvider(
        private val customerId: String,
        private val searchUiModel: RenreRelSearchUiModel,
        private val historyUiModel: SearchHistoryUiModel?
    ) : d_2 {
        private val tag = "SUCCESS_REVIEW_SEARCH_TAG"

        /**
         * The FragmentFactory passed in is not used, and the fragment comes from newInstance with
         * the stored arguments.
         */
        override fun a(factory: FragmentFactory): Fragment {
            return ObreLixSearchFragment.newInstance(
                customerId = customerId,
                searchUiModel = searchUiModel,
                historyUiModel = historyUiModel
            )
        }

        override fun d(): String = tag
    }
}
