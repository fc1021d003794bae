/*
 * Delete action, whose payload Gson reads from the JSON "data" key.
 */
package app.userprofile.dotaction

import com.google.gson.annotations.SerializedName

data class DotActionDelete(
    @SerializedName("data")
    override val data: DotActionDeleteData,
) : DotAction()
