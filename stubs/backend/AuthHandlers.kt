/*
 * Backend stand-in (see BackendServer): sign-in by a code sent to a phone or email (AuthApi), by a customer's
 * password (VK's password grant, oauth/token: the sign-in library's password screen; "invalid_client" refuses), the
 * session cookie, logout (LogoutRestApi), the customer's own profile (AuthApi, ProfileApi) and the reward for
 * turning pushes on (PushActivationRewardApi), kept on the customer, VK ID's silent token and its exchange, and the VK API's mailbox names, e-mail, access and one-time code checks. The
 * code is not sent anywhere: it is printed to the log.
 */
package backend

import com.google.gson.JsonObject

object AuthHandlers {
    private const val SESSION_AGE_SECONDS = 30L * 24 * 60 * 60

    fun register(server: BackendServer) {
        val store = server.store
        server.route("POST", "modules/customer-auth/v1/app/send/") { call ->
            val body = call.json
            val field = if (body.has("email")) "email" else "phone"
            val login = body.get(field)?.asString ?: throw BackendServer.Refused(400, "no phone or email")
            val meta = store.newToken()
            val code = store.newCode()
            store.pendingCodes[meta] = BackendStore.PendingCode(login, code)
            BackendServer.log("sign-in code for $login: $code")
            mapOf(
                "is_new_user" to store.customers.values.none { it.get(field)?.asString == login },
                "channel" to if (field == "email") "email" else "sms",
                "check_meta" to meta,
                "retry_meta" to meta,
            )
        }
        server.route("POST", "modules/customer-auth/v1/app/check/") { call ->
            val body = call.json
            val meta = body.get("meta")?.asString
            val pending = store.pendingCodes[meta] ?: throw BackendServer.Refused(400, "no code was sent")
            if (body.get("code")?.asString != pending.code) throw BackendServer.Refused(400, "wrong code")
            store.pendingCodes.remove(meta)
            val customer = store.customerFor(pending.login, if ('@' in pending.login) "email" else "phone")
            body.get("push_token")?.takeUnless { it.isJsonNull }?.let { customer.add("push_token", it) }
            val token = store.newToken()
            store.sessions[token] = customer.get("id").asString
            call.setCookie = "${BackendServer.SESSION_COOKIE}=$token; Path=/; Max-Age=$SESSION_AGE_SECONDS"
            null
        }
        server.route("POST", "oauth/token") { call ->
            val body = call.json
            val login = body.get("username")?.asString.orEmpty()
            if (store.passwords[login].let { it == null || it != body.get("password")?.asString }) throw BackendServer.Refused(401, "invalid_client")
            val customer = store.customerFor(login, if ('@' in login) "email" else "phone")
            val token = store.newToken()
            store.sessions[token] = customer.get("id").asString
            mapOf("access_token" to token, "user_id" to customer.get("id").asString.toLong(), "expires_in" to SESSION_AGE_SECONDS)
        }
        // VK ID: its sign-in page (the SDK's OAuth screen stand-in) gets a silent token for the VK user's phone; the
        // app trades it once for its session (SilentAuthProvider): the customer with that phone, made on the first. A
        // phone with a VK password (passwords) needs it first: a token only for the session that it signed in (oauth/token).
        server.route("POST", "method/auth.getSilentToken") { call ->
            val phone = call.json.get("phone").asString
            if (phone in store.passwords && store.customerOf(call.json.get("access_token")?.asString)?.get("phone")?.asString != phone) {
                return@route vk("response" to mapOf("need_password" to true))
            }
            val token = store.newToken()
            store.vkSilentTokens[token] = phone
            vk("response" to mapOf("token" to token, "uuid" to store.newToken()))
        }
        server.route("POST", "modules/customer-auth/v1/app/authorization/foreign/vk/") { call ->
            val phone = store.vkSilentTokens.remove(call.json.get("token")?.asString) ?: throw BackendServer.Refused(400, "invalid silent token")
            val isNew = store.customers.values.none { it.get("phone")?.asString == phone }
            val customer = store.customerFor(phone, "phone")
            val token = store.newToken()
            store.sessions[token] = customer.get("id").asString
            call.setCookie = "${BackendServer.SESSION_COOKIE}=$token; Path=/; Max-Age=$SESSION_AGE_SECONDS"
            mapOf("token" to token, "user_id" to customer.get("id").asString.toLong(), "is_new_user" to isNew)
        }
        server.route("POST", "modules/customer-auth/v1/app/logout/") { call ->
            call.me()
            store.sessions.remove(call.session)
            call.setCookie = "${BackendServer.SESSION_COOKIE}=; Path=/; Max-Age=0"
            null
        }
        server.route("GET", "v6/customers/") { call -> call.me() }
        server.route("POST", "v1/auth/profile/") { call -> update(call.me(), call.json); null }
        server.route("POST", "v6/customers/") { call -> update(call.me(), call.json) }
        server.route("GET", "v3/customers/push-activation-reward/status") { call ->
            mapOf("is_reward_granted" to (call.me().get("push_activation_reward_granted")?.asBoolean ?: false))
        }
        server.route("POST", "v3/customers/push-activation-reward/grant-reward/") { call ->
            call.me().addProperty("push_activation_reward_granted", true); null
        }
        // The VK API's mailbox calls (the kit's EmailApi sends them here): a name is free until its mailbox is made.
        server.route("POST", "method/email.canCreate") { call ->
            val name = call.json.get("username").asString
            mapOf("response" to if (name in store.mailboxes) mapOf("status" to false, "reason" to "$name is taken", "suggestions" to listOf("${name}1")) else mapOf("status" to true))
        }
        server.route("POST", "method/email.create") { call ->
            val name = call.json.get("username").asString
            if (!store.mailboxes.add(name)) throw BackendServer.Refused(400, "$name is taken")
            mapOf("response" to mapOf("status" to true))
        }
        // The VK API's e-mail check: auth.validateEmail sends a code for the sid (printed), auth.validateEmailConfirm
        // takes the right one once; another code gets VK's error 1110.
        server.route("POST", "method/auth.validateEmail") { call ->
            val sid = call.json.get("sid").asString
            store.pendingCodes[sid] = BackendStore.PendingCode(sid, store.newCode())
            BackendServer.log("e-mail code for $sid: ${store.pendingCodes[sid]!!.code}")
            vk("response" to mapOf("sid" to sid))
        }
        server.route("POST", "method/auth.validateEmailConfirm") { call ->
            val sid = call.json.get("sid").asString
            if (store.pendingCodes[sid]?.code != call.json.get("code")?.asString) {
                vk("error" to mapOf("error_code" to 1110, "error_msg" to "Incorrect code"))
            } else {
                store.pendingCodes.remove(sid)
                vk("response" to mapOf("sid" to sid))
            }
        }
        // The VK API's access check: auth.initPasswordCheck sends a code for the sat token (printed),
        // account.checkAccess takes the right one once for an access token; another code gets VK's error 1110.
        server.route("POST", "method/auth.initPasswordCheck") { call ->
            val sat = call.json.get("sat_token").asString
            store.pendingCodes[sat] = BackendStore.PendingCode(sat, store.newCode())
            BackendServer.log("access code for $sat: ${store.pendingCodes[sat]!!.code}")
            vk("response" to mapOf("access_factor" to "sms_code"))
        }
        server.route("POST", "method/account.checkAccess") { call ->
            val sat = call.json.get("sat_token").asString
            if (store.pendingCodes[sat]?.code != call.json.get("sms_code")?.asString) {
                vk("error" to mapOf("error_code" to 1110, "error_msg" to "Incorrect code"))
            } else {
                store.pendingCodes.remove(sat)
                vk("response" to mapOf("access_token" to store.newToken()))
            }
        }
        // The VK API's one-time code check: ecosystem.checkOtp takes the code kept for the sid once; another gets VK's error 1110.
        server.route("POST", "method/ecosystem.checkOtp") { call ->
            val sid = call.json.get("sid").asString
            if (store.pendingCodes[sid]?.code != call.json.get("code")?.asString) {
                vk("error" to mapOf("error_code" to 1110, "error_msg" to "Incorrect code"))
            } else {
                store.pendingCodes.remove(sid)
                vk("response" to mapOf("status" to "ok"))
            }
        }
        // The ways to get the code for a sid with a code waiting: SMS, a call to its phone, a push; another sid gets VK's error 100.
        server.route("POST", "method/ecosystem.getVerificationMethods") { call ->
            val phone = store.pendingCodes[call.json.get("sid").asString]?.login
                ?: return@route vk("error" to mapOf("error_code" to 100, "error_msg" to "Invalid sid"))
            vk("response" to mapOf("methods" to listOf("sms", "callreset", "push").mapIndexed { i, name ->
                mapOf("name" to name, "priority" to i, "timeout" to 0, "info" to phone, "can_fallback" to false) }))
        }
        // A new code for the sid by the way picked (printed), in place of the one kept; another sid gets VK's error 100.
        for (way in listOf("Sms", "CallReset", "Push", "Email")) server.route("POST", "method/ecosystem.sendOtp$way") { call ->
            val sid = call.json.get("sid").asString
            val phone = store.pendingCodes[sid]?.login ?: return@route vk("error" to mapOf("error_code" to 100, "error_msg" to "Invalid sid"))
            store.pendingCodes[sid] = BackendStore.PendingCode(phone, store.newCode())
            BackendServer.log("sign-in code for $phone ($way): ${store.pendingCodes[sid]!!.code}")
            vk("response" to mapOf("status" to 1, "sid" to sid, "code_length" to 4, "info" to phone))
        }
    }

    /** An answer in the VK API's shape. */
    private fun vk(answer: Pair<String, Any>) =
        BackendServer.Raw(BackendServer.gson.toJson(mapOf(answer)).toByteArray(), "application/json; charset=utf-8")

    /** Saves the given fields into the profile; the id stays the server's. */
    private fun update(customer: JsonObject, fields: JsonObject): JsonObject {
        fields.entrySet().filter { it.key != "id" }.forEach { (key, value) -> customer.add(key, value) }
        return customer
    }
}
