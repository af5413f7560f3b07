// Backend replacement (stubs/server): the personalization answers (nux_onboarding_responses: the student's one
// document of answers, each question's latest answer kept), the goal and topic options and the follow-up
// questions of the chosen goals (from seed.json: nux_options, nux_sub_goal_questions), the feedback options
// (user_feedback_options), and acknowledging a happy moment.
package stubs.server

fun installPersonalizationRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/nux_onboarding_responses/current") { call ->
            val userId = call.requireUser()["id"].toString()
            Reply.ok(store.first(RESPONSES) { it["userId"] == userId })
        }
        put("/api/nux_onboarding_responses/current") { call ->
            val userId = call.requireUser()["id"].toString()
            val answers = (fields(call)["responses"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            val current = store.first(RESPONSES) { it["userId"] == userId }
            val kept = (current?.get("responses") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .filter { old -> answers.none { it["questionName"] == old["questionName"] } }
            val responses = kept + answers
            val topics = responses.firstOrNull { it["questionName"] == "focus_topics" }?.get("questionResponse")
            val changes = mapOf("userId" to userId, "responses" to responses, "topics" to topics)
            Reply.ok(current?.let { store.update(RESPONSES, it["id"].toString(), changes) } ?: store.insert(RESPONSES, changes))
        }
        get("/api/nux_onboarding_responses/options") { _ ->
            val options = store.first("nux_options") { true } ?: Reply.fail(500, "no_options", "seed.json holds no nux_options")
            // Keyed by the ids of the questions they answer, as the app saves them.
            Reply.ok(mapOf("learning_goals" to options["goals"], "focus_topics" to options["topics"]))
        }
        // The follow-up questions of the goals the student chose.
        get("/api/nux_onboarding_responses/sub_goal_options") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            val goals = (store.first(RESPONSES) { it["userId"] == userId }?.get("responses") as? List<*>).orEmpty()
                .filterIsInstance<Map<*, *>>().firstOrNull { it["questionName"] == "learning_goals" }?.get("questionResponse") as? List<*>
            Reply.ok(store.find("nux_sub_goal_questions") { it["goalId"] in goals.orEmpty() }
                .map { mapOf("questionName" to it["questionName"], "title" to it["title"], "options" to it["options"]) })
        }
        get("/api/user_feedback_options/all") { _ -> Reply.ok(store.all("user_feedback_options")) }
        post("/api/user_happy_moments/{id}/acknowledge") { call ->
            store.update("user_happy_moments", call.v("id"), mapOf("acknowledged" to true, "acknowledgedAt" to Dates.now()))
                ?.let(Reply::ok) ?: Reply.notFound("Happy moment")
        }
    }
}

private const val RESPONSES = "nux_onboarding_responses"
