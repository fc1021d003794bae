package app.data.entity

import R6.c_2
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * Server payload shown after a verification is sent; every field is non-null, including the close
 * button view data.
 */
data class VerificationSendResponse(

    @c_2("photo")
    val photo: Image,

    @c_2("title")
    val title: String,

    @c_2("description")
    val description: String,

    @c_2("close_button")
    val button: ViewData
)
