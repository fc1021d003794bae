// Stand-in for the VK API SDK (not served, and no first-commit file holds it): the profile of an exchange
// token (AuthExchangeTokenInfoDto.profile).
package profile

import android.os.Parcelable

/**
 * The profile that an exchange token belongs to (AuthExchangeTokenInfoDto.profile).
 */
@kotlinx.parcelize.Parcelize
class ProfileDto : Parcelable
