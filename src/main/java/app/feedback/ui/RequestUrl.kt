package app.feedback.ui

/**
 * An address of the feedback service whose placeholders are filled in one by one.
 */
class RequestUrl(private val url: String) {

    fun withParam(placeholder: String, value: String): RequestUrl = RequestUrl(url.replace(placeholder, value))

    fun getUrl(): String = url
}
