package com.vk.superapp.browser.internal.ui.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the card screens pass along with an entry to edit (VkIdentityEditFragment's "arg_identity_context"); the
 * edit form hands it back with its result. No first-commit file reads a member of it.
 */
@Parcelize
class IdentityContext : Parcelable
