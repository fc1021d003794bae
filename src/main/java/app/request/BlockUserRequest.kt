package app.request

import R6.c_2

/**
 * The annotation supplies the serialized field name "id", which must stay unchanged even if the
 * property is renamed.
 */
data class BlockUserRequest(
    @c_2("id") val id: String
)
