// Backend replacement (stubs/server): study buddies' own calls. The students a student met lately are the other
// students of the group lessons they both took part in (the latest such lesson's start is when they last met); a
// student's study buddy preferences (opted in, pending requests shown, students hidden from the list) are one
// document per student, made on first use.
package stubs.server

fun installStudyBuddyRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/recently_met_students/for_student") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            val lastMet = mutableMapOf<String, Long>()
            store.find(Lessons.LESSONS) { it["state"] in ENDED && studentId in students(it) }.forEach { lesson ->
                val at = Dates.millis(lesson["scheduledStartAt"]) ?: return@forEach
                students(lesson).filter { it != studentId }.forEach { other -> lastMet.merge(other, at, ::maxOf) }
            }
            Reply.ok(lastMet.map { (userId, at) -> mapOf("id" to "${studentId}_$userId", "userId" to userId, "lastMetAt" to Dates.of(at)) })
        }
        post("/api/study_buddy_preferences/get_or_create") { call ->
            val userId = (call.bodyMap["userId"] ?: call.requireUser()["id"]).toString()
            Reply.ok(preferences(store, userId))
        }
        post("/api/study_buddy_preferences/{id}/hide_user") { call -> Reply.ok(hidden(store, call) { it + call.bodyMap["hiddenUserId"].toString() }) }
        post("/api/study_buddy_preferences/{id}/unhide_user") { call -> Reply.ok(hidden(store, call) { it - call.bodyMap["hiddenUserId"].toString() }) }
    }
}

private const val PREFERENCES = "study_buddy_preferences"
private val ENDED = setOf("done", "completed")

private fun students(lesson: Map<String, Any?>): List<String> = (lesson["studentIds"] as? List<*>).orEmpty().map { it.toString() }

private fun preferences(store: Store, userId: String): Doc =
    store.first(PREFERENCES) { it["userId"] == userId }
        ?: store.insert(PREFERENCES, mapOf("userId" to userId, "isOptedIn" to true, "showPendingRequests" to true, "hiddenUserIds" to emptyList<String>()))

private fun hidden(store: Store, call: Call, change: (Set<String>) -> Set<String>): Doc {
    val doc = store.get(PREFERENCES, call.v("id")) ?: Reply.fail(404, "not_found", "Study buddy preferences not found")
    val ids = (doc["hiddenUserIds"] as? List<*>).orEmpty().map { it.toString() }.toSet()
    return store.update(PREFERENCES, call.v("id"), mapOf("hiddenUserIds" to change(ids).toList()))!!
}
