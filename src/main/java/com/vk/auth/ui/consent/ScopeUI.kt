/*
 * One permission row; ConsentScopesAdapter hides the description or icon when it is null.
 */
package com.vk.auth.ui.consent

data class ScopeUI(
    val title: String,
    val description: String?,
    val iconId: Int?
)
