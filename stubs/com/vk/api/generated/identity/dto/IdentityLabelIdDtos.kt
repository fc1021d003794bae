package com.vk.api.generated.identity.dto

/** Stand-in (stubs/): DTOs of VK's generated API that the first commit lacks; they hold only what their caller (IdentityApi) uses: the value it sends as label_id or type. */
class IdentityAddAddressLabelIdDto(val value: Int)

class IdentityAddEmailLabelIdDto(val value: Int)

class IdentityAddPhoneLabelIdDto(val value: Int)

class IdentityEditAddressLabelIdDto(val value: Int)

class IdentityEditEmailLabelIdDto(val value: Int)

class IdentityEditPhoneLabelIdDto(val value: Int)

class IdentityGetLabelsTypeDto(val value: String)
