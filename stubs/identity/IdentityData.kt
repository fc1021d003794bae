package identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Stand-in (stubs/): the identity card models of VK's mini-app library (not served; no first-commit file holds them); they hold only what DetailsMapper builds: the card's phones, emails and addresses, its countries, cities and per-type limits; parcelable, as the edit screen takes and hands back the card. */
@Parcelize
data class IdentityData(
    val phones: MutableList<IdentityPhone>,
    val emails: MutableList<IdentityEmail>,
    val addresses: MutableList<IdentityAddress>,
    val countries: MutableList<IdentityCountry>,
    val cities: MutableList<IdentityCity>,
    val limits: MutableList<IdentityLimit>,
) : Parcelable

/** The card as the identity screens name it. */
typealias WebIdentityCard = IdentityData

typealias ContactInfo = IdentityData

@Parcelize
data class IdentityPhone(val label: IdentityLabel, val value: String, val id: Int) : Parcelable

@Parcelize
data class IdentityEmail(val label: IdentityLabel, val value: String, val id: Int) : Parcelable

@Parcelize
data class IdentityAddress(
    val label: IdentityLabel,
    val address: String,
    val postalCode: String,
    val additionalInfo: String,
    val cityId: Int,
    val countryId: Int,
    val id: Int,
) : Parcelable

@Parcelize
class IdentityCountry(
    var id: Int = 0,
    var name: String = "",
    val phoneCode: String = "",
    val isoCode: String = "",
    val isDefault: Boolean = false,
) : Parcelable

@Parcelize
class IdentityCity(
    var id: Int = 0,
    var name: String = "",
    var area: String = "",
    var region: String = "",
    var isImportant: Boolean = false,
) : Parcelable

@Parcelize
data class IdentityLimit(val type: String, val maxCount: Int) : Parcelable
