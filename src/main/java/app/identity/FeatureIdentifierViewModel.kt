package app.identity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.UUID

/**
 * Holds the id under which a screen's feature components are registered. The id is kept in the
 * saved state, so a screen recreated after a configuration change or process death keeps it.
 */
class FeatureIdentifierViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val identifier: String = savedStateHandle.get<String>(KEY)
        ?: UUID.randomUUID().toString().also { savedStateHandle[KEY] = it }

    private companion object {
        const val KEY = "feature_identifier"
    }
}
