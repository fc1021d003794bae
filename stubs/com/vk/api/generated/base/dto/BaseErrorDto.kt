// Stand-in for the VK API SDK (not served, and no first-commit file holds it): the API error that an answer
// carries (AuthExchangeTokenInfoDto.error).
package com.vk.api.generated.base.dto

import android.os.Parcelable

/**
 * An API error that an answer carries in place of its data (AuthExchangeTokenInfoDto.error).
 */
@kotlinx.parcelize.Parcelize
class BaseErrorDto : Parcelable
