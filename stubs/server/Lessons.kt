// Backend replacement (stubs/server): lessons. Booking (a lesson v2, a legacy reservation, or a seat in
// a group lesson) holds the tutor's time and the student's minutes; cancelling frees them (a late
// cancel, under 12 hours ahead, still costs the minutes); the lesson calls that work something out; the
// student's progress counted from their completed lessons (badges: collection "badges", each reached at
// its completionThreshold of completed lessons); how often and when last a student met each tutor.
package stubs.server

class Lessons(private val store: Store, private val availability: Availability, private val balances: Balances) {
    /** A new lesson from the app's lesson parameters, with a confirmed participant for its student. */
    fun create(fields: Map<String, Any?>, caller: Doc?): Doc {
        val studentId = fields["studentId"]?.toString() ?: caller?.get("id")?.toString()
        val tutorId = fields["tutorId"]?.toString()
        val start = Dates.millis(fields["scheduledStartAt"])
        val end = Dates.millis(fields["scheduledEndAt"])
            ?: start?.let { s -> Availability.minutes(fields["minutesRequested"]).takeIf { it > 0 }?.let { s + it * Availability.MINUTE } }
        val classSize = (fields["classSize"] as? Number)?.toInt() ?: 1
        if (start != null && end != null) {
            if (end <= start) Reply.fail(400, "invalid_time", "The lesson ends before it starts")
            if (start < System.currentTimeMillis() - Availability.MINUTE) Reply.fail(400, "in_the_past", "The lesson starts in the past")
            if (tutorId != null && !availability.isFree(tutorId, start, end)) Reply.fail(409, "tutor_unavailable", "The tutor is not free at that time")
            if (studentId != null) balances.require(studentId, (end - start) / Availability.MINUTE, start)
        }
        val lessonId = store.newId()
        val participants = ArrayList<String>()
        if (studentId != null) participants += participant(lessonId, studentId, "student")
        if (tutorId != null) participants += participant(lessonId, tutorId, "tutor")
        val lesson = LinkedHashMap<String, Any?>(fields).apply {
            remove("studentId")
            remove("viewAs")
            put("id", lessonId)
            put("classSize", classSize)
            put("studentIds", listOfNotNull(studentId))
            put("numOpenSpots", classSize - (if (studentId != null) 1 else 0))
            put("lessonPartIds", participants)
            put("state", if (tutorId != null && start != null) "confirmed" else "proposed")
            putIfAbsent("schedulingType", "reserved")
            put("scheduledStartAt", start?.let(Dates::of))
            put("scheduledEndAt", end?.let(Dates::of))
            put("scheduledMinutes", if (start != null && end != null) ((end - start) / Availability.MINUTE).toInt() else null)
            putIfAbsent("showLessonMaterials", true)
            putIfAbsent("showWhiteboard", true)
            put("creatorId", caller?.get("id") ?: studentId)
        }
        return store.insert(LESSONS, lesson)
    }

    private fun participant(lessonId: String, userId: String, role: String): String =
        store.insert(PARTICIPANTS, mapOf("lessonId" to lessonId, "userId" to userId, "role" to role, "state" to "confirmed"))["id"].toString()

    /** A participant that the app creates before confirming it (a seat in a group lesson). */
    fun addParticipant(fields: Map<String, Any?>): Doc {
        val lesson = store.get(LESSONS, fields["lessonId"]?.toString() ?: Reply.fail(400, "missing_lesson", "lessonId is required"))
            ?: Reply.fail(404, "not_found", "No such lesson")
        val participant = store.insert(PARTICIPANTS, fields.filterKeys { it != "viewAs" } + ("role" to (fields["role"] ?: "student")))
        store.update(LESSONS, lesson["id"].toString(), mapOf("lessonPartIds" to (lesson["lessonPartIds"] as? List<*>).orEmpty() + participant["id"]))
        return participant
    }

    /** Takes a seat: the student joins the lesson if it has one open and the student the minutes. */
    fun confirm(participantId: String): Doc {
        val participant = store.get(PARTICIPANTS, participantId) ?: Reply.fail(404, "not_found", "No such participant")
        val lesson = store.get(LESSONS, participant["lessonId"].toString()) ?: Reply.fail(404, "not_found", "No such lesson")
        val userId = participant["userId"].toString()
        val students = (lesson["studentIds"] as? List<*>).orEmpty()
        if (participant["role"] == "student" && userId !in students) {
            if (((lesson["numOpenSpots"] as? Number)?.toInt() ?: 0) <= 0) Reply.fail(409, "lesson_full", "The lesson has no open spot")
            val range = Availability.range(lesson["scheduledStartAt"], lesson["scheduledEndAt"])
            if (range != null) balances.require(userId, (range.last - range.first) / Availability.MINUTE, range.first)
            store.update(LESSONS, lesson["id"].toString(), mapOf(
                "studentIds" to students + userId,
                "numOpenSpots" to ((lesson["numOpenSpots"] as Number).toInt() - 1),
            ))
        }
        return store.update(PARTICIPANTS, participantId, mapOf("state" to "confirmed", "confirmedAt" to Dates.now()))!!
    }

    /** The student leaves the lesson; a lesson left without students is cancelled. */
    fun cancel(participantId: String, fields: Map<String, Any?>): Doc {
        val participant = store.get(PARTICIPANTS, participantId) ?: Reply.fail(404, "not_found", "No such participant")
        if (participant["state"] == "cancelled") return participant
        val lesson = store.get(LESSONS, participant["lessonId"].toString())
        val userId = participant["userId"].toString()
        val start = Dates.millis(lesson?.get("scheduledStartAt"))
        val late = start != null && start - System.currentTimeMillis() < LATE_CANCEL
        if (lesson != null) {
            val students = (lesson["studentIds"] as? List<*>).orEmpty() - userId
            val changes = linkedMapOf<String, Any?>(
                "studentIds" to students,
                "numOpenSpots" to ((lesson["numOpenSpots"] as? Number)?.toInt() ?: 0) + 1,
            )
            if (students.isEmpty() || participant["role"] == "tutor") {
                changes["state"] = "cancelled"
                changes["cancelledAt"] = Dates.now()
            }
            if (late && participant["role"] == "student") changes["lateCancelStudentIds"] = (lesson["lateCancelStudentIds"] as? List<*>).orEmpty() + userId
            store.update(LESSONS, lesson["id"].toString(), changes)
        }
        val fault = when {
            !late -> null
            participant["role"] == "tutor" -> "TUTOR_LATE_CANCEL"
            else -> "STUDENT_LATE_CANCEL"
        }
        return store.update(PARTICIPANTS, participantId, fields.filterKeys { it != "viewAs" } + mapOf(
            "state" to "cancelled", "cancelledAt" to Dates.now(), "outcome" to "cancelled", "cancellationFault" to fault,
        ))!!
    }

    /** The student gets the minutes of a held lesson back: its ledger entries turn refunded, the participant keeps its state. */
    fun refund(participantId: String, fields: Map<String, Any?>): Doc {
        store.get(PARTICIPANTS, participantId) ?: Reply.fail(404, "not_found", "No such participant")
        for (entry in store.find("student_ledger_entries") { it["lessonParticipantId"] == participantId }) {
            store.update("student_ledger_entries", entry["id"].toString(), mapOf("state" to "refunded"))
        }
        return store.update(PARTICIPANTS, participantId, fields.filterKeys { it != "viewAs" } + mapOf("refundedAt" to Dates.now()))!!
    }

    /** What a cancel now would give back. */
    fun refundEligibility(participantId: String): Map<String, Any?> {
        val participant = store.get(PARTICIPANTS, participantId) ?: Reply.fail(404, "not_found", "No such participant")
        val lesson = store.get(LESSONS, participant["lessonId"].toString()) ?: Reply.fail(404, "not_found", "No such lesson")
        val range = Availability.range(lesson["scheduledStartAt"], lesson["scheduledEndAt"])
        val late = range != null && range.first - System.currentTimeMillis() < LATE_CANCEL
        val minutes = if (range == null || late) 0 else ((range.last - range.first) / Availability.MINUTE).toInt()
        return mapOf("isFullRefund" to !late, "minutesToRefund" to minutes, "lessonHasSubstituteTutor" to (lesson["substituteTutorId"] != null))
    }

    /** A legacy reservation: `{studentId, tutorId, language, startTime (millis), duration (minutes)}`. */
    fun reserve(fields: Map<String, Any?>): Doc {
        val tutorId = fields["tutorId"]?.toString() ?: Reply.fail(400, "missing_tutor", "tutorId is required")
        val studentId = fields["studentId"]?.toString() ?: Reply.fail(400, "missing_student", "studentId is required")
        val start = Dates.millis(fields["startTime"]) ?: Reply.fail(400, "missing_start", "startTime is required")
        val minutes = Availability.minutes(fields["duration"]).takeIf { it > 0 } ?: 30L
        if (start < System.currentTimeMillis() - Availability.MINUTE) Reply.fail(400, "in_the_past", "The lesson starts in the past")
        if (!availability.isFree(tutorId, start, start + minutes * Availability.MINUTE)) Reply.fail(409, "tutor_unavailable", "The tutor is not free at that time")
        balances.require(studentId, minutes, start)
        return store.insert("reservations", fields.filterKeys { it != "viewAs" } + mapOf(
            "startTime" to Dates.of(start), "duration" to minutes, "cancelled" to false,
        ))
    }

    /** The student's lessons that took place to the end (LessonV2.State.DONE). */
    fun completed(studentId: String): List<Doc> =
        store.find(LESSONS) { it["state"] == "done" && studentId in (it["studentIds"] as? List<*>).orEmpty() }

    companion object {
        const val LESSONS = "lessons_v2"
        const val PARTICIPANTS = "lesson_participants"
        const val LATE_CANCEL = 12L * 60 * 60 * 1000
    }
}

fun installLessonRoutes(server: BackendServer) {
    val store = server.store
    val availability = Availability(store)
    val lessons = Lessons(store, availability, Balances(store))
    with(server.router) {
        post("/api/lessons_v2") { call -> Reply.ok(lessons.create(fields(call), call.user)) }
        get("/api/lessons_v2") { call ->
            val params = call.params
            if (Query.ids(params) != null) return@get query(call, Lessons.LESSONS)
            var found = store.query(Lessons.LESSONS, params)
            if (params["includeCancelled"]?.toString() != "true" && params["state[]"] == null && params["state"] == null) {
                found = found.filter { it["state"] != "cancelled" }
            }
            // A study buddy narrows the list to the lessons that both students are in.
            call.param("studyBuddyId")?.let { buddy -> found = found.filter { buddy in (it["studentIds"] as? List<*>).orEmpty() } }
            Reply.ok(found)
        }
        get("/api/lessons_v2/{id}/video_session_id") { call ->
            val lesson = store.get(Lessons.LESSONS, call.v("id")) ?: return@get Reply.notFound("Lesson")
            // The lesson's call, on OpenTok (the stand-in SDK of stubs/sdk), with no streams published yet.
            val sessionId = lesson["videoSessionId"] ?: store.insert("video_sessions", mapOf(
                "lessonId" to lesson["id"], "provider" to "opentok", "streams" to emptyList<Any>(),
                "opentokData" to mapOf("apiKey" to "stand-in", "sessionId" to "opentok-${lesson["id"]}"),
            ))["id"].also {
                store.update(Lessons.LESSONS, call.v("id"), mapOf("videoSessionId" to it))
            }
            Reply.ok(sessionId)
        }
        get("/api/lessons_v2/{id}/allowable_duration_info") { call ->
            val lesson = store.get(Lessons.LESSONS, call.v("id")) ?: return@get Reply.notFound("Lesson")
            val tutorId = call.param("tutorId") ?: lesson["tutorId"]?.toString()
            val start = Dates.millis(lesson["scheduledStartAt"]) ?: System.currentTimeMillis()
            val current = (lesson["scheduledMinutes"] as? Number)?.toLong() ?: 25L
            // The tutor is free for as long as their hours run on after the lesson's own time.
            val free = tutorId?.let { availability.free(it, start + current * Availability.MINUTE, start + MAX_MINUTES * Availability.MINUTE) }
                ?.firstOrNull { it.first == start + current * Availability.MINUTE }
            val tutorMax = current + (free?.let { (it.last - it.first) / Availability.MINUTE } ?: 0L)
            val student = (lesson["studentIds"] as? List<*>)?.firstOrNull()?.toString()
            val balanceMax = student?.let { current + Balances(store).available(it, start) } ?: MAX_MINUTES
            val max = minOf(MAX_MINUTES, tutorMax, balanceMax)
            Reply.ok(mapOf(
                "defaultDuration" to current, "isDurationEditable" to (max > MIN_MINUTES),
                "minValidDuration" to MIN_MINUTES, "maxValidDuration" to max,
                "minDurationReason" to "default",
                "maxDurationReason" to when (max) { tutorMax -> "tutorAvailability"; balanceMax -> "balance"; else -> "default" },
            ))
        }
        post("/api/lessons_v2/{id}/assign_tutor") { call ->
            val lesson = store.get(Lessons.LESSONS, call.v("id")) ?: return@post Reply.notFound("Lesson")
            val tutorId = call.bodyMap["tutorId"]?.toString() ?: Reply.fail(400, "missing_tutor", "tutorId is required")
            val range = Availability.range(lesson["scheduledStartAt"], lesson["scheduledEndAt"])
            if (range != null && !availability.isFree(tutorId, range.first, range.last)) Reply.fail(409, "tutor_unavailable", "The tutor is not free at that time")
            Reply.ok(store.update(Lessons.LESSONS, call.v("id"), mapOf("tutorId" to tutorId, "state" to "confirmed")))
        }
        get("/api/lessons_v2/{id}/tutor_substitutes") { call ->
            val lesson = store.get(Lessons.LESSONS, call.v("id")) ?: return@get Reply.notFound("Lesson")
            val range = Availability.range(lesson["scheduledStartAt"], lesson["scheduledEndAt"]) ?: return@get Reply.ok(emptyList<String>())
            val count = call.param("numOptions")?.toIntOrNull() ?: 3
            Reply.ok(store.all("tutors").map { it["id"].toString() }
                .filter { it != lesson["tutorId"] && availability.isFree(it, range.first, range.last) }.take(count))
        }
        // How often and when last the student met each tutor asked for: their done lessons together.
        get("/api/student_tutor_stats") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            val done = store.find(Lessons.LESSONS) { it["state"] == "done" && studentId in (it["studentIds"] as? List<*>).orEmpty() }
            Reply.ok(call.query["tutorId[]"].orEmpty().map { tutorId ->
                val met = done.filter { it["tutorId"] == tutorId }
                mapOf("id" to "$studentId-$tutorId", "studentId" to studentId, "tutorId" to tutorId, "numLessonsTogether" to met.size,
                    "lastMet" to met.mapNotNull { Dates.millis(it["scheduledStartAt"]) }.maxOrNull()?.let(Dates::of))
            })
        }
        post("/lesson_v2/available_group_counts_per_time") { call ->
            val from = Dates.millis(call.bodyMap["min_scheduled_start_at"]) ?: Long.MIN_VALUE
            val to = Dates.millis(call.bodyMap["max_scheduled_start_at"]) ?: Long.MAX_VALUE
            val counts = store.find(Lessons.LESSONS) { lesson ->
                val start = Dates.millis(lesson["scheduledStartAt"])
                ((lesson["classSize"] as? Number)?.toInt() ?: 1) > 1 && ((lesson["numOpenSpots"] as? Number)?.toInt() ?: 0) > 0 &&
                    lesson["state"] !in Availability.ENDED && start != null && start in from..to
            }.groupBy { Dates.millis(it["scheduledStartAt"])!! }.toSortedMap()
                .map { (start, group) -> mapOf("scheduledStartAt" to Dates.of(start), "count" to group.size) }
            Reply.raw(mapOf("counts" to counts))
        }

        // Both answer unwrapped.
        get("/api/progress") { call ->
            val completed = lessons.completed(call.requireUser()["id"].toString())
            Reply.raw(mapOf(
                "lessonsCompleted" to mapOf("title" to "Lessons completed", "count" to completed.size),
                "minutesUsed" to mapOf("title" to "Minutes used", "count" to completed.sumOf { (it["scheduledMinutes"] as? Number)?.toInt() ?: 0 }),
            ))
        }
        get("/api/progress/achievements") { call ->
            val userId = call.requireUser()["id"].toString()
            val count = lessons.completed(userId).size
            val badges = store.all("badges").map { badge ->
                val threshold = (badge["completionThreshold"] as? Number)?.toInt() ?: 1
                badge + mapOf("progress" to minOf(count, threshold), "state" to when { count >= threshold -> "completed"; count > 0 -> "in_progress"; else -> "locked" })
            }
            Reply.raw(mapOf("id" to userId) + listOf("inProgress" to "in_progress", "completed" to "completed", "locked" to "locked")
                .associate { (field, state) -> field to badges.filter { it["state"] == state } })
        }

        post("/api/lesson_participants") { call -> Reply.ok(lessons.addParticipant(fields(call))) }
        post("/api/lesson_participants/{id}/transition_to_confirmed") { call -> Reply.ok(lessons.confirm(call.v("id"))) }
        post("/api/lesson_participants/{id}/transition_to_cancelled") { call -> Reply.ok(lessons.cancel(call.v("id"), call.bodyMap)) }
        post("/api/lesson_participants/{id}/refund") { call -> Reply.ok(lessons.refund(call.v("id"), call.bodyMap)) }
        get("/api/lesson_participants/{id}/cancellation_refund_eligibility") { call -> Reply.ok(lessons.refundEligibility(call.v("id"))) }
        get("/api/lesson_participants/for_lessons") { call -> Reply.ok(store.query(Lessons.PARTICIPANTS, call.params)) }
        post("/api/lesson_participants/{id}/raise_hand") { call ->
            store.update(Lessons.PARTICIPANTS, call.v("id"), mapOf("raisedHandAt" to (call.param("timestamp") ?: Dates.now())))?.let(Reply::ok) ?: Reply.notFound("Participant")
        }
        post("/api/lesson_participants/{id}/start_caption") { call ->
            store.update(Lessons.PARTICIPANTS, call.v("id"), mapOf("isCaptionOn" to true))?.let(Reply::ok) ?: Reply.notFound("Participant")
        }
        post("/api/lesson_participants/{id}/stop_caption") { call ->
            store.update(Lessons.PARTICIPANTS, call.v("id"), mapOf("isCaptionOn" to false))?.let(Reply::ok) ?: Reply.notFound("Participant")
        }
        // Tokens that the video and whiteboard services take for this participant (their stand-ins take any).
        get("/api/lesson_participants/{id}/token") { call -> Reply.raw(mapOf("token" to participantToken(store, call.v("id"), "videoToken"))) }
        get("/api/lesson_participants/{id}/whiteboard_token") { call -> Reply.ok(mapOf("token" to participantToken(store, call.v("id"), "whiteboardToken"))) }
        post("/api/lesson_participants/{id}/heartbeat") { call ->
            store.update(Lessons.PARTICIPANTS, call.v("id"), mapOf("lastHeartbeatAt" to Dates.now()))?.let(Reply::ok) ?: Reply.notFound("Participant")
        }

        // Only the legacy client reads reservations: its times are epoch millis.
        fun legacy(doc: Doc?) = doc?.let(Dates::asMillis)
        post("/api/reservations") { call -> Reply.ok(legacy(lessons.reserve(call.bodyMap))) }
        get("/api/reservations") { call ->
            val params = call.params
            val start = Dates.millis(params["start"])
            Reply.ok(store.query("reservations", params - "start").filter { start == null || (Dates.millis(it["startTime"]) ?: 0) >= start }.map(::legacy))
        }
        post("/api/reservations/{id}/cancel") { call ->
            store.get("reservations", call.v("id")) ?: return@post Reply.notFound("Reservation")
            Reply.ok(legacy(store.update("reservations", call.v("id"), mapOf("cancelled" to true, "cancelledAt" to Dates.now()))))
        }
    }
}

/** The participant's token for [field], issued on first use and kept. */
private fun participantToken(store: Store, id: String, field: String): String {
    val participant = store.get(Lessons.PARTICIPANTS, id) ?: Reply.fail(404, "not_found", "No such participant")
    return participant[field]?.toString()
        ?: java.util.UUID.randomUUID().toString().also { store.update(Lessons.PARTICIPANTS, id, mapOf(field to it)) }
}

private const val MIN_MINUTES = 15L
private const val MAX_MINUTES = 60L
