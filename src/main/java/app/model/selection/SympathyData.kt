/*
 * Pairs a sympathy status with its button label and treats two instances as equal only when both
 * match; hashCode starts from the status and folds in the label with factor 31.
 */
package app.model.selection

import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus

class SympathyData (
    val status: ProfileSympathyStatus,
    val buttonLabel: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SympathyData) return false

        if (status != other.status) return false
        if (buttonLabel != other.buttonLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + buttonLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "SympathyData(status=$status, buttonLabel=$buttonLabel)"
    }
}
