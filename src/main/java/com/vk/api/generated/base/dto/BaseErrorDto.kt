package com.vk.api.generated.base.dto

import android.os.Parcelable

/**
 * An API error that an answer carries in place of its data (AuthExchangeTokenInfoDto.error).
 */
@kotlinx.parcelize.Parcelize
class BaseErrorDto : Parcelable
