/*
 * Turns selection-sheet results into app-intent callbacks, matching on each intent's key string.
 */
package com.vk.superapp.browser.ui.router

import sheets.Analytics
import com.vk.superapp.api.dto.app.AppIntent

internal class SelectionDialogCallback(
    private val selections: Map<AppIntent, Boolean>,
    private val onResult: (List<AppIntent>) -> Unit,
    private val onDismissed: () -> Unit
) : Analytics.SelectionCallback {

    override fun onKeysSelected(keys: List<String>) {
        // The map's values are ignored and order follows the map, e.g. keys ["b"] over intents a,
        // b gives [b].
        val selectedIntents = selections.keys.filter { it.key in keys }
        onResult.invoke(selectedIntents)
    }

    override fun onDismiss() {
        onDismissed.invoke()
    }
}
