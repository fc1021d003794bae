/*
 * Shows the list of API servers this app can talk to and lets the user add a custom server or view
 * one of several identifiers in a dialog. The activity reads state from ApiServersViewModel and
 * forwards each user action to it. It listens on three channels: a flow of dialog effects, a
 * LiveData list of server items, and one-shot LiveData events for an invalid URL, logout and
 * closing. Back presses, including the toolbar arrow, go to the view model's apply action, and the
 * screen closes only when the view model reports back.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.apiservers.adapter.ApiServersAdapter
import app.onboarding.callback.ActionCallback
import apiservers.ApiServersFeatureApi
import app.ui.binding4.ApiServersBinding as ActivityApiServersBinding
import apiservers.ApiServersFeatureApi as ApiServersInternalApi
import app.events.ApiServerUiItem
import app.events.DialogEvent as ApiServersEffect
import app.navigation6.UrlOpener
import app.resources10.DrawableResources
import resources.LayoutResources
import resources.MenuResources
import resources.StringResources
import app.resources10.ViewIds
import ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel.ApiServersViewModel
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.copyToClipboard
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity

class ApiServersActivity : BaseNavigationActivity(), UrlOpener {

    /**
     * Binds to the content view already set, so it must not be read before setContentView in
     * onCreate.
     */
    private val binding: ActivityApiServersBinding by viewBinding(ActivityApiServersBinding::bind)

    /**
     * Receives the activity itself, which also implements UrlOpener.
     */
    private val adapter by lazy { ApiServersAdapter(this) }

    private val component by lazy {
        getFeature(ApiServersFeatureApi::class.java) as ApiServersInternalApi
    }

    /**
     * Filled by component.inject in onCreate; the view model's factory lambda reads it lazily, so
     * the view model must not be touched before injection.
     */
    @Inject lateinit var viewModelFactory: ApiServersViewModel.Factory

    /**
     * ViewModelLazy takes the class, a store producer and a factory producer; the third argument
     * builds the instance through the injected factory on first access.
     */
    private val viewModel: ApiServersViewModel by ViewModelLazy(
        ApiServersViewModel::class,
        ApiServersActivitySpecialInlinedViewModelFactoryClosure2(this),
        ApiServersActivitySpecialInlinedViewModelFactoryClosure { viewModelFactory.create() }
    )

    /**
     * Only the add-server effect opens an editable dialog, pre-filled with the template; every
     * other effect opens the same read-only dialog with a title resource and the value to show or
     * copy.
     */
    private fun handleApiServersEffect(effect: ApiServersEffect) {
        when (effect) {
            is ApiServersEffect.OpenAddApiServerDialog -> showAddServerDialog(effect.serverTemplate)
            is ApiServersEffect.OpenPushTokenDialogEvent -> showInfoDialog(
                StringResources.api_servers_push_info_title,
                effect.pushToken
            )
            is ApiServersEffect.OpenAppsflyerDialogEvent -> showInfoDialog(
                StringResources.api_servers_appsflyer_id_title,
                effect.appsflyerId
            )
            is ApiServersEffect.OpenCustomerDialogEvent -> showInfoDialog(
                StringResources.api_servers_customer_id_title,
                effect.customerId
            )
            is ApiServersEffect.OpenSessionDialogEvent -> showInfoDialog(
                StringResources.api_servers_session_id_title,
                effect.sessionId
            )
            is ApiServersEffect.OpenTimeExpireSessionDialogEvent -> showInfoDialog(
                StringResources.api_servers_time_expire_session_id_title,
                effect.timeExpire
            )
            is ApiServersEffect.OpenGiadDialogEvent -> showInfoDialog(
                StringResources.api_servers_time_giad_title,
                effect.giad
            )
            is ApiServersEffect.OpenAppIdDialogEvent -> showInfoDialog(
                StringResources.api_servers_appId_title,
                effect.appId
            )
            is ApiServersEffect.OpenHwidDialogEvent -> showInfoDialog(
                StringResources.api_servers_hwid_title,
                effect.hwid
            )
        }
    }

    /**
     * The home-as-up arrow arrives as android.R.id.home in onOptionsItemSelected, which sends it
     * through onBackPressed.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(DrawableResources.ic_back_bold_24dp)
        }
        binding.toolbarTitle.setText(StringResources.api_servers_title)
    }

    private fun setupRecyclerView() {
        // The add image and the toolbar menu's add item both call the same view model action.
        binding.addImage.setOnClickListener { viewModel.onAddNewApiServerClick() }

        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.rootContext, DividerItemDecoration.VERTICAL))
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * A null list from the view model reaches here as empty, through orEmpty in the observer, and
     * so shows the empty state.
     */
    private fun renderItems(items: List<ApiServerUiItem>) {
        if (items.isEmpty()) {
            showEmptyState()
        } else {
            showItems(items)
        }
    }

    private fun showEmptyState() {
        binding.emptyTitle.setVisible()
        binding.recyclerView.setGone()
    }

    /**
     * Scrolls to the first selected item, for example index 3 gives scrollToPosition(3); when
     * nothing is selected, indexOfFirst gives -1, which is filtered out, so the list keeps its
     * position.
     */
    private fun showItems(items: List<ApiServerUiItem>) {
        binding.recyclerView.setVisible()
        binding.emptyTitle.setGone()
        adapter.setItems(items)
        // Move the list to the currently selected server
        items.indexOfFirst { it.isSelected }
            .takeIf { it != -1 }
            ?.let {
                binding.recyclerView.scrollToPosition(it)
            }
    }

    /**
     * Effect collection is cancelled when the activity drops below STARTED and relaunched when it
     * returns, so effect dialogs are opened only while the screen is started; the LiveData
     * observers are bound to the same lifecycle owner.
     */
    private fun setViewModelListeners() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.observeEvents().collect(::handleApiServersEffect)
                }
            }
        }
        viewModel.serverItems.observe(this) {
            renderItems(it.orEmpty())
        }

        viewModel.invalidUrlEvents.observe(this) {
            showInvalidUrlDialog()
        }

        // Logout is delegated to the application object only if it implements ActionCallback;
        // otherwise the event does nothing here.
        viewModel.logoutEvents.observe(this) {
            (application as? ActionCallback)?.perform()
        }

        // The back button goes to the view model; the activity closes only when errorEvents fires,
        // that is when there is no new server to apply; never directly from onBackPressed.
        viewModel.errorEvents.observe(this) {
            finish()
        }
    }

    /**
     * Whatever text the user leaves in the field, even empty, is passed unchanged to
     * addCustomServer when the positive button is pressed.
     */
    private fun showAddServerDialog(serverTemplate: String) {
        val editText = EditText(this).apply {
            setText(serverTemplate)
        }

        AlertDialog.Builder(this)
            .setTitle(getString(StringResources.api_servers_add_dialog_message))
            .setView(editText)
            .setPositiveButton(StringResources.api_servers_add_dialog_positive) { dialog, _ ->
                viewModel.addCustomServer(editText.text.toString())
                dialog.dismiss()
            }
            .setNegativeButton(StringResources.api_servers_add_dialog_negative) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Padding of 10 dp is converted to pixels and applied on all four sides; the positive button
     * copies the shown value to the clipboard before closing.
     */
    private fun showInfoDialog(titleRes: Int, value: String) {
        val tv = TextView(this).apply {
            text = value
            val padding = 10.dpToPixelsSystem()
            setPadding(padding, padding, padding, padding)
        }

        AlertDialog.Builder(this)
            .setTitle(getString(titleRes))
            .setView(tv)
            .setPositiveButton(StringResources.api_servers_push_info_dialog_positive) { dialog, _ ->
                copyToClipboard(value, true)
                dialog.dismiss()
            }
            .setNegativeButton(StringResources.api_servers_push_info_dialog_negative) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shown for each invalidUrlEvents emission; it has one button, which only dismisses it.
     */
    private fun showInvalidUrlDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(StringResources.api_servers_invalid_url_dialog_message))
            .setPositiveButton(StringResources.api_servers_invalid_url_dialog_positive) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    companion object Launcher {

        /**
         * Builds an intent with no extras; the screen needs no arguments to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ApiServersActivity::class.java)
        }
    }

    override fun onFinishing() {
    }

    /**
     * URLs opened through the UrlOpener interface are treated as the chosen server URL and handed
     * to the view model.
     */
    override fun openUrl(url: String) {
        viewModel.onServerUrlChanged(url)
    }

    /**
     * super is not called, so the system back action never closes the activity by itself; closing
     * waits for errorEvents.
     */
    override fun onBackPressed() {
        viewModel.onApplyClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate so the view binding and base class find
        // the inflated layout.
        setContentView(LayoutResources.activity_api_servers)
        super.onCreate(savedInstanceState)
        // Injection must come before setViewModelListeners, because that is the first access to
        // viewModel and its factory.
        component.inject(this)

        setupToolbar()
        setupRecyclerView()
        setViewModelListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.api_servers_menu, menu)
        return true
    }

    override fun onDestroy() {
        // Detaching the adapter makes the RecyclerView let go of it and its view holders before
        // the activity is destroyed.
        binding.recyclerView.setAdapter(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.api_servers_menu_add_item -> viewModel.onAddNewApiServerClick()
            ViewIds.api_servers_menu_push_info -> viewModel.onPushTokenInfoClick()
            ViewIds.api_servers_menu_appsflyer_id -> viewModel.onAppsflyerClick()
            ViewIds.api_servers_menu_customer_id -> viewModel.onCustomerClick()
            ViewIds.api_servers_menu_session_id -> viewModel.onSessionClick()
            ViewIds.api_servers_menu_time_expire_session_id -> viewModel.onTimeExpireSessionClick()
            ViewIds.api_servers_menu_giad -> viewModel.onGiadClick()
            ViewIds.api_servers_menu_appId -> viewModel.onAppIdClick()
            ViewIds.api_servers_menu_hwid -> viewModel.onHwidClick()
            android.R.id.home -> onBackPressed()
        }
        // Every branch falls through to the base handling, whose result is returned, so handled
        // items are not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }
}
