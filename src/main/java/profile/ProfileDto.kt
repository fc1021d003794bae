package profile

import android.os.Parcelable

/**
 * The profile that an exchange token belongs to (AuthExchangeTokenInfoDto.profile).
 */
@kotlinx.parcelize.Parcelize
class ProfileDto : Parcelable
