// Backend replacement (stubs/server): the AI conversation partner's chat, a plain stand-in for the AI service.
// It writes nothing of its own: it leads each lesson plan of seed.json (cam_ai_lesson_plans) through its
// prompts in order, offers a prompt's sample answer as the suggested response and its translation as the
// translation, and closes the lesson with the plan's closing line once the prompts run out.
// /ws/chirp: the student's messages (newest first) and the lesson plans on open; `newMessage` stores the
// student's message and sends it with the AI's next one; `lessonPlanChoice` starts a lesson of that plan.
package stubs.server

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

fun installCamAiRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        socket("/ws/chirp") { call -> CamAiChat(store, call.user?.get("id")?.toString() ?: call.param("userId")).listener }
        post("/api/cam_ai_messages/{id}/suggestion") { call ->
            val message = store.get(CamAiChat.MESSAGES, call.v("id")) ?: return@post Reply.notFound("Message")
            Reply.ok(store.update(CamAiChat.MESSAGES, call.v("id"), mapOf("suggestedResponse" to CamAiChat.promptOf(store, message)?.get("suggestedResponse"))))
        }
        post("/api/cam_ai_messages/{id}/translation") { call ->
            val message = store.get(CamAiChat.MESSAGES, call.v("id")) ?: return@post Reply.notFound("Message")
            val translation = CamAiChat.promptOf(store, message)?.get("translation")
                ?: Reply.fail(422, "no_translation", "No translation of this message")
            Reply.ok(store.update(CamAiChat.MESSAGES, call.v("id"), mapOf("contentTranslation" to translation)))
        }
    }
}

private class CamAiChat(private val store: Store, private val userId: String?) {
    val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val messages = store.find(MESSAGES) { it["userId"] == userId }.reversed()
            webSocket.send(Json.write(mapOf("type" to "messages", "result" to messages)))
            val choices = store.all(PLANS).map { mapOf("id" to it["id"], "lessonName" to it["lessonName"], "description" to it["description"]) }
            webSocket.send(Json.write(mapOf("type" to "lessonPlanChoices", "result" to choices)))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = Json.parse(text) as? Map<*, *> ?: return
            when (request["action"]) {
                "newMessage" -> {
                    val lesson = store.find(LESSONS) { it["userId"] == userId }.lastOrNull() ?: return
                    send(webSocket, message(lesson, "student", request["text"]?.toString().orEmpty(), null))
                    send(webSocket, next(lesson))
                }
                "lessonPlanChoice" -> {
                    val plan = store.get(PLANS, request["lessonPlanId"].toString()) ?: return
                    val lesson = store.insert(LESSONS, mapOf("userId" to userId, "aiLessonPlanId" to plan["id"], "nextPrompt" to 0))
                    webSocket.send(Json.write(mapOf("type" to "newLesson", "result" to emptyMap<String, Any?>())))
                    send(webSocket, next(lesson))
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    private fun send(webSocket: WebSocket, message: Doc) {
        webSocket.send(Json.write(mapOf("type" to "message", "result" to message)))
    }

    /** The AI's next message of [lesson]: its plan's next prompt, or the closing line after the last. */
    private fun next(lesson: Doc): Doc {
        val plan = store.get(PLANS, lesson["aiLessonPlanId"].toString())
        val index = (lesson["nextPrompt"] as? Number)?.toInt() ?: 0
        val prompt = (plan?.get("prompts") as? List<*>)?.getOrNull(index) as? Map<*, *>
        store.update(LESSONS, lesson["id"].toString(), mapOf("nextPrompt" to index + 1))
        return if (prompt != null) {
            message(lesson, "ai", prompt["content"].toString(), prompt["suggestedResponse"], index)
        } else {
            message(lesson, "ai", plan?.get("closing")?.toString().orEmpty(), null)
        }
    }

    private fun message(lesson: Doc, speaker: String, content: String, suggestedResponse: Any?, prompt: Int? = null): Doc =
        store.insert(MESSAGES, mapOf(
            "userId" to userId, "aiLessonId" to lesson["id"], "aiLessonPartId" to "${lesson["id"]}-${prompt ?: "end"}",
            "speaker" to speaker, "content" to content, "suggestedResponse" to suggestedResponse, "prompt" to prompt,
        ))

    companion object {
        const val MESSAGES = "cam_ai_messages"
        const val LESSONS = "cam_ai_lessons"
        const val PLANS = "cam_ai_lesson_plans"

        /** The plan prompt that the AI's [message] asked. */
        fun promptOf(store: Store, message: Doc): Map<*, *>? {
            val lesson = store.get(LESSONS, message["aiLessonId"].toString()) ?: return null
            val plan = store.get(PLANS, lesson["aiLessonPlanId"].toString()) ?: return null
            return (plan["prompts"] as? List<*>)?.getOrNull((message["prompt"] as? Number)?.toInt() ?: return null) as? Map<*, *>
        }
    }
}
