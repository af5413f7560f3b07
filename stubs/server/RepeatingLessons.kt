// Backend replacement (stubs/server): repeating lesson sequences (RepeatingLessonSequenceApi): weekly lessons of a
// student with a tutor, the documents of collection "repeating_lesson_sequences". A request (the student's; a tutor's
// proposal comes from the tutor's app) holds one lesson a week from requestedStartAt through requestedEndAt's day, and is taken
// only while the tutor's free times hold every one of them; accepting it books those lessons (a week that can't be
// booked is kept in failedLessonTimes); the request can be withdrawn, and the sequence's lessons cancelled from a time on.
package stubs.server

fun installRepeatingLessonRoutes(server: BackendServer) {
    val store = server.store
    val availability = Availability(store)
    val balances = Balances(store)
    val lessons = Lessons(store, availability, balances)
    with(server.router) {
        get("/api/repeating_lesson_sequences/for_student") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            Reply.ok(store.find(REPEATING_LESSON_SEQUENCES) { it["studentId"] == studentId })
        }
        // A student may ask while they hold a plan and no sequence of theirs with the tutor is still open.
        get("/api/repeating_lesson_sequences/can_request") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            val now = System.currentTimeMillis()
            val open = store.first(REPEATING_LESSON_SEQUENCES) { it["studentId"] == studentId && it["tutorId"] == call.param("tutorId") && isOpen(it, now) }
            Reply.ok(mapOf("canRequest" to (balances.subscriptionOf(studentId, now) != null && open == null)))
        }
        post("/api/repeating_lesson_sequences/request") { call ->
            val body = call.bodyMap
            val caller = call.requireUser()["id"].toString()
            val tutorId = body["tutorId"]?.toString() ?: Reply.fail(400, "missing_tutor", "tutorId is required")
            val studentId = body["studentId"]?.toString() ?: caller
            val minutes = Availability.minutes(body["durationMinutes"]).takeIf { it > 0 } ?: Reply.fail(400, "missing_duration", "durationMinutes is required")
            val start = Dates.millis(body["requestedStartAt"]) ?: Reply.fail(400, "missing_start", "requestedStartAt is required")
            val until = Dates.millis(body["requestedEndAt"]) ?: start
            if (start < System.currentTimeMillis() - Availability.MINUTE) Reply.fail(400, "in_the_past", "The lessons start in the past")
            val weeks = weeks(start, until).ifEmpty { Reply.fail(400, "invalid_time", "The lessons end before they start") }
            val taken = weeks.indexOfFirst { !availability.isFree(tutorId, it, it + minutes * Availability.MINUTE) }
            if (taken == 0) Reply.fail(409, "tutor_unavailable", "The tutor is not free at that time")
            if (taken > 0) {
                val error = Reply.error(409, "RepeatingLessonSequenceConflictError", "The tutor is not free every week until then")
                throw Reply.Failure(Reply(409, (error.body as Map<*, *>) + ("data" to mapOf("lastFeasibleLessonTime" to weeks[taken - 1]))))
            }
            Reply.ok(store.insert(REPEATING_LESSON_SEQUENCES, mapOf(
                "tutorId" to tutorId, "studentId" to studentId, "requestState" to "proposed",
                "proposedBy" to caller, "proposedByRole" to if (caller == tutorId) "tutor" else if (caller == studentId) "student" else "parent",
                "durationMinutes" to minutes, "requestedStartAt" to start, "requestedEndAt" to until,
                "displayEndAt" to weeks.last(), "endAt" to weeks.last() + minutes * Availability.MINUTE,
            )))
        }
        post("/api/repeating_lesson_sequences/{id}/cancel_request") { call ->
            proposed(store, call.v("id"))
            Reply.ok(store.update(REPEATING_LESSON_SEQUENCES, call.v("id"), mapOf("requestState" to "cancelled", "requestCancelledAt" to Dates.now())))
        }
        post("/api/repeating_lesson_sequences/{id}/accept_request") { call ->
            val sequence = proposed(store, call.v("id"))
            val minutes = Availability.minutes(sequence["durationMinutes"])
            val start = Dates.millis(sequence["requestedStartAt"])!!
            val last = Dates.millis(sequence["displayEndAt"]) ?: start
            // Each week is booked as a lesson of its own; one that the tutor's time or the student's minutes don't allow fails alone.
            val failed = weeks(start, last).filter { week ->
                runCatching {
                    lessons.create(mapOf(
                        "tutorId" to sequence["tutorId"], "studentId" to sequence["studentId"], "repeatingLessonSequenceId" to sequence["id"],
                        "scheduledStartAt" to week, "scheduledEndAt" to week + minutes * Availability.MINUTE,
                    ), null)
                }.isFailure
            }
            Reply.ok(store.update(REPEATING_LESSON_SEQUENCES, call.v("id"), mapOf(
                "requestState" to "accepted", "requestAcceptedAt" to Dates.now(), "failedLessonTimes" to failed.map(Dates::of),
                "hasUnscheduledLessons" to failed.isNotEmpty(), "lessonCreationAttemptedUntil" to last,
            )))
        }
        // The student leaves the sequence's lessons from cancelStartingAt (all of them without it), as they leave one lesson.
        post("/api/repeating_lesson_sequences/{id}/cancel_lessons") { call ->
            store.get(REPEATING_LESSON_SEQUENCES, call.v("id")) ?: return@post Reply.notFound("Sequence")
            val from = Dates.millis(call.bodyMap["cancelStartingAt"]) ?: Long.MIN_VALUE
            val cancelled = store.find(Lessons.LESSONS) {
                it["repeatingLessonSequenceId"] == call.v("id") && it["state"] !in Availability.ENDED && (Dates.millis(it["scheduledStartAt"]) ?: 0) >= from
            }.map { it["id"] }
            store.find(Lessons.PARTICIPANTS) { it["lessonId"] in cancelled && it["role"] == "student" }
                .forEach { lessons.cancel(it["id"].toString(), emptyMap()) }
            Reply.ok(store.get(REPEATING_LESSON_SEQUENCES, call.v("id")))
        }
    }
}

private const val REPEATING_LESSON_SEQUENCES = "repeating_lesson_sequences"
private const val WEEK = 7 * 24 * 60 * Availability.MINUTE
private const val DAY = 24 * 60 * Availability.MINUTE

/** The lesson starts of each week from [start] through the day that [until] begins (the app sends a picked end day at its midnight). */
private fun weeks(start: Long, until: Long): List<Long> = generateSequence(start) { it + WEEK }.takeWhile { it < until + DAY }.toList()

/** A request that waits for an answer, or an accepted sequence whose lessons haven't all ended. */
private fun isOpen(sequence: Doc, now: Long): Boolean =
    sequence["requestState"] == "proposed" || sequence["requestState"] == "accepted" && (Dates.millis(sequence["endAt"]) ?: 0) > now

private fun proposed(store: Store, id: String): Doc {
    val sequence = store.get(REPEATING_LESSON_SEQUENCES, id) ?: Reply.fail(404, "not_found", "No such sequence")
    if (sequence["requestState"] != "proposed") Reply.fail(409, "not_proposed", "The request was answered already")
    return sequence
}
