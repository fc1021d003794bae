/*
 * Maps JSON keys named in Gson's @SerializedName annotations onto an account-settings profile and
 * lets that profile be passed as an Android Parcelable. writeToParcel flattens the fields in one
 * fixed order, and Creator.createFromParcel reads them back in that same order. The two methods
 * form a single wire format and must change together. Optional booleans, ints and nested DTOs
 * carry a presence int before their value, while values written with writeString, writeStringList,
 * writeParcelable or writeValue use those methods' own null encoding. equals, hashCode and
 * toString are written out by hand over the full constructor field set. Because primaryProfile
 * holds another instance of the same type, all five of these methods recurse into it.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.dto.CityDto
import app.dto.CountryDto
import app.user.PersonalInfo
import app.user.RelationUser
import app.user.UserConnections
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.account.dto.AccountUserSettingsVerificationProfileDto
import com.vk.api.generated.account.dto.AccountUserSettingsVerificationStatusDto
import com.vk.api.generated.audio.dto.AudioAudioDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseSexDto
import com.vk.api.generated.users.dto.UsersUserRelationDto
import com.vk.dto.common.id.UserId
import app.parcel.ClassParcelableListReader
import app.parcel.IntegerParcelWriter
import app.parcel.ParcelBooleanWriter
import app.parcel.ParcelListWriter2

/**
 * Only id, photo200, tokenPayload, userHash, firstName, lastName and phone are public; every other
 * field is reachable only through equals, hashCode, toString and the parcel. As a data class it
 * still gets Kotlin-generated copy and componentN functions, while the explicit equals, hashCode
 * and toString below take the place of the generated ones.
 */
data class AccountUserSettingsDto(
    @SerializedName("id")
    val id: UserId,
    @SerializedName("home_town")
    private val homeTown: String,
    @SerializedName("status")
    private val status: String,
    @SerializedName("nick_name")
    private val nickName: String?,
    @SerializedName("photo_200")
    val photo200: String?,
    @SerializedName("is_service_account")
    private val isServiceAccount: Boolean?,
    @SerializedName("primary_profile")
    private val primaryProfile: AccountUserSettingsDto?,
    @SerializedName("edu_signup_required")
    private val eduSignupRequired: Boolean?,
    @SerializedName("edu_is_parent")
    private val eduIsParent: Boolean?,
    @SerializedName("edu_parent_link_id")
    private val eduParentLinkId: String?,
    @SerializedName("token_payload")
    val tokenPayload: Any?,
    @SerializedName("user_hash")
    val userHash: String?,
    @SerializedName("is_esia_verified")
    private val isEsiaVerified: Boolean?,
    @SerializedName("is_esia_linked")
    private val isEsiaLinked: Boolean?,
    @SerializedName("is_tinkoff_linked")
    private val isTinkoffLinked: Boolean?,
    @SerializedName("is_tinkoff_verified")
    private val isTinkoffVerified: Boolean?,
    @SerializedName("is_sber_verified")
    private val isSberVerified: Boolean?,
    @SerializedName("oauth_linked")
    private val oauthLinked: List<String>?,
    @SerializedName("oauth_verification")
    private val oauthVerification: List<String>?,
    @SerializedName("account_verification_profile")
    private val accountVerificationProfile: AccountUserSettingsVerificationProfileDto?,
    @SerializedName("verification_status")
    private val verificationStatus: AccountUserSettingsVerificationStatusDto?,
    @SerializedName("promo_verifications")
    private val promoVerifications: List<String>?,
    @SerializedName("has_email_for_binding")
    private val hasEmailForBinding: Boolean?,
    @SerializedName("has_email_for_binding_banner")
    private val hasEmailForBindingBanner: Boolean?,
    @SerializedName("deactivated")
    private val deactivated: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("hidden")
    private val hidden: Int?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("can_access_closed")
    private val canAccessClosed: Boolean?,
    @SerializedName("is_closed")
    private val isClosed: Boolean?,
    @SerializedName("is_cached")
    private val isCached: Boolean?,
    @SerializedName("connections")
    private val connections: UserConnections?,
    @SerializedName("bdate")
    private val bdate: String?,
    @SerializedName("bdate_visibility")
    private val bdateVisibility: Int?,
    @SerializedName("city")
    private val city: CityDto?,
    @SerializedName("country")
    private val country: CountryDto?,
    @SerializedName("contacts")
    private val contacts: UserContacts?,
    @SerializedName("maiden_name")
    private val maidenName: String?,
    @SerializedName("name_request")
    private val nameRequest: AccountNameRequestDto?,
    @SerializedName("personal")
    private val personal: PersonalInfo?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("relation")
    private val relation: UsersUserRelationDto?,
    @SerializedName("relation_partner")
    private val relationPartner: RelationUser?,
    @SerializedName("relation_pending")
    private val relationPending: BaseBoolIntDto?,
    @SerializedName("relation_requests")
    private val relationRequests: List<RelationUser>?,
    @SerializedName("screen_name")
    private val screenName: String?,
    @SerializedName("sex")
    private val sex: BaseSexDto?,
    @SerializedName("status_audio")
    private val statusAudio: AudioAudioDto?,
    @SerializedName("interests")
    private val interests: UserInterests?,
    @SerializedName("home")
    private val home: HomeAddress?,
    @SerializedName("languages")
    private val languages: List<String>?,
    @SerializedName("is_lovina_promotion_enabled")
    private val isLovinaPromotionEnabled: Boolean?
) : Parcelable {

    // Each write follows constructor order, and createFromParcel depends on that exact sequence.
    // Inserting, removing or reordering one write without the same change in the reader shifts
    // every later read onto the wrong values. The flags argument is passed down unchanged to every
    // nested write.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written with a leading presence flag (0 = null, 1 = present)
        out.writeParcelable(id, flags)
        // homeTown and status are non-null types, and the reader asserts them with !!, so a null
        // read back at this position throws.
        out.writeString(homeTown)
        out.writeString(status)
        // writeString encodes null by itself, so nullable strings need no presence int.
        out.writeString(nickName)
        out.writeString(photo200)
        // Worked example: null writes a single 0, and the reader reads nothing more for this
        // field. The reader turns a nonzero flag followed by 0 into false and a nonzero flag
        // followed by a nonzero int into true, so writeBoolean has to emit exactly the flag and
        // one int.
        if (isServiceAccount == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isServiceAccount)
        }
        // The nested profile is written with writeToParcel, not writeParcelable, so no class name
        // comes before it and the reader must call CREATOR.createFromParcel directly. A chain of
        // primary profiles recurses once per level.
        if (primaryProfile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            primaryProfile.writeToParcel(out, flags)
        }
        // The edu flags use the same two-int boolean shape, and the reader decodes them in this
        // position order.
        if (eduSignupRequired == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, eduSignupRequired)
        }
        if (eduIsParent == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, eduIsParent)
        }
        out.writeString(eduParentLinkId)
        // writeValue writes a type tag before the value. tokenPayload must be a type
        // Parcel.writeValue can write, otherwise this call throws a RuntimeException.
        out.writeValue(tokenPayload)
        out.writeString(userHash)
        // The five ESIA, Tinkoff and Sber flags that follow are written back to back in this
        // order, and the reader takes them in that same order.
        if (isEsiaVerified == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isEsiaVerified)
        }
        if (isEsiaLinked == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isEsiaLinked)
        }
        if (isTinkoffLinked == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isTinkoffLinked)
        }
        if (isTinkoffVerified == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isTinkoffVerified)
        }
        if (isSberVerified == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isSberVerified)
        }
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so a null list and an empty list stay distinct after the round trip.
        out.writeStringList(oauthLinked)
        out.writeStringList(oauthVerification)
        // Like primaryProfile, these generated DTOs are written without a class name after a
        // presence int and are read through their own CREATOR.
        if (accountVerificationProfile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            accountVerificationProfile.writeToParcel(out, flags)
        }
        if (verificationStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            verificationStatus.writeToParcel(out, flags)
        }
        out.writeStringList(promoVerifications)
        // The email-binding flags keep the two-int boolean shape.
        if (hasEmailForBinding == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, hasEmailForBinding)
        }
        if (hasEmailForBindingBanner == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, hasEmailForBindingBanner)
        }
        out.writeString(deactivated)
        out.writeString(firstName)
        // Worked example: hidden = null writes one 0, and hidden = 5 is read back as a nonzero
        // flag followed by 5, so writeIntegerValue must emit the flag and then the value.
        if (hidden == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, hidden)
        }
        out.writeString(lastName)
        // The access and cache flags follow the same boolean pattern.
        if (canAccessClosed == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, canAccessClosed)
        }
        if (isClosed == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isClosed)
        }
        if (isCached == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isCached)
        }
        // connections, contacts, nameRequest, interests and home all use the
        // flag-plus-writeToParcel form, so their readers call each type's CREATOR directly.
        if (connections == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            connections.writeToParcel(out, flags)
        }
        // bdate is a plain nullable string, while its visibility below is a flagged nullable int,
        // decoded like hidden.
        out.writeString(bdate)
        if (bdateVisibility == null) {
            out.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(out, 1, bdateVisibility)
        }
        // city and country go through writeParcelable, which handles null by itself, so these
        // fields have no separate presence int.
        out.writeParcelable(city, flags)
        out.writeParcelable(country, flags)
        if (contacts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contacts.writeToParcel(out, flags)
        }
        out.writeString(maidenName)
        if (nameRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nameRequest.writeToParcel(out, flags)
        }
        // personal, relation, relationPartner and relationPending use the same self-describing
        // writeParcelable form and are read back with readParcelable.
        out.writeParcelable(personal, flags)
        out.writeString(phone)
        out.writeParcelable(relation, flags)
        out.writeParcelable(relationPartner, flags)
        out.writeParcelable(relationPending, flags)
        // The reader expects a nonzero flag, then the element count, then the elements in
        // iteration order. Each element is written with writeParcelable, so each one carries its
        // own class name.
        if (relationRequests == null) {
            out.writeInt(0)
        } else {
            val iterator = ParcelListWriter2.writeList(out, 1, relationRequests)
            while (iterator.hasNext()) {
                out.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        out.writeString(screenName)
        // sex and statusAudio are self-describing parcelables, matched by readParcelable calls in
        // the reader.
        out.writeParcelable(sex, flags)
        out.writeParcelable(statusAudio, flags)
        if (interests == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interests.writeToParcel(out, flags)
        }
        if (home == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            home.writeToParcel(out, flags)
        }
        // languages gets the same -1-for-null list encoding as the other string lists.
        out.writeStringList(languages)
        // This is the last value in the stream. Any new field appended after it must also be read
        // after isLovinaPromotionEnabled in createFromParcel.
        if (isLovinaPromotionEnabled == null) {
            out.writeInt(0)
        } else {
            ParcelBooleanWriter.writeBoolean(out, 1, isLovinaPromotionEnabled)
        }
    }

    // Zero declares that the flattened form holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Checks every constructor field, private ones included, in declaration order and returns
    // false at the first mismatch. Lists compare element by element through List.equals, nested
    // DTOs use their own equals, and primaryProfile compares recursively.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountUserSettingsDto) return false
        if (id != other.id) return false
        if (homeTown != other.homeTown) return false
        if (status != other.status) return false
        if (nickName != other.nickName) return false
        if (photo200 != other.photo200) return false
        if (isServiceAccount != other.isServiceAccount) return false
        if (primaryProfile != other.primaryProfile) return false
        if (eduSignupRequired != other.eduSignupRequired) return false
        if (eduIsParent != other.eduIsParent) return false
        if (eduParentLinkId != other.eduParentLinkId) return false
        if (tokenPayload != other.tokenPayload) return false
        if (userHash != other.userHash) return false
        if (isEsiaVerified != other.isEsiaVerified) return false
        if (isEsiaLinked != other.isEsiaLinked) return false
        if (isTinkoffLinked != other.isTinkoffLinked) return false
        if (isTinkoffVerified != other.isTinkoffVerified) return false
        if (isSberVerified != other.isSberVerified) return false
        if (oauthLinked != other.oauthLinked) return false
        if (oauthVerification != other.oauthVerification) return false
        if (accountVerificationProfile != other.accountVerificationProfile) return false
        if (verificationStatus != other.verificationStatus) return false
        if (promoVerifications != other.promoVerifications) return false
        if (hasEmailForBinding != other.hasEmailForBinding) return false
        if (hasEmailForBindingBanner != other.hasEmailForBindingBanner) return false
        if (deactivated != other.deactivated) return false
        if (firstName != other.firstName) return false
        if (hidden != other.hidden) return false
        if (lastName != other.lastName) return false
        if (canAccessClosed != other.canAccessClosed) return false
        if (isClosed != other.isClosed) return false
        if (isCached != other.isCached) return false
        if (connections != other.connections) return false
        if (bdate != other.bdate) return false
        if (bdateVisibility != other.bdateVisibility) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (contacts != other.contacts) return false
        if (maidenName != other.maidenName) return false
        if (nameRequest != other.nameRequest) return false
        if (personal != other.personal) return false
        if (phone != other.phone) return false
        if (relation != other.relation) return false
        if (relationPartner != other.relationPartner) return false
        if (relationPending != other.relationPending) return false
        if (relationRequests != other.relationRequests) return false
        if (screenName != other.screenName) return false
        if (sex != other.sex) return false
        if (statusAudio != other.statusAudio) return false
        if (interests != other.interests) return false
        if (home != other.home) return false
        if (languages != other.languages) return false
        return isLovinaPromotionEnabled == other.isLovinaPromotionEnabled
    }

    // Folds each field's hash into the running result with multiplier 31, over the same fields
    // that equals checks, so equal objects always hash equally. A null field adds 0, and Int
    // overflow simply wraps. Example: if id hashes to 1 and homeTown to 2, the second step gives
    // 31 * 1 + 2 = 33.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + homeTown.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (photo200?.hashCode() ?: 0)
        result = 31 * result + (isServiceAccount?.hashCode() ?: 0)
        result = 31 * result + (primaryProfile?.hashCode() ?: 0)
        result = 31 * result + (eduSignupRequired?.hashCode() ?: 0)
        result = 31 * result + (eduIsParent?.hashCode() ?: 0)
        result = 31 * result + (eduParentLinkId?.hashCode() ?: 0)
        result = 31 * result + (tokenPayload?.hashCode() ?: 0)
        result = 31 * result + (userHash?.hashCode() ?: 0)
        result = 31 * result + (isEsiaVerified?.hashCode() ?: 0)
        result = 31 * result + (isEsiaLinked?.hashCode() ?: 0)
        result = 31 * result + (isTinkoffLinked?.hashCode() ?: 0)
        result = 31 * result + (isTinkoffVerified?.hashCode() ?: 0)
        result = 31 * result + (isSberVerified?.hashCode() ?: 0)
        result = 31 * result + (oauthLinked?.hashCode() ?: 0)
        result = 31 * result + (oauthVerification?.hashCode() ?: 0)
        result = 31 * result + (accountVerificationProfile?.hashCode() ?: 0)
        result = 31 * result + (verificationStatus?.hashCode() ?: 0)
        result = 31 * result + (promoVerifications?.hashCode() ?: 0)
        result = 31 * result + (hasEmailForBinding?.hashCode() ?: 0)
        result = 31 * result + (hasEmailForBindingBanner?.hashCode() ?: 0)
        result = 31 * result + (deactivated?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (hidden?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (canAccessClosed?.hashCode() ?: 0)
        result = 31 * result + (isClosed?.hashCode() ?: 0)
        result = 31 * result + (isCached?.hashCode() ?: 0)
        result = 31 * result + (connections?.hashCode() ?: 0)
        result = 31 * result + (bdate?.hashCode() ?: 0)
        result = 31 * result + (bdateVisibility?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (contacts?.hashCode() ?: 0)
        result = 31 * result + (maidenName?.hashCode() ?: 0)
        result = 31 * result + (nameRequest?.hashCode() ?: 0)
        result = 31 * result + (personal?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (relation?.hashCode() ?: 0)
        result = 31 * result + (relationPartner?.hashCode() ?: 0)
        result = 31 * result + (relationPending?.hashCode() ?: 0)
        result = 31 * result + (relationRequests?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (statusAudio?.hashCode() ?: 0)
        result = 31 * result + (interests?.hashCode() ?: 0)
        result = 31 * result + (home?.hashCode() ?: 0)
        result = 31 * result + (languages?.hashCode() ?: 0)
        result = 31 * result + (isLovinaPromotionEnabled?.hashCode() ?: 0)
        return result
    }

    // Prints every field, private ones included, through each value's own toString. A non-null
    // primaryProfile is printed in full inside its parent.
    override fun toString(): String {
        return "AccountUserSettingsDto(id=$id, homeTown=$homeTown, status=$status, " +
            "nickName=$nickName, photo200=$photo200, isServiceAccount=$isServiceAccount, " +
            "primaryProfile=$primaryProfile, eduSignupRequired=$eduSignupRequired, eduIsParent=$eduIsParent, " +
            "eduParentLinkId=$eduParentLinkId, tokenPayload=$tokenPayload, userHash=$userHash, " +
            "isEsiaVerified=$isEsiaVerified, isEsiaLinked=$isEsiaLinked, isTinkoffLinked=$isTinkoffLinked, " +
            "isTinkoffVerified=$isTinkoffVerified, isSberVerified=$isSberVerified, oauthLinked=$oauthLinked, " +
            "oauthVerification=$oauthVerification, accountVerificationProfile=$accountVerificationProfile, " +
            "verificationStatus=$verificationStatus, promoVerifications=$promoVerifications, " +
            "hasEmailForBinding=$hasEmailForBinding, hasEmailForBindingBanner=$hasEmailForBindingBanner, " +
            "deactivated=$deactivated, firstName=$firstName, hidden=$hidden, lastName=$lastName, " +
            "canAccessClosed=$canAccessClosed, isClosed=$isClosed, isCached=$isCached, connections=$connections, " +
            "bdate=$bdate, bdateVisibility=$bdateVisibility, city=$city, country=$country, contacts=$contacts, " +
            "maidenName=$maidenName, nameRequest=$nameRequest, personal=$personal, phone=$phone, relation=$relation, " +
            "relationPartner=$relationPartner, relationPending=$relationPending, relationRequests=$relationRequests, " +
            "screenName=$screenName, sex=$sex, statusAudio=$statusAudio, interests=$interests, home=$home, " +
            "languages=$languages, isLovinaPromotionEnabled=$isLovinaPromotionEnabled)"
    }

    // Reads values in exactly the order writeToParcel wrote them, with one local per write. The
    // final constructor call passes these locals by position, so its argument order must match the
    // declaration order.
    class Creator : Parcelable.Creator<AccountUserSettingsDto> {
        override fun createFromParcel(parcel: Parcel): AccountUserSettingsDto {
            // This class's loader resolves the class names that readParcelable and readValue find
            // in the parcel.
            val classLoader = AccountUserSettingsDto::class.java.classLoader
            // With !!, a null id, homeTown or status in the parcel becomes a NullPointerException
            // instead of an object that breaks its non-null types.
            val id = parcel.readParcelable<UserId>(classLoader)!!
            val homeTown = parcel.readString()!!
            val status = parcel.readString()!!
            val nickName = parcel.readString()
            val photo200 = parcel.readString()
            // Nullable boolean decode: a flag of 0 means null and no second int is read. Otherwise
            // the next int is nonzero for true.
            val isServiceAccount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // This recursive read is needed because the nested profile was written without a class
            // name.
            val primaryProfile = if (parcel.readInt() == 0) null else AccountUserSettingsDto.CREATOR.createFromParcel(parcel)
            val eduSignupRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val eduIsParent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val eduParentLinkId = parcel.readString()
            // readValue reads the type tag that writeValue stored and rebuilds a value of that
            // type.
            val tokenPayload = parcel.readValue(classLoader)
            val userHash = parcel.readString()
            val isEsiaVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isEsiaLinked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isTinkoffLinked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isTinkoffVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSberVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Length -1 comes back as null, and any other length comes back as a list of that many
            // strings.
            val oauthLinked = parcel.createStringArrayList()
            val oauthVerification = parcel.createStringArrayList()
            // A flag of 0 yields null. Any other flag hands the following bytes to the type's own
            // CREATOR, matching the writeToParcel call on the writing side.
            val accountVerificationProfile = if (parcel.readInt() == 0) null else AccountUserSettingsVerificationProfileDto.CREATOR.createFromParcel(parcel)
            val verificationStatus = if (parcel.readInt() == 0) null else AccountUserSettingsVerificationStatusDto.CREATOR.createFromParcel(parcel)
            val promoVerifications = parcel.createStringArrayList()
            val hasEmailForBinding = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasEmailForBindingBanner = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val deactivated = parcel.readString()
            val firstName = parcel.readString()
            // Same flag pattern as the booleans, but the second int is kept as the value itself.
            val hidden = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastName = parcel.readString()
            val canAccessClosed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isClosed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCached = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val connections = if (parcel.readInt() == 0) null else UserConnections.CREATOR.createFromParcel(parcel)
            val bdate = parcel.readString()
            val bdateVisibility = if (parcel.readInt() == 0) null else parcel.readInt()
            // readParcelable returns null where writeParcelable wrote null, so these fields need
            // no flag.
            val city = parcel.readParcelable<CityDto>(classLoader)
            val country = parcel.readParcelable<CountryDto>(classLoader)
            val contacts = if (parcel.readInt() == 0) null else UserContacts.CREATOR.createFromParcel(parcel)
            val maidenName = parcel.readString()
            val nameRequest = if (parcel.readInt() == 0) null else AccountNameRequestDto.CREATOR.createFromParcel(parcel)
            val personal = parcel.readParcelable<PersonalInfo>(classLoader)
            val phone = parcel.readString()
            val relation = parcel.readParcelable<UsersUserRelationDto>(classLoader)
            val relationPartner = parcel.readParcelable<RelationUser>(classLoader)
            val relationPending = parcel.readParcelable<BaseBoolIntDto>(classLoader)
            // A flag of 0 means the list was null. Otherwise the count and the elements follow.
            val relationRequests: ArrayList<RelationUser>?
            if (parcel.readInt() == 0) {
                relationRequests = null
            } else {
                // size is the int right after the presence flag. ArrayList(size) only sets the
                // starting capacity and adds no elements.
                val size = parcel.readInt()
                relationRequests = ArrayList(size)
                var index = 0
                // readClassInto returns the next index to fill, and the loop ends when that index
                // equals size. With size 0 the body never runs, and the result is an empty list,
                // which stays distinct from null.
                while (index != size) {
                    index = ClassParcelableListReader.readClassInto(AccountUserSettingsDto::class.java, parcel, relationRequests, index, 1)
                }
            }
            val screenName = parcel.readString()
            val sex = parcel.readParcelable<BaseSexDto>(classLoader)
            val statusAudio = parcel.readParcelable<AudioAudioDto>(classLoader)
            val interests = if (parcel.readInt() == 0) null else UserInterests.CREATOR.createFromParcel(parcel)
            val home = if (parcel.readInt() == 0) null else HomeAddress.CREATOR.createFromParcel(parcel)
            // Decoded like the other string lists, so -1 yields null.
            val languages = parcel.createStringArrayList()
            // This is the final read; after it the parcel position sits just past this object's
            // data, ready for whatever the caller reads next.
            val isLovinaPromotionEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are positional and follow the declaration order, not the read order. The
            // two orders coincide only because every read follows constructor order.
            return AccountUserSettingsDto(id, homeTown, status, nickName, photo200, isServiceAccount, primaryProfile,
                eduSignupRequired, eduIsParent, eduParentLinkId, tokenPayload, userHash, isEsiaVerified, isEsiaLinked,
                isTinkoffLinked, isTinkoffVerified, isSberVerified, oauthLinked, oauthVerification, accountVerificationProfile,
                verificationStatus, promoVerifications, hasEmailForBinding, hasEmailForBindingBanner, deactivated, firstName,
                hidden, lastName, canAccessClosed, isClosed, isCached, connections, bdate, bdateVisibility, city, country,
                contacts, maidenName, nameRequest, personal, phone, relation, relationPartner, relationPending,
                relationRequests, screenName, sex, statusAudio, interests, home, languages, isLovinaPromotionEnabled)
        }

        /**
         * Returns an array of nulls for the caller to fill, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<AccountUserSettingsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountUserSettingsDto> = Creator()
    }
}
