/*
 * Turns a server view block into the profile settings documents UI model. Only blocks of the
 * documents view type are accepted, and their JSON payload is parsed with Gson into a list of
 * document items. map hands parsing to mapDocuments, which catches and logs failures.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.settings

import app.documents.model.ProfileSettingsDocumentUiModel
import app.documents.model.ProfileSettingsDocumentsUiModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.mapper.Mapper
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType

internal class ProfileSettingDocumentsUiModelMapper : Mapper<ViewData?, ProfileSettingsDocumentsUiModel?> {

    override fun map(entity: ViewData?): ProfileSettingsDocumentsUiModel? {
        // A null entity or any other view type maps to null rather than to an empty model.
        return entity?.takeIf { ViewType.DOCUMENTS == it.viewType }?.run {
            // A null payload and a failed parse both become an empty list, so a documents block
            // always yields a model.
            viewData?.let { mapDocuments(it) }.orEmpty().let { ProfileSettingsDocumentsUiModel(it) }
        }
    }

    // Parse failures are logged and yield null
    private fun mapDocuments(source: String): List<ProfileSettingsDocumentUiModel>? {
        // The anonymous TypeToken keeps the generic element type, so Gson builds document items
        // rather than plain maps.
        return runCatching {  Gson().fromJson<List<ProfileSettingsDocumentUiModel>>(source, object : TypeToken<List<ProfileSettingsDocumentUiModel>>() {}.type)  }
            .onFailure { Logger2.logException("ProfileSettingDocumentsUiModelMapper", it) }
            .getOrNull()
    }
}
