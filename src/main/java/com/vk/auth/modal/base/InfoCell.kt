/*
 * Models the rows of the info list: a sealed base holds the title, icon and optional click action,
 * and three subtypes add a description, a domain or a list of scope names.
 */
package com.vk.auth.modal.base

import androidx.annotation.DrawableRes

internal sealed class InfoCell(val title: String, val iconId: Int, val onClick: (() -> Unit)?) {

    class InfoAuthCell(
        title: String,
        val description: String,
        iconId: Int,
        onClick: (() -> Unit)? = null
    ) : InfoCell(title, iconId, onClick)

    class InfoDomainCell(
        title: String,
        val description: String,
        val domain: String?,
        iconId: Int,
        onClick: (() -> Unit)? = null
    ) : InfoCell(title, iconId, onClick)

    /**
     * Unlike the other cells, this one requires a click action.
     */
    class InfoScopeCell(
        title: String,
        val scopeNamesList: List<String>,
        @DrawableRes iconId: Int,
        onClick: () -> Unit
    ) : InfoCell(title, iconId, onClick)
}
