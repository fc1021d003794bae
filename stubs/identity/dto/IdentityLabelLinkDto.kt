package identity.dto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: DetailsMapper reads its value and id. */
data class IdentityLabelLinkDto(val value: String, val id: Int)
