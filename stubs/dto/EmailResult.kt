package dto

/**
 * Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks (the answer of email.canCreate and
 * email.create): whether the name can have (has got) its mailbox, why not, and the names offered instead.
 */
class EmailResult(val status: Boolean = false, val reason: String? = null, val suggestions: List<String>? = null)
