// Backend replacement (stubs/server): the AI speaking assessments and the placement quiz. A new assessment (or
// quiz) takes its title and questions from its template in seed.json (ai_assessment_templates, kind
// "assessment" or "placementQuiz") and belongs to the student. /ws/assessment/<id> sends each of its questions, then
// the assessment, on connect, and a question again whenever the student submits an answer's recording or rates a
// grade. Grading is the AI service's, which this stand-in doesn't rebuild: a question (or the assessment) goes out
// graded only if the store holds it so.
package stubs.server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

fun installAssessmentRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        post("/api/v2/users/placement-quiz") { call ->
            val userId = (call.bodyMap["userId"] ?: call.requireUser()["id"]).toString()
            Reply.ok(mapOf("id" to createAssessment(store, userId, placementQuiz = true)["id"]))
        }
        post("/api/ai_user_assessments") { call ->
            Reply.ok(createAssessment(store, call.requireUser()["id"].toString(), placementQuiz = false))
        }
        socket("/ws/assessment/{assessmentId}") { call -> assessmentListener(store, call.v("assessmentId")) }
    }
}

private const val ASSESSMENTS = "ai_user_assessments"
private const val QUESTIONS = "ai_user_assessment_questions"

private fun createAssessment(store: Store, userId: String, placementQuiz: Boolean): Doc {
    val kind = if (placementQuiz) "placementQuiz" else "assessment"
    val template = store.first("ai_assessment_templates") { it["kind"] == kind }
        ?: Reply.fail(500, "no_template", "seed.json holds no $kind template")
    val questionIds = (template["questions"] as? List<*>).orEmpty().map { text ->
        store.insert(QUESTIONS, mapOf("userId" to userId, "questionText" to text, "isGraded" to false))["id"]
    }
    return store.insert(ASSESSMENTS, mapOf(
        "userId" to userId, "title" to template["title"], "isPlacementQuiz" to placementQuiz, "isGraded" to false,
        "creationDate" to Dates.now(), "userQuestionIds" to questionIds,
    ))
}

private fun assessmentListener(store: Store, assessmentId: String) = object : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        val ids = (store.get(ASSESSMENTS, assessmentId)?.get("userQuestionIds") as? List<*>).orEmpty()
        ids.mapNotNull { store.get(QUESTIONS, it.toString()) }.forEach { webSocket.send(Json.write(it)) }
        store.get(ASSESSMENTS, assessmentId)?.let { webSocket.send(Json.write(it)) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val request = Json.parse(text) as? Map<*, *> ?: return
        val message = request["message"] as? Map<*, *> ?: return
        val updated = when (request["type"]) {
            "submit_voice_answer" ->
                store.update(QUESTIONS, message["userQuestionId"].toString(), mapOf("submissionId" to message["recordingId"]))
            "submit_evaluator_feedback" -> {
                val id = message["userAssessmentQuestionId"].toString()
                val grades = (store.get(QUESTIONS, id)?.get("evaluatorGradesV2") as? List<*>).orEmpty().map { grade ->
                    val rated = grade as? Map<*, *>
                    if (rated?.get("evaluatorId") != message["evaluatorId"]) grade
                    else LinkedHashMap<Any?, Any?>(rated).apply {
                        put("responseFeedback", mapOf("rating" to message["rating"], "comments" to message["comments"]))
                    }
                }
                store.update(QUESTIONS, id, mapOf("evaluatorGradesV2" to grades))
            }
            else -> null
        }
        updated?.let { webSocket.send(Json.write(it)) }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }
}
