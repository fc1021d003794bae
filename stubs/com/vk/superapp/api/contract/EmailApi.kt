// Stand-in (stubs/): the mini-app kit's VK mailbox contract (not in the first commit): whether a name can have a
// mailbox, and making it, as the app's email.canCreate/email.create requests (app.email.EmailApiProvider) sent with
// the sign-in token to the server of the setting backend.url (the backend stand-in); without it the VK API is not
// available.
package com.vk.superapp.api.contract

import api.json.Parsable
import app.email.EmailApiProvider
import app.looper.AndroidSchedulers
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import dto.EmailResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import server.ServerEnvironments

interface EmailApi {
    fun checkEmailUsername(username: String, accessToken: String): Single<EmailResult> =
        send(accessToken) { EmailApiProvider.api.canCreate(username) }

    fun createEmailAccount(username: String, adsAcceptance: Boolean, accessToken: String): Single<EmailResult> =
        send(accessToken) { EmailApiProvider.api.create(username, adsAcceptance) }
}

private val client = OkHttpClient()

/** Posts the request's parameters to method/NAME and reads its "response" from the answer's content. */
private fun <T : Any> send(accessToken: String, make: () -> Parsable<T>): Single<T> = Single.fromCallable {
    val request = make()
    val host = System.getProperty(ServerEnvironments.URL_SETTING) ?: throw notAvailable(request.body)
    val form = FormBody.Builder().add("access_token", accessToken).add("v", request.path)
    request.headers.forEach { (key, value) -> form.add(key, value) }
    client.newCall(Request.Builder().url("${host}method/${request.body}").post(form.build()).build()).execute().use { answer ->
        val json = JsonParser.parseString(answer.body!!.string()).asJsonObject
        if (!answer.isSuccessful) throw java.io.IOException(json.getAsJsonObject("errors")?.getAsJsonArray("errors")?.firstOrNull()?.asString ?: answer.message)
        request.parser.parse(JsonReader(java.io.StringReader(json.get("content").toString())))
    }
}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
