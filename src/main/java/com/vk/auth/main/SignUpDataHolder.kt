/*
 * Holds the mutable state of one sign-up flow: contact data, profile fields, password, tokens and
 * meta info, plus which SignUpField entries are required and which have been filled. setPassword
 * and applyProfileData both store values and append the matching fields to addedFields, so
 * allFields grows as steps complete. reset clears most of the state for a new attempt. The
 * Parcelable methods save and restore a subset of the fields, which must be read back in exactly
 * the order writeToParcel writes them.
 */
package com.vk.auth.main

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.entername.ProfileFields
import com.vk.auth.signupagreement.SignUpAgreementInfo
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel
import com.vk.superapp.core.api.models.VkGender
import com.vk.superapp.multiaccount.api.BirthDate
import java.io.Serializable
import java.util.Locale
import sd.SignUpLimit

class SignUpDataHolder : Parcelable {

    var country: Country? = null
    var phone: String? = null
    var email: String? = null
    var nickname: String? = null
    /**
     * Not cleared by reset; it decides whether reset drops PASSWORD from requiredFields.
     */
    var smsAvailable = false
    var authBundle: Bundle? = null
    /**
     * The profile values from here to gender are written only through applyProfileData, reset or
     * parcel restore.
     */
    var avatar: Uri? = null
        private set
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var fullName: String? = null
        private set
    var gender = VkGender.UNDEFINED
        private set

    /**
     * Holds a BirthDate, set from ProfileFields.birthday in applyProfileData and passed on by
     * buildLoginInfo.
     */
    var multiAccount: BirthDate? = null
        private set
    /**
     * Kept private so it is set only via setPassword, which also records PASSWORD in addedFields.
     */
    private var password: String? = null
    var sessionToken: String? = null
    /**
     * Starts as SignUpField.createDefault(); reset drops PASSWORD from it when smsAvailable is
     * true.
     */
    var requiredFields: List<SignUpField> = SignUpField.createDefault()
    /**
     * Appended to and never deduplicated, so repeated setPassword or applyProfileData calls add
     * the same entries again.
     */
    val addedFields: MutableList<SignUpField> = ArrayList()
    /**
     * This flag, autoLogin, agreement, profileEntered, passwordless and extraBundle are not
     * parcelled either, so a restored holder has them at their defaults.
     */
    var phoneVerified = false
    var agreementChecked = false
    var signUpConfig: SignUpIncompleteFieldsModel? = null
    var signUpSource: String? = null
    var sessionHash: String? = null
    var signUpPending = false
    var autoLogin = false
    var agreement: SignUpAgreementInfo? = null
    var profileEntered = false
    var passwordless = false
    /**
     * Assigning initialMetaInfo overwrites this, so a different value must be set after
     * initialMetaInfo.
     */
    var metaInfo: VkAuthMetaInfo = VkAuthMetaInfo.EMPTY
    var authResult: SignUpLimit? = null
    var extraBundle: Bundle? = null
    // Set by SignUpStrategy and not parcelled: a sign-in that needs a sign-up first, an account to confirm, and
    // where the confirmed code's sign-up data came from.
    var needToRegisterFirst = false
    var forceConfirmAccount = false
    var signUpDataSource: String? = null

    /**
     * Builds a new list on each read, required fields first; an entry present in both lists
     * appears twice.
     */
    val allFields get() = requiredFields + addedFields

    /**
     * Setting this also copies the value into metaInfo.
     */
    var initialMetaInfo: VkAuthMetaInfo = VkAuthMetaInfo.EMPTY
        set(value) {
            field = value
            metaInfo = value
        }

    fun setPassword(password: String) {
        this.password = password
        addedFields.add(SignUpField.PASSWORD)
    }

    /**
     * Null full, first or last names keep the previous values, while gender, avatar and birthday
     * are overwritten even with null. All five profile fields are then appended to addedFields,
     * whichever values were present.
     */
    internal fun applyProfileData(enterProfileData: ProfileFields) {
        enterProfileData.apply {
            fullName?.let { this@SignUpDataHolder.fullName = it }
            firstName?.let { this@SignUpDataHolder.firstName = it }
            lastName?.let { this@SignUpDataHolder.lastName = it }
            this@SignUpDataHolder.gender = gender
            this@SignUpDataHolder.avatar = avatarUri
            this@SignUpDataHolder.multiAccount = birthday
        }
        addedFields.add(SignUpField.NAME)
        addedFields.add(SignUpField.FIRST_LAST_NAME)
        addedFields.add(SignUpField.GENDER)
        addedFields.add(SignUpField.AVATAR)
        addedFields.add(SignUpField.BIRTHDAY)
    }

    /**
     * Carries only phone, gender, birth date and avatar; names, email and password are not
     * included.
     */
    fun buildLoginInfo() =
            SignUpData(phone, gender, multiAccount, avatar)

    fun getPassword() = password

    /**
     * Clears one attempt's data but keeps smsAvailable, authBundle, phoneVerified, signUpPending,
     * meta info and the other flow flags. Example: with smsAvailable true, requiredFields becomes
     * the default list without PASSWORD; with false, the full default list.
     */
    fun reset() {
        country = null
        phone = null
        email = null
        nickname = null
        avatar = null
        firstName = null
        lastName = null
        fullName = null
        gender = VkGender.UNDEFINED
        multiAccount = null
        password = null
        sessionToken = null
        requiredFields =
            if (smsAvailable) SignUpField.createDefault().toMutableList().apply { remove(SignUpField.PASSWORD) } else SignUpField.createDefault()
        addedFields.clear()
        agreementChecked = false
        signUpConfig = null
        signUpSource = null
        sessionHash = null
        authResult = null
    }

    override fun describeContents() = 0

    /**
     * The write order is the wire format: createFromParcel reads the same fields in the same
     * sequence, so adding, removing or reordering a write needs the matching change there.
     * Booleans go as 1 or 0 and gender as its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(country, 0)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(nickname)
        dest.writeInt(if (smsAvailable) 1 else 0)
        dest.writeParcelable(avatar, 0)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(fullName)
        dest.writeString(gender.name)
        dest.writeParcelable(multiAccount, 0)
        dest.writeString(password)
        dest.writeString(sessionToken)
        dest.writeSerializableList(requiredFields)
        dest.writeSerializableList(addedFields)
        dest.writeInt(if (agreementChecked) 1 else 0)
        dest.writeParcelable(signUpConfig, 0)
        dest.writeString(signUpSource)
        // initialMetaInfo is written before metaInfo because reading it back also sets metaInfo.
        dest.writeParcelable(initialMetaInfo, 0)
        dest.writeParcelable(metaInfo, 0)
        dest.writeInt(if (signUpPending) 1 else 0)
        dest.writeString(sessionHash)
        dest.writeParcelable(authResult, 0)
        dest.writeParcelable(authBundle, 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpDataHolder> {
            override fun createFromParcel(parcel: Parcel): SignUpDataHolder {
                return SignUpDataHolder().apply {
                    country = parcel.readParcelable(Country::class.java.classLoader)
                    phone = parcel.readString()
                    email = parcel.readString()
                    nickname = parcel.readString()
                    // Any value other than 1 reads as false.
                    smsAvailable = parcel.readInt() == 1
                    avatar =
                        parcel.readParcelable(Uri::class.java.classLoader)
                    firstName = parcel.readString()
                    lastName = parcel.readString()
                    fullName = parcel.readString()
                    // Missing or unknown gender names fall back to UNDEFINED
                    gender = parcel.readString()?.let {
                        try {
                            VkGender.valueOf(it.uppercase(Locale.US))
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: VkGender.UNDEFINED
                    multiAccount =
                            parcel.readParcelable(BirthDate::class.java.classLoader)
                    password = parcel.readString()
                    sessionToken = parcel.readString()
                    requiredFields = parcel.readSerializableList<SignUpField>()
                    // addedFields is a val, so restored entries are appended to the fresh empty
                    // list.
                    addedFields.addAll(parcel.readSerializableList<SignUpField>())
                    agreementChecked = parcel.readInt() == 1
                    signUpConfig =
                            parcel.readParcelable(SignUpIncompleteFieldsModel::class.java.classLoader)
                    signUpSource = parcel.readString()
                    // Must come before the metaInfo read: this setter also writes metaInfo, which
                    // the next read then replaces with the saved value. A null read falls back to
                    // EMPTY.
                    initialMetaInfo = parcel.readParcelable(
                        VkAuthMetaInfo::class.java.classLoader
                    ) ?: VkAuthMetaInfo.EMPTY
                    metaInfo = parcel.readParcelable(
                        VkAuthMetaInfo::class.java.classLoader
                    ) ?: VkAuthMetaInfo.EMPTY
                    signUpPending = parcel.readInt() == 1
                    sessionHash = parcel.readString()
                    authResult =
                            parcel.readParcelable(SignUpLimit::class.java.classLoader)
                    authBundle =
                            parcel.readParcelable(Bundle::class.java.classLoader)
                }
            }

            override fun newArray(size: Int): Array<SignUpDataHolder?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the count written by writeSerializableList, then that many items; a saved list
         * [NAME, PASSWORD] is read as the int 2 followed by two objects. The cast is unchecked, so
         * an element of the wrong type fails only later, where it is used.
         */
        private fun <T : Serializable> Parcel.readSerializableList(): List<T> {
            val size = readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                @Suppress("UNCHECKED_CAST")
                list.add(readSerializable() as T)
            }
            return list
        }

        /**
         * The leading size lets the reader know how many items follow, including zero for an empty
         * list.
         */
        private fun <T : Serializable> Parcel.writeSerializableList(list: List<T>) {
            writeInt(list.size)
            for (item in list) {
                writeSerializable(item)
            }
        }
    }
}
