/*
 * Tells DiffUtil how to compare document list items. A matching title means the same entry, and
 * then full equality decides whether the row needs rebinding.
 */
package user.profile.documents

import androidx.recyclerview.widget.DiffUtil
import app.documents.model.ProfileSettingsDocumentUiModel

class DocumentDiffCallback : DiffUtil.ItemCallback<ProfileSettingsDocumentUiModel>() {
    /**
     * Title is the identity here, so two distinct documents with equal titles match each other.
     */
    override fun areItemsTheSame(
        oldItem: ProfileSettingsDocumentUiModel,
        newItem: ProfileSettingsDocumentUiModel
    ): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(
        oldItem: ProfileSettingsDocumentUiModel,
        newItem: ProfileSettingsDocumentUiModel
    ): Boolean = oldItem == newItem
}
