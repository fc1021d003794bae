package com.vk.api.generated.account.dto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: they ask for a field by it and send its value. */
enum class AccountGetInfoFieldsDto(val value: String) {
    COUNTRY("country"),
}
