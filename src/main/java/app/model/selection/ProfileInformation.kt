/*
 * Holds one profile information entry as immutable values and gives it value semantics: two
 * instances are equal exactly when all six properties are equal, and hashCode is built from the
 * same six properties.
 */
package app.model.selection

import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileInformationType

/**
 * Модель с данными по теме информации пользователя
 *
 * @property title - заголовок
 */
class ProfileInformation(
    val title: String,
    val placeholder: String,
    val value: String,
    val type: ProfileInformationType,
    val labels: List<String>,
    val navigationLabelType: ProfileEditTarget
) {
    /**
     * Compares properties in declaration order and returns at the first mismatch; labels match
     * only when both lists hold equal strings in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileInformation) return false

        if (title != other.title) return false
        if (placeholder != other.placeholder) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (labels != other.labels) return false
        if (navigationLabelType != other.navigationLabelType) return false

        return true
    }

    /**
     * Folds each property as result = 31 * result + hash, so any property added to equals must be
     * added here too, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + navigationLabelType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileInformation(title=$title, placeholder=$placeholder, value=$value, type=$type, labels=$labels, navigationLabelType=$navigationLabelType)"
    }
}
