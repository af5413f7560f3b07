// Backend replacement (stubs/server): ratings and favourites. A review rates the tutor of the student's
// lesson; the tutor's rating figures (average, count, share of positive reviews) are worked out from their
// reviews, the seeded ones and those sent, whenever the tutor is read. A review of 1 or 2 stars asks for
// the student's report.
// Favouriting keeps one favourite_tutors document per student and tutor.
package stubs.server

fun installReviewRoutes(server: BackendServer) {
    val store = server.store
    store.derive("tutors") { rate(store, it["id"].toString()) }
    with(server.router) {
        post("/api/tutor_reviews") { call ->
            val body = fields(call).filterKeys { it != "sessionToken" && it != "viewAs" }
            val participant = body["lessonParticipantId"]?.let { store.get(Lessons.PARTICIPANTS, it.toString()) }
            val lesson = (participant?.get("lessonId") ?: body["chatId"])?.let { store.get(Lessons.LESSONS, it.toString()) ?: store.get("chats", it.toString()) }
            val tutorId = (body["tutorId"] ?: lesson?.get("tutorId"))?.toString()
                ?: Reply.fail(400, "missing_tutor", "The review names no lesson with a tutor")
            val studentId = (participant?.get("userId") ?: call.user?.get("id") ?: body["studentId"])?.toString()
            val rating = (body["tutorRating"] as? Number)?.toInt() ?: Reply.fail(400, "missing_rating", "tutorRating is required")
            if (rating !in 1..5) Reply.fail(400, "invalid_rating", "tutorRating is 1 to 5")
            val subject = lesson?.get("id")
            val existing = store.first(REVIEWS) { it["studentId"] == studentId && subject != null && it["lessonId"] == subject }
            val fieldsToStore = body + mapOf("tutorId" to tutorId, "studentId" to studentId, "lessonId" to subject)
            val review = existing?.let { store.update(REVIEWS, it["id"].toString(), fieldsToStore) } ?: store.insert(REVIEWS, fieldsToStore)
            Reply.ok(review)
        }
        get("/api/tutor_reviews/for_lesson_participant") { call ->
            Reply.ok(store.find(REVIEWS) { it["lessonParticipantId"] == call.param("lessonParticipantId") })
        }
        put("/api/tutor_reviews/{id}") { call ->
            val review = store.update(REVIEWS, call.v("id"), fields(call).filterKeys { it != "viewAs" }) ?: return@put Reply.notFound("Review")
            Reply.ok(review)
        }
        // A low rating (under 3 stars) asks the student what went wrong.
        get("/api/tutor_reviews/{id}/prompt_for_report_text") { call ->
            val review = store.get(REVIEWS, call.v("id")) ?: return@get Reply.notFound("Review")
            Reply.ok(((review["tutorRating"] as? Number)?.toInt() ?: 0) in 1..LOW_RATING)
        }
        post("/api/tutor_reviews/{id}/add_student_report_text") { call ->
            store.update(REVIEWS, call.v("id"), call.bodyMap.filterKeys { it != "viewAs" })?.let(Reply::ok) ?: Reply.notFound("Review")
        }
        // The student's favourites as one document: {id, studentId, tutorIds}.
        get("/api/favorite_tutors/for_student") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            val tutorIds = store.find(FAVORITES) { it["userId"] == studentId && it["active"] != false }.map { it["tutorId"].toString() }
            Reply.ok(mapOf("id" to studentId, "studentId" to studentId, "tutorIds" to tutorIds))
        }
        post("/api/favorite_tutors") { call ->
            val body = call.bodyMap
            val userId = (body["userId"] ?: call.requireUser()["id"]).toString()
            val tutorId = (body["tutorId"] ?: body["tutor"])?.toString() ?: Reply.fail(400, "missing_tutor", "tutorId is required")
            val active = body["active"] != false
            val existing = store.first(FAVORITES) { it["userId"] == userId && it["tutorId"] == tutorId }
            Reply.ok(existing?.let { store.update(FAVORITES, it["id"].toString(), mapOf("active" to active)) }
                ?: store.insert(FAVORITES, mapOf("userId" to userId, "tutorId" to tutorId, "active" to active)))
        }
    }
}

private const val REVIEWS = "tutor_reviews"
private const val FAVORITES = "favorite_tutors"
private const val LOW_RATING = 2

/** The tutor's rating figures from all their reviews (4 and 5 stars count as positive), as the tutor cards read them; none without reviews. */
private fun rate(store: Store, tutorId: String): Map<String, Any?> {
    val ratings = store.find(REVIEWS) { it["tutorId"] == tutorId }.mapNotNull { (it["tutorRating"] as? Number)?.toDouble() }
    if (ratings.isEmpty()) return emptyMap()
    val positive = ratings.count { it >= 4 }
    val average = ratings.average()
    val figures = mapOf(
        "rating" to average, "numReviews" to ratings.size, "numPositiveReviews" to positive,
        "percentPositiveReviews" to positive * 100.0 / ratings.size,
    )
    return mapOf(
        "tutorRatingNumber" to average, "tutorRating" to mapOf("en" to figures),
        "rating" to mapOf("numReviews" to ratings.size, "displayRating" to String.format(java.util.Locale.ROOT, "%.1f", average)),
    )
}
