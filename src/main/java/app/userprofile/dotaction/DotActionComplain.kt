package app.userprofile.dotaction

import R6.c_2

/**
 * Complain option; its payload is read from the "data" key.
 */
data class DotActionComplain(
    @c_2("data")
    override val data: DotActionComplainData,
) : DotAction()
