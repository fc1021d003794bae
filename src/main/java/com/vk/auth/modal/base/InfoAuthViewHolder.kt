/*
 * Binds an auth info cell through the shared item binding, then fixes its description to a single
 * line.
 */
package com.vk.auth.modal.base

import android.view.ViewGroup

internal class InfoAuthViewHolder(private val parentView: ViewGroup) : InfoItemViewHolder(parentView) {

    fun bindAuthCell(scope: InfoCell.InfoAuthCell, isUiLocked: Boolean) {
        super.bind(scope, isUiLocked)
        // Set after super.bind, so any line limits applied there are replaced.
        descriptionView.maxLines = 1
        descriptionView.setLines(1)
        descriptionView.text = scope.description
    }
}
