package app.userprofile.dotaction

import R6.c_2

/**
 * Delete option; its payload is read from the "data" key.
 */
data class DotActionDelete(
    @c_2("data")
    override val data: DotActionDeleteData,
) : DotAction()
