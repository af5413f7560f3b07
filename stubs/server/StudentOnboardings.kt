// Backend replacement (stubs/server): the student's trial funnel (student_onboardings, one document a student:
// funnel {step, minutes: the trial lesson's length}, privatePT, groupPT, trialPrice {amount, currency}): the
// signed-in student's current one (null when there is none), starting one at sign-up, its trial price formatted
// in its currency, the trial lesson's minutes, and snoozing it. The IELTS plans are offered to students whose
// personalization answers name the exam goal.
package stubs.server

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun installStudentOnboardingRoutes(server: BackendServer) {
    val store = server.store
    fun current(call: Call): Doc? {
        val userId = call.requireUser()["id"]
        return store.first(ONBOARDINGS) { it["userId"] == userId }
    }
    with(server.router) {
        get("/api/student_onboardings/current") { call -> Reply.ok(current(call)) }
        // A student who just signed up starts their funnel (once): a 25-minute trial at $4.99, neither trial started.
        post("/api/student_onboardings") { call ->
            val userId = fields(call)["userId"] ?: call.requireUser()["id"]
            Reply.ok(store.first(ONBOARDINGS) { it["userId"] == userId } ?: store.insert(ONBOARDINGS, mapOf("userId" to userId,
                "funnel" to mapOf("minutes" to 25), "privatePT" to mapOf("step" to "not_started"), "groupPT" to mapOf("step" to "not_started"),
                "trialPrice" to mapOf("amount" to 4.99, "currency" to "USD"))))
        }
        post("/api/student_onboardings/current/snooze") { call ->
            val onboarding = current(call) ?: return@post Reply.notFound("Student onboarding")
            Reply.ok(store.update(ONBOARDINGS, onboarding["id"].toString(), mapOf("snoozedAt" to Dates.now())))
        }
        get("/api/student_onboardings/{id}/formatted_trial_price") { call ->
            val onboarding = store.get(ONBOARDINGS, call.v("id")) ?: return@get Reply.notFound("Student onboarding")
            val price = onboarding["trialPrice"] as? Map<*, *> ?: return@get Reply.ok(null)
            val format = NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance(price["currency"].toString()) }
            Reply.ok(format.format((price["amount"] as Number).toDouble()))
        }
        get("/api/nux_onboarding_responses/trial_duration_minutes") { call ->
            val minutes = ((current(call)?.get("funnel") as? Map<*, *>)?.get("minutes") as? Number)?.toInt()
            minutes?.let(Reply::ok) ?: Reply.notFound("Trial duration")
        }
        get("/api/v2/shouldShowIeltsUpsells") { call ->
            val userId = call.requireUser()["id"]
            val goals = (store.first("nux_onboarding_responses") { it["userId"] == userId }?.get("responses") as? List<*>).orEmpty()
                .filterIsInstance<Map<*, *>>().firstOrNull { it["questionName"] == "learning_goals" }?.get("questionResponse") as? List<*>
            Reply.ok(mapOf("showUpsells" to ("exam" in goals.orEmpty())))
        }
    }
}

private const val ONBOARDINGS = "student_onboardings"
