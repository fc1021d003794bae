/*
 * Forwards a dialog confirmation to the modal handler.
 */
package com.vk.superapp.browser.ui.router

import app.callbacks2.IndexCallback
import app.model2.ScopeItem
import com.vk.core.ui.adapter.ModalAdapter
import com.vk.superapp.bridges.SuperappUiRouterBridge

internal class ModalConfirmListener(
    private val handler: SuperappUiRouterBridge.ModalHandler,
    private val adapter: ModalAdapter<ScopeItem>,
) : IndexCallback {
    override fun onSelected(which: Int) {
        // The button index is ignored; the handler gets the adapter's current selection instead.
        handler.onIndexSelected(adapter.selectedIndex())
    }
}
