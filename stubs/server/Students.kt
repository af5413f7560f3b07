// Backend replacement (stubs/server): a student's own reads (StudentApi). Whether the student is shown the
// tiered product and subscription page: the flags of the same names on their user document (false when
// left out). Their anytime plan's use in lessons: the lessons they completed, those booked and not yet over
// (lessons and reservations), and how many more the minutes they have left now would book.
package stubs.server

internal fun installStudentRoutes(server: BackendServer) {
    val store = server.store
    val balances = Balances(store)
    with(server.router) {
        get("/api/students/{userId}/can_see_tiers") { call ->
            val user = store.get(Auth.USERS, call.v("userId")) ?: return@get Reply.notFound("Student")
            Reply.ok(mapOf(
                "canSeeTieredProductExperience" to (user["canSeeTieredProductExperience"] == true),
                "canSeeTieredSubscriptionPage" to (user["canSeeTieredSubscriptionPage"] == true),
            ))
        }
        get("/api/students/{userId}/anytime_plan_utilization") { call ->
            val studentId = call.v("userId")
            store.get(Auth.USERS, studentId) ?: return@get Reply.notFound("Student")
            val now = System.currentTimeMillis()
            val lessons = store.find(Lessons.LESSONS) { studentId in (it["studentIds"] as? List<*>).orEmpty() }
            val completed = lessons.count { it["state"] in COMPLETED }
            val scheduled = lessons.count { it["state"] != "cancelled" && it["state"] !in COMPLETED && (Dates.millis(it["scheduledEndAt"]) ?: 0) > now } +
                store.find("reservations") { it["studentId"] == studentId && it["cancelled"] != true && (Dates.millis(it["startTime"]) ?: 0) > now }.size
            Reply.ok(mapOf(
                "numBookableLessons" to balances.available(studentId, now) / PLAN_LESSON_MINUTES,
                "numScheduledLessons" to scheduled,
                "numCompletedLessons" to completed,
            ))
        }
    }
}

private val COMPLETED = setOf("done", "completed")

// The app shows this utilization to IELTS plan holders, whose lessons are an hour long (the IELTS
// tutor schedule's shortest lesson).
private const val PLAN_LESSON_MINUTES = 60
