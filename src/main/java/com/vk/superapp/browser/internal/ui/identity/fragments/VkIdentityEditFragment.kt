/*
 * Edits one identity card entry by handing all UI work to VkIdentityEditView, and passes the
 * contract callbacks (labels, card, progress, errors) straight to it. The presenter is created in
 * init and shared with the view. Arguments are bound in onCreate, before onCreateView builds the
 * view. City choice runs as a separate activity whose result comes back through request code 747.
 * ArgsBuilder assembles the Bundle keys these arguments use.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.search.R
import com.vk.search.cities.VkCitySelectFragment
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.browser.internal.ui.identity.IdentityContext
import com.vk.superapp.core.ui.VkDelegatingActivity
import identity.ContactInfo
import identity.IdentityLabel
import identity.WebIdentityCard
import app.base.presenter.PresenterFragment

class VkIdentityEditFragment : PresenterFragment<IdentityEditFragmentPresenter>(), IdentityEditContractView {

    private val editView: VkIdentityEditView

    /**
     * The presenter has to exist before editView, which receives it cast to IdentityEditPresenter.
     */
    init {
        presenter = FragmentPresenterHost(this)
        editView = VkIdentityEditView(
            this,
            presenter!! as IdentityEditPresenter,
            ::openCityChooser,
            { intent: Intent ->
                activity?.let {
                    // Returns the result intent built by the edit view to the caller, then closes
                    // the hosting activity.
                    it.setResult(Activity.RESULT_OK, intent)
                    it.finish()
                }
            }
        )
    }

    private fun openCityChooser(countryId: Int) {
        // Starts VkIdentityActivity hosting VkCitySelectFragment for the given country. The 747
        // here has to match the check in onActivityResult.
        VkDelegatingActivity.startForResult(
            this,
            VkIdentityActivity::class.java,
            VkCitySelectFragment::class.java,
            VkCitySelectFragment.Builder(countryId)
                .setHint(requireContext().getString(R.string.vk_discover_search_city))
                .buildArgs(),
            747
        )
    }

    override fun showLabels(labels: List<IdentityLabel>) {
        editView.showLabels(labels)
    }

    /**
     * VkIdentityActivity reads this on back press, and true makes it swallow the press.
     */
    override fun isPresenterAvailable(): Boolean {
        return editView.isBackAllowed()
    }

    override fun showIdentityCard(identityCard: WebIdentityCard) {
        editView.showIdentityCard(identityCard)
    }

    override fun showProgress() {
        editView.showProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 747 && resultCode == Activity.RESULT_OK) {
            editView.handleCityResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editView.bindArguments(arguments)
    }

    override fun showError(it: VKApiException) {
        editView.showError(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return editView.createView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Tears down the edit view before the fragment's own view teardown runs.
        editView.onDestroy()
        super.onDestroyView()
    }

    class ArgsBuilder(type: String, cardData: ContactInfo) {

        private val arguments = Bundle()

        init {
            arguments.putString("arg_type", type)
            arguments.putParcelable("arg_identity_card", cardData)
        }

        fun withIdentityId(id: Int): ArgsBuilder {
            arguments.putInt("arg_identity_id", id)
            return this
        }

        fun withIdentityContext(identityContext: IdentityContext): ArgsBuilder {
            arguments.putParcelable("arg_identity_context", identityContext)
            return this
        }

        fun withScreen(screen: EventScreen): ArgsBuilder {
            arguments.putSerializable("screen", screen)
            return this
        }

        /**
         * Returns the builder's own Bundle, not a copy, so later with* calls still change it.
         */
        fun toBundle(): Bundle {
            return arguments
        }

    }

}
