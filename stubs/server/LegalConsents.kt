// Backend replacement (stubs/server): the legal consent screen that the signed-in user must still answer
// (LegalConsentApi). The screens are the legal_consent_screens documents (LegalConsentScreen's fields: id,
// formatVersion, title, items, buttons, ...; optional `countries`, the countries whose users see it), in the order
// they were stored; none is seeded. The user's answers are legal_consent_responses {userId, screenId, action,
// items, formatVersion}. A screen is the user's to answer while they have neither agreed to it nor rejected it,
// and haven't put it off ("later") within the last day; `{"screen": null}` means there is none. A debug build's
// preview country stands in for the user's country, and its preview force shows a screen however it was answered.
package stubs.server

internal fun installLegalConsentRoutes(server: BackendServer) {
    val store = server.store

    /** The first screen of [formatVersion] or older that [user] must still answer. */
    fun pending(user: Doc, formatVersion: Int, country: String?, force: Boolean): Doc? {
        val answers = store.find(RESPONSES) { it["userId"] == user["id"] }
        val snoozedSince = System.currentTimeMillis() - DAY_MS
        return store.first(SCREENS) { screen ->
            val answered = answers.any { answer ->
                answer["screenId"] == screen["id"] &&
                    (answer["action"] != "later" || (Dates.millis(answer["createdAt"]) ?: 0) > snoozedSince)
            }
            val countries = screen["countries"] as? List<*>
            (screen["formatVersion"] as? Number)?.toInt()?.let { it <= formatVersion } == true &&
                (countries == null || (country ?: user["country"]) in countries) && (force || !answered)
        }
    }

    with(server.router) {
        get("/api/v2/legal_consent_screen") { call ->
            val formatVersion = call.param("formatVersion")?.toIntOrNull() ?: 1
            Reply.ok(mapOf("screen" to pending(call.requireUser(), formatVersion, call.param("previewCountry"), call.param("previewForce") == "true")))
        }
        // Stores the answer and hands back the next screen to answer; an answer to a screen that is no longer
        // the user's to answer is stale (409), as the app reloads then.
        post("/api/v2/legal_consent_screen/responses") { call ->
            val user = call.requireUser()
            val body = call.bodyMap
            val formatVersion = (body["formatVersion"] as? Number)?.toInt() ?: 1
            val country = body["previewCountry"]?.toString()
            val force = body["previewForce"] == true
            val screenId = body["screenId"]?.toString() ?: Reply.fail(400, "missing_screen_id", "A screen id is required")
            val action = body["action"]?.toString()
            if (action !in ACTIONS) Reply.fail(400, "invalid_action", "Unknown action $action")
            val screen = store.get(SCREENS, screenId) ?: Reply.fail(404, "not_found", "Legal consent screen not found")
            if (pending(user, formatVersion, country, force)?.get("id") != screenId) {
                Reply.fail(409, "stale_screen", "This screen was already answered or replaced")
            }
            val items = body["items"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val required = (screen["items"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.takeIf { item -> item["required"] == true }?.get("id") }
            if (action == "agree" && required.any { items[it] != true }) {
                Reply.fail(400, "required_consent_missing", "Every required item must be ticked to agree")
            }
            store.insert(RESPONSES, mapOf("userId" to user["id"], "screenId" to screenId, "action" to action, "items" to items, "formatVersion" to formatVersion))
            // After a forced preview the next screen is the one the user must really answer.
            Reply.ok(mapOf("screen" to pending(user, formatVersion, country, force = false)))
        }
    }
}

private const val SCREENS = "legal_consent_screens"
private const val RESPONSES = "legal_consent_responses"
private val ACTIONS = setOf("agree", "reject", "later")
private const val DAY_MS = 24 * 60 * 60 * 1000L
