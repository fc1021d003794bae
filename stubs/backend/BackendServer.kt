/*
 * Stand-in for the app's backend (the server that server/ServerEnvironments.kt names), which can't be had
 * here: a small HTTP server on this machine that answers the calls of the app's own Retrofit interfaces
 * from an in-memory store (BackendStore). The start command starts it and points the app at it through
 * the setting ServerEnvironments.URL_SETTING. The handlers are grouped by API area in the files beside
 * this one. Sign-in is a plain stand-in: the confirmation code that "is sent" is printed to the log.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendServer(val store: BackendStore = BackendStore()) {

    /** One request as the handlers see it. */
    class Call(
        val exchange: HttpExchange,
        val path: List<String>,
        val query: Map<String, String>,
        val body: ByteArray,
        val session: String?,
        val customer: JsonObject?,
        val baseUrl: String,
    ) {
        /** The body: JSON, or the fields of a form (as the profile calls send them) as one object. */
        val json: JsonObject
            get() = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
                JsonObject().apply {
                    String(body).split('&').filter { it.isNotEmpty() }.forEach {
                        addProperty(java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8"), java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
                    }
                }
            } else {
                body.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(String(it)) as? JsonObject } ?: JsonObject()
            }

        /** The signed-in customer; a call without a session is refused with 401. */
        fun me(): JsonObject = customer ?: throw Refused(401, "no session")

        var setCookie: String? = null
    }

    class Refused(val code: Int, message: String) : Exception(message)

    /** A check that fails: answered 200 with the envelope's code 400 and the words, as the app reads a refusal (it reads no 4xx body). */
    class Invalid(message: String) : Exception(message)

    /** An answer that is a file, not JSON (an uploaded video). */
    class Raw(val bytes: ByteArray, val type: String)

    /** An answer without a body: 204 No Content. */
    object NoContent

    /** A handler's answer that hands the call on to the next handler of its path (a test's fault that strikes one call of several). */
    object Pass

    private class Route(val method: String, val pattern: Regex, val handle: (Call) -> Any?)

    private val routes = mutableListOf<Route>()

    /** The requests as they come in, before they are answered ("POST /path"): a test counts them. */
    val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private var http: HttpServer? = null

    /** Registers a handler for a path with {name} parts, matched against the path's segments. */
    fun route(method: String, path: String, handle: (Call) -> Any?) {
        val pattern = path.trim('/').split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) }
        routes += Route(method, Regex(pattern), handle)
    }

    /** Registers a handler that answers [path] before the one registered for it (tests: an answer that the store doesn't give). */
    fun routeFirst(method: String, path: String, handle: (Call) -> Any?) {
        route(method, path, handle)
        routes.add(0, routes.removeAt(routes.size - 1))
    }

    init {
        SettingsHandlers.register(this)
        AuthHandlers.register(this)
        DatingHandlers.register(this)
        VideoHandlers.register(this)
        StatusHandlers.register(this)
        ReportHandlers.register(this)
        RegionHandlers.register(this)
        RatingHandlers.register(this)
        DeactivationHandlers.register(this)
        SearchHandlers.register(this)
        ChatHandlers.register(this)
        DatingFormHandlers.register(this)
        AvatarHandlers.register(this)
        CommentHandlers.register(this)
        RecordHandlers.register(this)
        VerificationHandlers.register(this)
        FeedbackHandlers.register(this)
        ProfileHandlers.register(this)
        VkApiHandlers.register(this)
    }

    val url: String
        get() = "http://127.0.0.1:${http!!.address.port}/"

    fun start(port: Int = 0): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use(::answer) }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        calls += "${exchange.requestMethod} /$path"
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
        val body = exchange.requestBody.readBytes()
        if (route == null) {
            log("${exchange.requestMethod} /$path: nothing here")
            send(exchange, 404, envelope(404, JsonNull.INSTANCE, "not found"))
            return
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val session = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .map { it.trim() }.firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter('=')
        val call = Call(exchange, route.pattern.matchEntire(path)!!.groupValues.drop(1), query, body, session, store.customerOf(session), url)
        try {
            val content = synchronized(store) {
                routes.asSequence().filter { it.method == exchange.requestMethod && it.pattern.matches(path) }.map { it.handle(call) }.first { it !== Pass }
            }
            call.setCookie?.let { exchange.responseHeaders.add("Set-Cookie", it) }
            if (content === NoContent) {
                exchange.sendResponseHeaders(204, -1)
            } else if (content is Raw) {
                exchange.responseHeaders.add("Content-Type", content.type)
                exchange.sendResponseHeaders(200, content.bytes.size.toLong())
                exchange.responseBody.write(content.bytes)
            } else {
                send(exchange, 200, envelope(200, gson.toJsonTree(content)))
            }
        } catch (invalid: Invalid) {
            log("${exchange.requestMethod} /$path: invalid: ${invalid.message}")
            send(exchange, 200, envelope(400, JsonNull.INSTANCE, invalid.message))
        } catch (refused: Refused) {
            log("${exchange.requestMethod} /$path: ${refused.code} ${refused.message}")
            send(exchange, refused.code, envelope(refused.code, JsonNull.INSTANCE, refused.message))
        } catch (failed: RuntimeException) {
            log("${exchange.requestMethod} /$path: 500 $failed")
            send(exchange, 500, envelope(500, JsonNull.INSTANCE, failed.toString()))
        }
    }

    /** The answer's shape of the app's BaseResponse: status, content and errors. */
    private fun envelope(code: Int, content: JsonElement, error: String? = null) = JsonObject().apply {
        add("status", JsonObject().apply {
            addProperty("code", code)
            addProperty("success", if (error == null) "true" else "false")
        })
        add("content", content)
        if (error != null) add("errors", JsonObject().apply { add("errors", gson.toJsonTree(listOf(error))) })
    }

    private fun send(exchange: HttpExchange, code: Int, answer: JsonObject) {
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        // A HEAD (tus: an upload's offset) is answered without a body.
        exchange.sendResponseHeaders(code, if (exchange.requestMethod == "HEAD") -1 else bytes.size.toLong())
        if (exchange.requestMethod != "HEAD") exchange.responseBody.write(bytes)
    }

    companion object {
        const val SESSION_COOKIE = "sessionid"
        val gson: Gson = Gson()

        fun log(line: String) = println("backend: $line")
    }
}
