// Backend replacement (stubs/server): accounts and sessions: sign-up (email or phone), log-in, the
// session token of each request, log-out, the devices that sessions register, password reset, phone and email
// verification codes, the signed-in user, kids' accounts and their avatars, tokens for the outside services a session signs in to,
// the WeChat sign-in for the paid trial.
package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Auth(private val server: BackendServer) {
    private val passwords = ConcurrentHashMap<String, String>()
    private val store get() = server.store

    fun setPassword(userId: String, password: String) {
        passwords[userId] = password
    }

    /** The accounts' passwords, for [restorePasswords]. */
    fun passwords(): Map<String, String> = HashMap(passwords)

    fun restorePasswords(saved: Map<String, String>) {
        passwords.clear()
        passwords.putAll(saved)
    }

    /**
     * The token of the request: the app sends `Authorization: Quavavex session-token='<token>'`
     * (China: `CN-Authorization: Bearer <token>`).
     */
    fun tokenOf(call: Call): String? {
        val header = call.headers["Authorization"] ?: call.headers["CN-Authorization"] ?: return null
        return TOKEN.find(header)?.groupValues?.get(1) ?: header.removePrefix("Bearer ").trim().takeIf { it.isNotEmpty() && it != "null" }
    }

    fun sessionOf(token: String): Doc? =
        store.first(SESSIONS) { it["token"] == token && it["active"] == true && (Dates.millis(it["expires"]) ?: 0) > System.currentTimeMillis() }

    fun userOf(call: Call): Doc? {
        val token = tokenOf(call) ?: return null
        // The China API's calls carry the JWT that /api/sessions/{id}/jwt issued for the session's user.
        val userId = sessionOf(token)?.get("userId")
            ?: store.first("issued_tokens") { it["kind"] == "jwt" && it["token"] == token }?.get("userId")
        return userId?.let { store.get(USERS, it.toString()) }
    }

    fun userByEmail(email: String): Doc? = store.first(USERS) { (it["email"] as? String).equals(email, ignoreCase = true) }

    /** A new account; its id is also its userId, as the app reads both. */
    fun createUser(fields: Map<String, Any?>, password: String?): Doc {
        val id = store.newId()
        val email = fields["email"] as? String
        val user = LinkedHashMap<String, Any?>(fields).apply {
            remove("password")
            remove("captchaToken")
            put("id", id)
            put("userId", id)
            putIfAbsent("displayName", email?.substringBefore('@') ?: fields["phoneNumber"]?.toString() ?: "Student")
            putIfAbsent("accountTypes", listOf("student-en"))
            putIfAbsent("emailVerified", false)
            putIfAbsent("minutes", 0)
            putIfAbsent("kidIds", emptyList<String>())
        }
        password?.let { passwords[id] = it }
        return store.insert(USERS, user)
    }

    fun createSession(userId: String, days: Long): Doc = store.insert(
        SESSIONS,
        mapOf(
            "id" to store.newId(),
            "sessionId" to null,
            "token" to UUID.randomUUID().toString(),
            "userId" to userId,
            "active" to true,
            "expires" to Dates.of(System.currentTimeMillis() + days * DAY),
        )
    ).let { session -> store.update(SESSIONS, session["id"].toString(), mapOf("sessionId" to session["id"]))!! }

    /**
     * Log-in by email and password, by phone number and the last code sent to it (the code that signed the
     * number up opens its first session too: the app sends it again), or a refresh of a live session by its
     * `quavavexToken`.
     */
    fun logIn(body: Map<String, Any?>): Doc {
        val days = (body["expirationDays"] as? Number)?.toLong() ?: 180
        (body["quavavexToken"] as? String)?.let { token ->
            val session = sessionOf(token) ?: Reply.fail(401, "invalid_session", "The session has ended")
            return createSession(session["userId"].toString(), days)
        }
        (body["phoneNumber"] as? String)?.let { phone ->
            val code = store.find(CODES) { it["target"] == phone }.lastOrNull()
            if (code == null || code["code"] != body["verificationCode"]?.toString() || code["loggedIn"] == true) Reply.fail(401, "invalid_code", "The code is wrong")
            val user = store.first(USERS) { it["phoneNumber"] == phone } ?: Reply.fail(401, "invalid_credentials", "No account with this phone number")
            store.update(CODES, code["id"].toString(), mapOf("used" to true, "loggedIn" to true))
            return createSession(user["id"].toString(), days)
        }
        val email = body["email"] as? String ?: Reply.fail(400, "missing_email", "Email is required")
        val user = userByEmail(email) ?: Reply.fail(401, "invalid_credentials", "Wrong email or password")
        if (passwords[user["id"]] != body["password"]) Reply.fail(401, "invalid_credentials", "Wrong email or password")
        return createSession(user["id"].toString(), days)
    }

    fun signUp(body: Map<String, Any?>): Doc {
        val email = (body["email"] as? String)?.trim()?.takeIf { it.contains('@') }
            ?: Reply.fail(400, "invalid_email", "A valid email is required")
        val password = body["password"] as? String
        if (password.isNullOrEmpty()) Reply.fail(400, "invalid_password", "A password is required")
        if (userByEmail(email) != null) Reply.fail(409, "email_taken", "An account with this email exists")
        return createUser(body + ("email" to email), password)
    }

    /** Sets a new password with the code that [forgotPassword] issued. */
    fun resetPassword(body: Map<String, Any?>): Doc {
        val email = body["email"] as? String ?: Reply.fail(400, "missing_email", "Email is required")
        val user = userByEmail(email) ?: Reply.fail(404, "not_found", "No account with this email")
        val code = store.first(CODES) { it["target"] == email && it["used"] != true }
        if (code == null || code["code"] != body["code"]?.toString()) Reply.fail(400, "invalid_code", "The code is wrong")
        store.update(CODES, code["id"].toString(), mapOf("used" to true))
        val password = body["password"] as? String ?: Reply.fail(400, "invalid_password", "A password is required")
        passwords[user["id"].toString()] = password
        return user
    }

    /**
     * Issues a one-time code for an email or phone number (the real backend mails or texts it); while the last
     * one for the target and purpose is unused, a resend sends that one again.
     */
    fun issueCode(target: String, purpose: String): Doc =
        store.find(CODES) { it["target"] == target && it["purpose"] == purpose && it["used"] != true }.lastOrNull()
            ?: store.insert(CODES, mapOf("target" to target, "purpose" to purpose, "code" to "%06d".format((0..999_999).random()), "used" to false))

    fun useCode(target: String, code: String?): Boolean {
        val issued = store.find(CODES) { it["target"] == target && it["used"] != true }.lastOrNull() ?: return false
        if (issued["code"] != code) return false
        store.update(CODES, issued["id"].toString(), mapOf("used" to true))
        return true
    }

    companion object {
        const val USERS = "users"
        const val SESSIONS = "sessions"
        const val CODES = "verification_codes"
        private const val DAY = 24L * 60 * 60 * 1000
        private val TOKEN = Regex("session-token='([^']*)'")
    }
}

fun installAuthRoutes(server: BackendServer) {
    val auth = server.auth
    val store = server.store
    with(server.router) {
        post("/api/sessions") { call -> Reply.ok(auth.logIn(call.bodyMap)) }
        get("/api/sessions/{id}") { call -> store.get(Auth.SESSIONS, call.v("id"))?.let(Reply::ok) ?: Reply.notFound("Session") }
        delete("/model/sessions/{id}") { call ->
            val session = store.get(Auth.SESSIONS, call.v("id")) ?: return@delete Reply.notFound("Session")
            if (session["token"] != call.param("sessionToken")) Reply.fail(403, "forbidden", "Not this session's token")
            Reply.ok(store.update(Auth.SESSIONS, call.v("id"), mapOf("active" to false)))
        }
        // A device is registered by the session that asks for it: the session keeps its id (Session.reload reads it).
        post("/model/devices") { call ->
            val device = store.insert("devices", fields(call))
            auth.tokenOf(call)?.let(auth::sessionOf)?.let { store.update(Auth.SESSIONS, it["id"].toString(), mapOf("deviceId" to device["id"])) }
            Reply.ok(device)
        }
        post("/model/users") { call -> Reply.ok(auth.signUp(call.bodyMap)) }
        // The legacy client reads this user with Gson, its times as epoch millis.
        get("/model/me") { call ->
            val user = call.requireUser()
            // The user's plan, its product too, is on the user (Balances.planOf).
            Reply.ok(Dates.asMillis(user) + ("sessionToken" to auth.tokenOf(call)))
        }
        get("/now") { call ->
            val now = System.currentTimeMillis()
            val skew = call.param("now")?.toLongOrNull()?.let { now - it } ?: 0L
            Reply.ok(mapOf("now" to Dates.of(now), "skew" to skew))
        }
        post("/forgotPassword") { call ->
            val email = call.bodyMap["email"] as? String ?: Reply.fail(400, "missing_email", "Email is required")
            if (auth.userByEmail(email) == null) Reply.fail(404, "not_found", "No account with this email")
            auth.issueCode(email, "reset_password")
            Reply.ok(emptyMap<String, Any?>())
        }
        post("/resetPassword") { call -> Reply.raw(auth.resetPassword(call.bodyMap)) }
        post("/complainEmail") { call ->
            store.insert("complaints", mapOf("userId" to call.user?.get("id"), "title" to call.bodyMap["title"], "content" to call.bodyMap["content"]))
            Reply.ok(emptyMap<String, Any?>())
        }
        post("/api/users/resetPassword") { call -> Reply.raw(mapOf("user" to auth.resetPassword(call.bodyMap))) }
        put("/api/users/email") { call ->
            val user = call.requireUser()
            val email = call.bodyMap["email"] as? String ?: Reply.fail(400, "invalid_email", "A valid email is required")
            if (auth.userByEmail(email)?.get("id") ?: user["id"] != user["id"]) Reply.fail(409, "email_taken", "An account with this email exists")
            Reply.ok(store.update(Auth.USERS, user["id"].toString(), mapOf("email" to email, "emailVerified" to false)))
        }
        get("/api/v2/signupConfig") { _ ->
            Reply.ok(mapOf("phone" to mapOf("enablePhoneSignup" to true, "resendWindow" to 60, "defaultCountry" to "US",
                "regionCodeInformation" to listOf("US", "CN").associateWith { mapOf("regionCode" to it) })))
        }
        post("/api/users/sendSignupVerificationSms") { call -> sendCode(call, auth) }
        // Answers 200 either way: `send` tells whether a code went out, code and message why not.
        post("/api/sms/request_code") { call ->
            val phone = call.bodyMap["phoneNumber"] as? String
            if (phone.isNullOrBlank()) return@post Reply.ok(mapOf("send" to false, "code" to 400, "message" to "A phone number is required"))
            auth.issueCode(phone, "sms_code")
            Reply.ok(mapOf("send" to true))
        }
        post("/api/users/sendSignupVerificationCode") { call -> sendCode(call, auth) }
        post("/api/v2/create-account-with-phone") { call ->
            val body = call.bodyMap
            val phone = body["phoneNumber"] as? String ?: Reply.fail(400, "invalid_phone", "A phone number is required")
            if (!auth.useCode(phone, body["verificationCode"]?.toString())) Reply.fail(400, "invalid_code", "The code is wrong")
            if (store.first(Auth.USERS) { it["phoneNumber"] == phone } != null) Reply.fail(409, "phone_taken", "An account with this phone exists")
            Reply.ok(auth.createUser(mapOf("phoneNumber" to phone, "phoneVerified" to true, "accountTypes" to body["accountTypes"]), null))
        }
        post("/api/v2/users/{id}/send-verification-code") { call ->
            val phone = call.bodyMap["phoneNumber"] as? String ?: Reply.fail(400, "invalid_phone", "A phone number is required")
            val user = store.get(Auth.USERS, call.v("id")) ?: return@post Reply.notFound("User")
            auth.issueCode(phone, "verify_phone:" + call.v("id"))
            Reply.ok(user)
        }
        post("/api/v2/users/{id}/verify-phone") { call ->
            val code = call.bodyMap["code"]?.toString()
            val issued = store.find(Auth.CODES) { it["purpose"] == "verify_phone:" + call.v("id") && it["used"] != true }.lastOrNull()
            if (issued == null || !auth.useCode(issued["target"].toString(), code)) Reply.fail(400, "invalid_code", "The code is wrong")
            Reply.ok(store.update(Auth.USERS, call.v("id"), mapOf("phoneNumber" to issued["target"], "phoneVerified" to true)))
        }
        post("/api/v2/users/{id}/send-verification-link") { call ->
            val user = store.get(Auth.USERS, call.v("id")) ?: return@post Reply.notFound("User")
            auth.issueCode(user["email"].toString(), "verify_email")
            Reply.ok(user)
        }
        get("/api/users/auth-methods/existing") { call ->
            val userId = call.headers["Present-Email"] ?: call.requireUser()["id"].toString()
            Reply.ok(store.find("authentication_methods") { it["userId"] == userId })
        }
        put("/api/users/auth-methods/existing") { call ->
            val user = call.requireUser()
            Reply.ok(store.insert("authentication_methods", call.bodyMap + ("userId" to user["id"])))
        }
        get("/api/v2/users/{id}") { call ->
            store.get(Auth.USERS, call.v("id"))?.let(Reply::ok) ?: Reply.notFound("User")
        }
        // Whether the app asks the user for a testimonial of the tutor (Testimonials.kt).
        get("/api/users/{id}/prompt_for_testimonial") { call ->
            Reply.ok(promptsForTestimonial(store, call.v("id"), call.param("tutorId").orEmpty()))
        }
        post("/model/users/{id}") { call ->
            store.update(Auth.USERS, call.v("id"), call.bodyMap.filterKeys { it != "password" && it != "email" })?.let(Reply::ok) ?: Reply.notFound("User")
        }
        // The legacy client's patch of a user (PatchOps) answers the patched user under "user" (UserPatchResponse).
        patch("/model/users/{id}") { call ->
            @Suppress("UNCHECKED_CAST")
            val ops = (call.bodyMap["ops"] as? List<Map<String, Any?>>).orEmpty().filter { it["property"] != "password" && it["property"] != "email" }
            store.patch(Auth.USERS, call.v("id"), ops)?.let { Reply.ok(mapOf("user" to it, "errors" to null)) } ?: Reply.notFound("User")
        }
        // Tokens for the outside services the session signs the user in to (in-app messaging); the
        // stand-ins of those services take any token.
        get("/api/sessions/{id}/jwt") { call -> Reply.ok(issueToken(call, "jwt")) }
        post("/api/sessions/{id}/iterable_jwt") { call -> Reply.ok(issueToken(call, "iterable_jwt")) }
        // The WeChat stand-in's token is taken as it is; the user may take the paid trial while their
        // onboarding holds a scheduled paid trial, private or group.
        post("/api/paid_trial_auth/wechat") { call ->
            val userId = call.bodyMap["userId"]?.toString()?.takeIf(String::isNotEmpty) ?: call.requireUser()["id"].toString()
            store.get(Auth.USERS, userId) ?: return@post Reply.notFound("User")
            if ((call.bodyMap["token"] as? String).isNullOrBlank()) Reply.fail(401, "invalid_token", "A WeChat token is required")
            val onboarding = store.first("student_onboardings") { it["userId"] == userId }
            Reply.ok(mapOf("authorized" to listOf("privatePT", "groupPT").any { (onboarding?.get(it) as? Map<*, *>)?.get("step") == "trial_scheduled" }))
        }
        post("/api/users/{id}/add_kid") { call ->
            val parent = store.get(Auth.USERS, call.v("id")) ?: return@post Reply.notFound("User")
            // The kid is named as the parent typed (AddKidData's name).
            val kid = auth.createUser(call.bodyMap + mapOf("displayName" to call.bodyMap["name"], "accountTypes" to listOf("kid"), "parentId" to parent["id"]), null)
            // The answer is the parent, whose kidIds now hold the new kid.
            Reply.ok(store.update(Auth.USERS, parent["id"].toString(), mapOf("kidIds" to (parent["kidIds"] as? List<*>).orEmpty() + kid["id"])))
        }
        // The avatar the parent chose for a kid (one of the app's kid avatars, by its path); the answer is the kid.
        post("/api/users/{id}/set_quavavex_avatar") { call ->
            store.update(Auth.USERS, call.v("id"), mapOf("avatarDynamicUrl" to call.bodyMap["avatarPath"]))?.let(Reply::ok) ?: Reply.notFound("User")
        }
    }
}

private fun issueToken(call: Call, kind: String): String {
    val session = call.store.get(Auth.SESSIONS, call.v("id")) ?: Reply.fail(404, "not_found", "Session not found")
    return call.store.insert("issued_tokens", mapOf("kind" to kind, "userId" to session["userId"], "token" to UUID.randomUUID().toString()))["token"].toString()
}

private fun sendCode(call: Call, auth: Auth): Reply {
    val phone = call.bodyMap["phoneNumber"] as? String ?: Reply.fail(400, "invalid_phone", "A phone number is required")
    auth.issueCode(phone, "sign_up")
    return Reply.empty()
}
