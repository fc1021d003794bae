/*
 * Confirms a modal choice by passing the handler the list given at construction, together with the
 * adapter's selection index read when the action fires.
 */
package com.vk.superapp.browser.ui.router

import app.callbacks2.ActionCallback
import app.model2.ScopeItem
import com.vk.core.ui.adapter.ModalAdapter
import com.vk.superapp.bridges.SuperappUiRouterBridge

internal class ModalSelectionAction(
    private val handler: SuperappUiRouterBridge.ModalHandler,
    private val selected: List<ScopeItem>,
    private val adapter: ModalAdapter<ScopeItem>,
) : ActionCallback {
    override fun onAction() {
        handler.onConfirmed(selected, adapter.selectedIndex())
    }
}
