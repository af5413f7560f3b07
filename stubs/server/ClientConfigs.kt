// Backend replacement (stubs/server): what the server decides for the app and its user from stored documents.
// The client app configs (client_app_configs, one document a config, its id the config's name, seeded below):
// privacy_policy_turkey {includingCrossBorderDataTransfer} and email_opt_out_option {showEmailOptOut}, whether
// sign-up offers the marketing email checkbox. The captcha switches: the configs documents {key, value} of the
// captcha keys, the ones the legacy client reads by key (/api/configs?key=). The signed-in user's current happy
// moment (the first of their user_happy_moments not yet acknowledged; none is a 404, as the app expects). The
// user's event records (user_event_records {userId, eventName, dismissed, expiresAt}): those not expired, made
// and dismissed. The user's email preference (email_preferences, one a user). The PostHog distinct id that a
// new account's analytics ran under (posthog_user_unique_ids {userId, uniqueId}).
package stubs.server

internal fun installClientConfigRoutes(server: BackendServer) {
    val store = server.store
    SEED.forEach { (id, fields) -> if (store.get(CONFIGS, id) == null) store.insert(CONFIGS, fields + ("id" to id)) }
    fun config(id: String): Doc = store.get(CONFIGS, id) ?: Reply.fail(404, "not_found", "Client app config $id not found")
    with(server.router) {
        get("/api/client_app_configs/privacy_policy_turkey") { _ ->
            Reply.ok(mapOf("includingCrossBorderDataTransfer" to (config("privacy_policy_turkey")["includingCrossBorderDataTransfer"] == true)))
        }
        // Answered without the {"result": …} envelope, as EmailPreferenceApi reads it.
        get("/api/email_preferences/opt_out_option") { _ ->
            Reply.raw(mapOf("showEmailOptOut" to (config("email_opt_out_option")["showEmailOptOut"] == true)))
        }
        post("/api/email_preferences") { call ->
            val userId = call.requireUser()["id"]
            val changes = mapOf("userId" to userId, "optIn" to (call.bodyMap["optIn"] == true), "event" to call.bodyMap["event"])
            val current = store.first(EMAIL_PREFERENCES) { it["userId"] == userId }
            val saved = current?.let { store.update(EMAIL_PREFERENCES, it["id"].toString(), changes) } ?: store.insert(EMAIL_PREFERENCES, changes)
            Reply.ok(saved["id"])
        }
        get("/api/captcha/configs") { _ ->
            Reply.ok(store.find("configs") { it["key"] in CAPTCHA_KEYS && it["value"] is Boolean }.map { mapOf("key" to it["key"], "value" to it["value"]) })
        }
        get("/api/user_happy_moments/current") { call ->
            val userId = call.requireUser()["id"]
            store.first(HAPPY_MOMENTS) { it["userId"] == userId && it["acknowledgedAt"] == null }?.let(Reply::ok) ?: Reply.notFound("Happy moment")
        }
        get("/api/user_event_records/for_user_current") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            val eventName = call.param("eventName")
            val includeDismissed = call.param("includeDismissed") == "true"
            val now = System.currentTimeMillis()
            Reply.ok(store.find(EVENT_RECORDS) { record ->
                record["userId"] == userId && (eventName == null || record["eventName"] == eventName) &&
                    (includeDismissed || record["dismissed"] != true) && (Dates.millis(record["expiresAt"]) ?: Long.MAX_VALUE) > now
            })
        }
        post("/api/user_event_records") { call ->
            val userId = call.bodyMap["userId"]?.toString() ?: call.requireUser()["id"].toString()
            val eventName = call.bodyMap["eventName"]?.toString() ?: Reply.fail(400, "missing_event_name", "An event name is required")
            Reply.ok(store.insert(EVENT_RECORDS, mapOf("userId" to userId, "eventName" to eventName, "dismissed" to false, "expiresAt" to null)))
        }
        post("/api/user_event_records/{id}/dismiss") { call ->
            store.update(EVENT_RECORDS, call.v("id"), mapOf("dismissed" to true, "dismissedAt" to Dates.now()))
                ?.let(Reply::ok) ?: Reply.notFound("User event record")
        }
        // Links the new account to the distinct id that its analytics ran under before it existed.
        post("/api/users/get-posthog-user-distinct-id") { call ->
            val userId = call.bodyMap["userId"]?.toString() ?: Reply.fail(400, "missing_user_id", "A user id is required")
            store.get(Auth.USERS, userId) ?: return@post Reply.notFound("User")
            val uniqueId = call.bodyMap["uniqueId"]?.toString()
            Reply.ok(store.first(POSTHOG_IDS) { it["userId"] == userId && it["uniqueId"] == uniqueId }
                ?: store.insert(POSTHOG_IDS, mapOf("userId" to userId, "uniqueId" to uniqueId)))
        }
    }
}

private const val CONFIGS = "client_app_configs"
private const val EMAIL_PREFERENCES = "email_preferences"
private const val HAPPY_MOMENTS = "user_happy_moments"
private const val EVENT_RECORDS = "user_event_records"
private const val POSTHOG_IDS = "posthog_user_unique_ids"

/** The switches that ask for a captcha (CaptchaRemoteDataSourceImpl's keys). */
private val CAPTCHA_KEYS = setOf("showCaptcha", "showCaptcha-CN")

/**
 * The configs that the app reads on every start: the Turkish privacy policy's cross-border transfer text is off,
 * and sign-up offers the marketing email checkbox.
 */
private val SEED = mapOf(
    "privacy_policy_turkey" to mapOf("includingCrossBorderDataTransfer" to false),
    "email_opt_out_option" to mapOf("showEmailOptOut" to true),
)
