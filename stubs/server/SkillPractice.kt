// Backend replacement (stubs/server): the skill practice quizzes (grammar, vocabulary, pronunciation). The question
// bank is skill_questions, seeded from seed-skillpractice.json beside seed.json: each question names its skillType and
// the skill document it practises (skillDocumentId: a grammar rule, a word's lemma, a pronunciation sound). A new quiz
// takes the bank's questions of its sources' skill documents (a grammar grouping's rules, a lesson plan's words, a
// rule or a sound; a source without a document: any of its skill) in the answer types and group categories asked for,
// one question group each. An answer is graded against the question's right option. A recording isn't judged (that is
// the AI service's work): by the submission that SpeakAloud.kt's socket kept, one holding audio is "correct" and an
// empty one "incorrect", with an alignment of no sounds (nothing heard); it writes no transcript or scores of its own.
// Completing a quiz counts the right answers of its groups (the last answer of each) and names the grammar rules of those.
package stubs.server

import java.io.File

fun installSkillPracticeRoutes(server: BackendServer) {
    val store = server.store
    if (store.all(QUESTIONS).isEmpty()) File(BackendServer.defaultSeedFile().parentFile, "seed-skillpractice.json").takeIf(File::exists)?.let { Seed.load(server, it) }
    with(server.router) {
        post("/api/skill_practice_quizzes") { call ->
            val body = call.bodyMap
            val studentId = body["studentId"]?.toString() ?: call.requireUser()["id"].toString()
            val sources = (body["skillSourceInfos"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            val answerTypes = (body["supportedAnswerTypes"] as? List<*>).orEmpty()
            val categories = (body["supportedGroupCategories"] as? List<*>).orEmpty()
            val questions = sources.flatMap { source ->
                val documents = skillDocuments(store, studentId, source)
                store.find(QUESTIONS) {
                    it["skillType"] == source["skillType"] && (documents == null || it["skillDocumentId"] in documents) &&
                        it["answerType"] in answerTypes && "single_${it["category"]}" in categories
                }
            }.distinctBy { it["id"] }.take((body["numQuestionGroups"] as? Number)?.toInt() ?: MAX_GROUPS)
            val groupIds = questions.map { store.insert(GROUPS, mapOf("skillQuestionIds" to listOf(it["id"]), "category" to "single_${it["category"]}"))["id"] }
            Reply.ok(store.insert(QUIZZES, mapOf(
                "studentId" to studentId, "skillSourceInfos" to sources, "skillQuestionGroupIds" to groupIds, "numQuestionGroups" to groupIds.size,
                "totalAvailablePoints" to groupIds.size, "totalCorrectPoints" to 0, "isComplete" to false, "generatedAt" to Dates.now(),
            )))
        }
        post("/api/skill_question_answers/create_and_grade") { call ->
            val body = call.bodyMap
            val question = store.get(QUESTIONS, body["questionId"].toString()) ?: return@post Reply.notFound("Skill question")
            val details = (body["studentAnswer"] as? Map<*, *>)?.get("details") as? Map<*, *>
            val right = (question["details"] as? Map<*, *>)?.get("correctOption")
            if (right == null) {
                // A recording, by the submission the evaluation socket kept: heard if it holds audio, else nothing heard.
                val submission = store.get(SPEAK_ALOUD_SUBMISSIONS, details?.get("uniqueId").toString()) ?: return@post Reply.notFound("Recording")
                val heard = (submission["audio"] as String).isNotEmpty()
                val nothingHeard = mapOf("type" to "speak_aloud_evaluation", "details" to mapOf("alignment" to mapOf(
                    "recordingId" to submission["id"], "accent" to submission["accent"], "sentences" to emptyList<Any>(),
                )))
                return@post Reply.ok(store.insert(ANSWERS, body + mapOf(
                    "gradeClassification" to if (heard) "correct" else "incorrect", "gradingInfo" to if (heard) null else nothingHeard,
                )))
            }
            Reply.ok(store.insert(ANSWERS, body + ("gradeClassification" to if (details?.get("answer") == right) "correct" else "incorrect")))
        }
        post("/api/skill_practice_quizzes/{id}/complete") { call ->
            val quiz = store.get(QUIZZES, call.v("id")) ?: return@post Reply.notFound("Skill practice quiz")
            val answers = store.find(ANSWERS) { it["practiceQuizId"] == quiz["id"] }.associateBy { it["questionGroupId"] }.values
            val right = answers.filter { it["gradeClassification"] == "correct" }
            val rules = right.mapNotNull { store.get(QUESTIONS, it["questionId"].toString())?.get("skillDocumentId") }.distinct()
                .mapNotNull { store.get("grammar_rules", it.toString()) }
            val details = mapOf("completedGrammarRules" to rules, "pronunciationCompletedPhrases" to emptyList<Any>(), "soundsNeedingImproving" to emptyList<Any>())
            Reply.ok(store.update(QUIZZES, quiz["id"].toString(), mapOf("isComplete" to true, "totalCorrectPoints" to right.size, "completionDetails" to details)))
        }
    }
}

/** The skill documents of a source: a grouping's (of the student), a lesson's plan's words, or the rule or sound it names. */
private fun skillDocuments(store: Store, studentId: String, source: Map<*, *>): List<String>? {
    val id = source["sourceDocumentId"]?.toString() ?: return null
    return when (source["sourceType"]) {
        "skill_grouping" -> store.find("student_skill_grouping_infos") { it["studentId"] == studentId }
            .flatMap { (it["groupingInfos"] as? List<*>).orEmpty() }.filterIsInstance<Map<*, *>>().filter { it["skillGroupingId"] == id }
            .flatMap { (it["skillDocumentInfos"] as? List<*>).orEmpty() }.map { (it as Map<*, *>)["skillDocumentId"].toString() }
        "lesson" -> store.get(Lessons.LESSONS, id)?.get("lessonPlanId")?.let { plan ->
            store.find("quavavex_vocabs") { plan in (it["lessonPlanIds"] as? List<*>).orEmpty() }.map { it["lemma"].toString() }
        }.orEmpty()
        else -> listOf(id)
    }
}

private const val QUESTIONS = "skill_questions"
private const val GROUPS = "skill_question_groups"
private const val QUIZZES = "skill_practice_quizzes"
private const val ANSWERS = "skill_question_answers"
private const val MAX_GROUPS = 5
