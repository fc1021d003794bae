/*
 * Shows a dating service menu screen with a toolbar, three action buttons and a list of service
 * rows built from view-model effects. onCreate injects dependencies through a feature API, then
 * wires the toolbar and buttons and starts collecting events. A BuildListInfo effect inflates one
 * row per item, and a ShareFile effect opens a share chooser for a file. Tapping a row acts on its
 * command string. The looked-up feature is unregistered in onFinishing.
 */
package ru.galrenix.appdating.servicemenu.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation5.NavigationTarget
import ru.galrenix.appdating.R
import ru.galrenix.appdating.databinding.ActivityDatingServiceMenuBinding
import ru.galrenix.appdating.servicemenu.di.DatingServiceMenuApi
import dating.menu.ShareAction as DatingServiceMenuEffect
import dating.menu.DatingServiceMenuItem
import ru.galrenix.appdating.servicemenu.presentation.viewmodel.DatingServiceMenuViewModel
import ru.meltenex.sunlight.extensions.clearCacheDir
import ru.meltenex.sunlight.extensions.copyToClipboard
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity
import app.livedata.ViewModelFactory

class DatingServiceMenuActivity : BaseNavigationActivity(R.layout.activity_dating_service_menu) {

    /**
     * Filled by api.inject in onCreate; the viewModel delegate reads it when the view model is
     * first created.
     */
    @Inject
    lateinit var viewModelFactory: DatingServiceMenuViewModel.Factory

    /**
     * Built on first access through createViewModel, so nothing may read viewModel before
     * injection has run.
     */
    private val viewModel: DatingServiceMenuViewModel by viewModels {
        ViewModelFactory(::createViewModel)
    }

    /**
     * Looked up once, on first use, which is the inject call in onCreate.
     */
    private val api: DatingServiceMenuApi by lazy(::createApi)

    private val navigation: NavigationTarget by lazy(::createNavigation)

    private val binding by viewBinding(ActivityDatingServiceMenuBinding::bind)

    companion object {
        // Command values matched in onServiceClick; any other command falls through to copying the
        // sub name.
        private const val ITEM_ID_OPEN_API_STAND = "api_stand"
        private const val ITEM_ID_SEARCH_USER = "search_by_name"
    }

    private fun createViewModel(): DatingServiceMenuViewModel {
        return viewModelFactory.create()
    }

    private fun createNavigation(): NavigationTarget {
        return resolveComponent(NavigationTarget::class.java)
    }

    private fun createApi(): DatingServiceMenuApi {
        // The "as" cast throws ClassCastException if getFeature returns a different type.
        return getFeature(DatingServiceMenuApi::class.java) as DatingServiceMenuApi
    }

    override fun onFinishing() {
        // Runs when the activity is finishing and unregisters the same feature class that
        // createApi looks up.
        unregisterFeature(DatingServiceMenuApi::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of viewModel, since its factory reads the injected
        // viewModelFactory.
        api.inject(this)
        setupToolbar()
        setupListeners()
        initObserver()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, but the item is still passed to super and that result is
        // returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleServiceMenuEffect(effect: DatingServiceMenuEffect) {
        when (effect) {
            is DatingServiceMenuEffect.BuildListInfo -> renderServices(effect.serviceInfo)
            is DatingServiceMenuEffect.ShareFile -> shareImage(effect.fileUri)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled below it,
            // so effects are handled only while the screen is started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeEvents()
                    .collect { handleServiceMenuEffect(it) }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        // Настройка кнопки "домой" в тулбаре
        with(supportActionBar) {
            // supportActionBar is nullable, hence the ?. calls.
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            this?.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        binding.toolbarTitle.setText(R.string.dating_service_menu_toolbar_title)
    }

    private fun setupListeners() {
        binding.shareButton.setOnClickListener(::onShareClick)
        binding.removeCacheButton.setOnClickListener(::onRemoveCacheClick)
        // The logs button is wired to onSearchClick, which only calls viewModel.shareLogs.
        binding.shareLogsButton.setOnClickListener(::onSearchClick)
    }

    private fun onShareClick(view: View) {
        shareText()
    }

    private fun onRemoveCacheClick(view: View) {
        removeCache()
    }

    private fun onSearchClick(view: View) {
        viewModel.shareLogs()
    }

    private fun removeCache() {
        lifecycleScope.launch {
            // The cache is cleared 200 ms later, but the toast shows at once; if the activity is
            // destroyed within the delay, lifecycleScope cancels the coroutine and the cache is
            // left.
            delay(200)
            this@DatingServiceMenuActivity.clearCacheDir()
        }
        Toast.makeText(
            this,
            resources.getString(R.string.dating_service_menu_cache_deleted_title),
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun shareText() {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The log text is built synchronously by the view model at the moment of the click.
            putExtra(Intent.EXTRA_TEXT, viewModel.buildLogText())
        }

        startActivity(
            Intent.createChooser(
                sharingIntent,
                resources.getString(R.string.dating_service_menu_share_toolbar_title),
            ),
        )
    }

    private fun shareImage(uri: Uri) {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(
            Intent.createChooser(
                share,
                resources.getString(R.string.dating_service_menu_share_toolbar_title),
            ),
        )
    }

    private fun renderServices(serviceInfo: List<DatingServiceMenuItem>) {
        // Rows are appended without clearing the container, so each BuildListInfo handled adds
        // another full set.
        serviceInfo.forEach { item ->
            val serviceItemView = layoutInflater.inflate(
                R.layout.layout_dating_service_menu_list_item,
                null,
            )
            val nameView = serviceItemView.findViewById<TextView>(R.id.item_name)
            val subNameView = serviceItemView.findViewById<TextView>(R.id.item_sub_name)
            val clickableView = serviceItemView.findViewById<View>(R.id.ic_clickable_area)
            val iconView = serviceItemView.findViewById<ImageView>(R.id.ic_clickable)

            nameView.text = item.itemName
            subNameView.text = item.itemSubName
            // The icon is only made visible; when hasIcon is false it keeps whatever visibility
            // the layout gives it.
            if (item.hasIcon) iconView.visibility = View.VISIBLE
            clickableView.setOnClickListener { onServiceClick(item, it) }
            binding.servicesContainer.addView(serviceItemView)
        }
    }

    private fun onServiceClick(item: DatingServiceMenuItem, view: View) {
        // For example, "api_stand" calls navigation.goBack, "search_by_name" finishes with a
        // result if the session is active or else shows the expired-session toast, and any other
        // command copies itemSubName to the clipboard.
        when (item.command) {
            ITEM_ID_OPEN_API_STAND -> navigation.goBack()
            ITEM_ID_SEARCH_USER -> if (viewModel.isSessionActive()) {
                viewModel.finishWithResult()
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.dating_service_menu_session_expired_title),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            else -> copyToClipboard(item.itemSubName, true)
        }
    }
}
