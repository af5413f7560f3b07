// Backend replacement (stubs/server): the IELTS speaking practice (IeltsApi, IeltsMockApi). Question groups and
// their questions come from seed-ielts.json beside seed.json; a practice (preparation) is counted per student and
// hands out short-lived credentials for the speech recognition service; the AI draft of an answer is written from
// the student's prompt (their ideas) and the question; a starred answer is kept per student and question.
package stubs.server

import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalTime
import java.time.temporal.ChronoUnit

fun installIeltsRoutes(server: BackendServer) {
    val store = server.store
    if (store.all(GROUPS).isEmpty()) File(BackendServer.defaultSeedFile().parentFile, "seed-ielts.json").takeIf(File::exists)?.let { Seed.load(server, it) }
    with(server.router) {
        // The groups, filtered by the query's category/part when given, with the student's practice count.
        get("/api/ielts/question_groups") { call ->
            val userId = student(call)
            val groups = store.all(GROUPS).filter { group ->
                listOf("category", "part").all { key -> call.param(key)?.let { it == group[key].toString().removeSuffix(".0") } ?: true }
            }
            Reply.ok(groups.map { group -> group(store, group, userId) })
        }
        get("/api/ielts/question_groups/{groupId}/questions") { call ->
            val userId = student(call)
            store.get(GROUPS, call.v("groupId")) ?: return@get Reply.notFound("Question group")
            Reply.ok(store.find(QUESTIONS) { it["groupId"] == call.v("groupId") }.map { question(store, it, userId) })
        }
        post("/api/ielts/question_groups/{groupId}/preparation") { call ->
            val userId = student(call)
            store.get(GROUPS, call.v("groupId")) ?: return@post Reply.notFound("Question group")
            val secret = mapOf("secretId" to token(16), "secretKey" to token(32), "token" to token(48))
            store.insert(PREPARATIONS, mapOf("userId" to userId, "groupId" to call.v("groupId"), "secret" to secret,
                "expiresAt" to Dates.of(System.currentTimeMillis() + SECRET_LIFETIME_MILLIS)))
            Reply.ok(mapOf("secret" to secret))
        }
        // The draft: the question's title, then each of the student's ideas as a sentence.
        post("/api/ielts/prompts") { call ->
            val userId = student(call)
            val question = call.bodyMap["questionId"]?.let { store.get(QUESTIONS, it.toString()) } ?: return@post Reply.notFound("Question")
            val ideas = call.bodyMap["prompt"]?.toString().orEmpty().split('\n', ';', '.').map(String::trim).filter(String::isNotEmpty)
            if (ideas.isEmpty()) Reply.fail(400, "missing_prompt", "prompt is required")
            val answer = (listOf(question["title"].toString()) + ideas).joinToString(" ") { sentence(it) }
            store.insert(PROMPTS, mapOf("userId" to userId, "questionId" to question["id"], "prompt" to call.bodyMap["prompt"], "answer" to answer))
            Reply.ok(mapOf("answer" to answer))
        }
        post("/api/ielts/questions/{questionId}/star") { call ->
            val userId = student(call)
            val questionId = call.v("questionId")
            store.get(QUESTIONS, questionId) ?: return@post Reply.notFound("Question")
            val answer = call.bodyMap["answer"]?.toString() ?: Reply.fail(400, "missing_answer", "answer is required")
            val existing = store.first(ANSWERS) { it["userId"] == userId && it["questionId"] == questionId }
            val stored = existing?.let { store.update(ANSWERS, it["id"].toString(), mapOf("answer" to answer)) }
                ?: store.insert(ANSWERS, mapOf("userId" to userId, "questionId" to questionId, "answer" to answer))
            Reply.ok(stored)
        }
        // Mock tests can be booked in the seeded daily hours (UTC) of the coming two weeks, from the next full hour.
        get("/api/ielts/mock_test_times") { _ ->
            val now = Instant.now()
            val today = now.truncatedTo(ChronoUnit.DAYS)
            val windows = (0L until MOCK_TEST_DAYS).flatMap { day ->
                store.all(MOCK_TEST_HOURS).mapNotNull { hours ->
                    val date = today.plus(day, ChronoUnit.DAYS)
                    val start = maxOf(date.plusSeconds(LocalTime.parse(hours["from"].toString()).toSecondOfDay().toLong()), now.truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS))
                    val end = date.plusSeconds(LocalTime.parse(hours["to"].toString()).toSecondOfDay().toLong())
                    if (start < end) mapOf("startTime" to Dates.of(start.toEpochMilli()), "endTime" to Dates.of(end.toEpochMilli())) else null
                }
            }
            Reply.ok(windows.sortedBy { (it["startTime"] as Map<*, *>)[Dates.KEY] as Long })
        }
    }
}

private const val GROUPS = "ielts_question_groups"
private const val QUESTIONS = "ielts_questions"
private const val PREPARATIONS = "ielts_preparations"
private const val PROMPTS = "ielts_prompts"
private const val ANSWERS = "ielts_answers"
private const val MOCK_TEST_HOURS = "ielts_mock_test_hours"
private const val SECRET_LIFETIME_MILLIS = 30 * 60 * 1000L
private const val MOCK_TEST_DAYS = 14L

private val random = SecureRandom()

private fun token(length: Int): String = (1..length).map { "0123456789abcdefghijklmnopqrstuvwxyz"[random.nextInt(36)] }.joinToString("")

/** The caller: the China API (IeltsApi) signs in with the JWT that /api/sessions/{id}/jwt issued for the session's user. */
private fun student(call: Call): String =
    (call.user ?: call.server.auth.tokenOf(call)?.let { token -> call.store.first("issued_tokens") { it["kind"] == "jwt" && it["token"] == token } })
        ?.let { (it["userId"] ?: it["id"]).toString() }
        ?: Reply.fail(401, "not_authenticated", "Sign in first")

/** A group as QuestionGroup reads it: its number of questions and the student's number of practices. */
private fun group(store: Store, group: Doc, userId: String): Map<String, Any?> {
    val groupId = group["id"].toString()
    return mapOf(
        "id" to groupId, "name" to group["name"], "frequency" to group["frequency"], "isNew" to (group["isNew"] == true),
        "category" to group["category"], "part" to group["part"],
        "questionNum" to store.find(QUESTIONS) { it["groupId"] == groupId }.size,
        "prepNum" to store.find(PREPARATIONS) { it["groupId"] == groupId && it["userId"] == userId }.size,
    )
}

/** A question as Question reads it, with the answer the student starred. */
private fun question(store: Store, question: Doc, userId: String): Map<String, Any?> = mapOf(
    "id" to question["id"], "title" to question["title"], "detail" to question["detail"],
    "starredAnswer" to store.first(ANSWERS) { it["userId"] == userId && it["questionId"] == question["id"] }?.get("answer"),
)

private fun sentence(text: String): String = text.replaceFirstChar(Char::uppercaseChar).let { if (it.last() in ".!?") it else "$it." }
