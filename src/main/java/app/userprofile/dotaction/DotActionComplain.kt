/*
 * Complain action, whose payload Gson reads from the JSON "data" key.
 */
package app.userprofile.dotaction

import com.google.gson.annotations.SerializedName

data class DotActionComplain(
    @SerializedName("data")
    override val data: DotActionComplainData,
) : DotAction()
