// Backend replacement (stubs/server): invitations between students. A study buddy invitation starts
// pending; the recipient confirms it or opts out (and may undo that), the sender may withdraw it. Group
// lesson invitations are made by get_or_create and answered by accept or decline (CollectionRoutes).
// Here: the queries by user, participants, sender and recipient, and the study buddy transitions.
package stubs.server

fun installInvitationRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        post("/api/study_buddy_invitations") { call ->
            val body = fields(call)
            val sender = (body["senderUserId"] ?: call.requireUser()["id"]).toString()
            val recipient = body["recipientUserId"]?.toString() ?: Reply.fail(400, "missing_recipient", "recipientUserId is required")
            if (sender == recipient) Reply.fail(400, "invalid_recipient", "A student can't invite themselves")
            Reply.ok(store.insert(STUDY_BUDDIES, mapOf("senderUserId" to sender, "recipientUserId" to recipient, "lessonId" to body["lessonId"], "state" to "pending")))
        }
        // The invitations the user sent or received (narrowed by state and lesson when given).
        get("/api/study_buddy_invitations/for_user") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            Reply.ok(store.query(STUDY_BUDDIES, call.params - "userId").filter { userId == it["senderUserId"] || userId == it["recipientUserId"] })
        }
        // The invitations between any two of the participants.
        get("/api/study_buddy_invitations/for_participants") { call ->
            val ids = call.query["participantId[]"].orEmpty()
            Reply.ok(store.find(STUDY_BUDDIES) { it["senderUserId"] in ids && it["recipientUserId"] in ids })
        }
        get("/api/study_buddy_invitations/for_recipient") { call -> Reply.ok(store.query(STUDY_BUDDIES, call.params)) }
        post("/api/study_buddy_invitations/{id}/{action}") { call ->
            val state = TRANSITIONS[call.v("action")] ?: Reply.fail(404, "not_found", "No action ${call.v("action")} on study buddy invitations")
            store.update(STUDY_BUDDIES, call.v("id"), mapOf("state" to state))?.let(Reply::ok) ?: Reply.notFound("Invitation")
        }
        // A recipient's invitations to one lesson, or to all lessons when lessonId is left out.
        get("/api/student_group_lesson_invitations/for_recipient") { call -> Reply.ok(store.query(GROUP_LESSON_INVITATIONS, call.params)) }
        get("/api/student_group_lesson_invitations/for_sender") { call -> Reply.ok(store.query(GROUP_LESSON_INVITATIONS, call.params)) }
    }
}

private const val STUDY_BUDDIES = "study_buddy_invitations"
private const val GROUP_LESSON_INVITATIONS = "student_group_lesson_invitations"

/** The state each study buddy action leaves the invitation in. */
private val TRANSITIONS = mapOf("confirm" to "confirmed", "undo_invite" to "cancelled", "opt_out" to "opted_out", "undo_opt_out" to "pending")
