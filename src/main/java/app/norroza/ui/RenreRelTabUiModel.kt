/*
 * Parcelable description of one search tab: type key, accepted content type, label and an optional
 * info item, which may be null.
 */
package app.norroza.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.meltenex.sunlight.play_share_review_search_api.model.AcceptableTypeUiModel

@Parcelize
data class RenreRelTabUiModel(
    val type: String,
    val contentType: AcceptableTypeUiModel,
    val label: String,
    val infoTab: ReviewSearchTabInfoItemUiModel?
) : Parcelable
