/*
 * Builds the documents list adapter from the title-based diff callback and a delegate created with
 * the given listener.
 */
package user.profile.documents

import adapter.BaseListAdapter
import app.documents.model.ProfileSettingsDocumentUiModel
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.documents.documentDelegate

internal class DocumentsAdapter(listener: DocumentListener) : BaseListAdapter<ProfileSettingsDocumentUiModel>(
    DocumentDiffCallback(),
    documentDelegate(listener),
)
