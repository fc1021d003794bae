package app.authscreen

import com.vk.auth.entername.RequiredNameType
import com.vk.core.serialize.Serializer
import java.util.Locale

/**
 * Данные экрана ввода имени/пола/дня рождения
 *
 * @param requiredNameType тип ввода имени
 * @param needGender нужно ли получить пол
 * @param needBirthday нужно ли получить день рождения
 * @param isAdditionalSignUp признак дополнительной регистрации
 * @param areFieldsEditable признак редактируемости полей ввода
 */
data class EnterProfileScreenData(
    val requiredNameType: RequiredNameType,
    val needGender: Boolean,
    val needBirthday: Boolean,
    val isAdditionalSignUp: Boolean,
    val areFieldsEditable: Boolean
) : Serializer.BaseSerializable() {

    /**
     * Field order here is the wire format: createFromParcel reads the same five values in the same
     * order, so any change must be made on both sides.
     */
    override fun serializeTo(s: Serializer) = with(s) {
        writeString(requiredNameType.name)
        writeBoolean(needGender)
        writeBoolean(needBirthday)
        writeBoolean(isAdditionalSignUp)
        writeBoolean(areFieldsEditable)
    }

    companion object CREATOR : Serializer.Creator<EnterProfileScreenData> {

        override fun createFromSerializer(s: Serializer): EnterProfileScreenData = with(s) {
            // an unknown enum name is read as null
            val requiredNameType = readString()
                ?.let {
                    // A missing string or an unknown name ends in a NullPointerException from the
                    // !! below, not in a default value.
                    try {
                        // Uppercasing with Locale.US lets a lower-case name still match, and
                        // avoids locale-specific case rules changing letters such as "i".
                        RequiredNameType.valueOf(it.uppercase(Locale.US))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }!!
            // Read in write order: gender, birthday, additional sign-up, editable.
            val needGender = readBoolean()
            val needBirthday = readBoolean()
            val isAdditionalSignUp = readBoolean()
            val areFieldsEditable = readBoolean()
            EnterProfileScreenData(
                requiredNameType,
                needGender,
                needBirthday,
                isAdditionalSignUp,
                areFieldsEditable
            )
        }

        override fun newArray(size: Int): Array<EnterProfileScreenData?> = arrayOfNulls(size)
    }
}
