// Backend replacement (stubs/server): repeating lesson sequences (RepeatingLessonSequenceApi). A student's
// sequences are the documents of collection "repeating_lesson_sequences" whose studentId is theirs.
package stubs.server

fun installRepeatingLessonRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/repeating_lesson_sequences/for_student") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            Reply.ok(store.find(REPEATING_LESSON_SEQUENCES) { it["studentId"] == studentId })
        }
    }
}

private const val REPEATING_LESSON_SEQUENCES = "repeating_lesson_sequences"
