/*
 * Turns an already built info row back into a ProfileDescription for editing, synchronously rather
 * than through a coroutine mapper.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit

import app.model.action.ProfileItem
import app.model.selection.ProfileDescription
import ru.meltenex.sunlight.mapper.Mapper

class EditableFieldMapper : Mapper<ProfileItem.InfoItem, ProfileDescription> {
    override fun map(entity: ProfileItem.InfoItem): ProfileDescription {
        // isEditable is always true, and a null value becomes an empty string.
        return ProfileDescription(
            title = entity.title,
            placeholder = entity.placeHolder,
            value = entity.value.orEmpty(),
            maxLength = entity.maxLength,
            isEditable = true
        )
    }
}
