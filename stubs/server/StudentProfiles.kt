// Backend replacement (stubs/server): a student's learning profile and the words of their lessons.
// student_profiles: one document a student ({userId, proficiencyLevel}), made when first asked for; their
// English level is the profile's proficiencyLevel, else the level they gave among the personalization answers
// (nux_onboarding_responses, question english_proficiency, an option's value). student_profile_fields (from
// seed-studentprofiles.json beside seed.json): the profile's questions, whose options name the proficiency level
// each stands for; a student's field carries the option of their level as its current answer, and answering it
// sets that level. quavavex_vocabs: words ({lemma, partOfSpeech, lessonPlanIds}), taught by the lesson plans they
// name; the student's done lessons (lessons_v2) with a lesson plan, newest first, each with the words of its plan.
package stubs.server

import java.io.File

internal fun installStudentProfileRoutes(server: BackendServer) {
    val store = server.store
    if (store.all(FIELDS).isEmpty()) File(BackendServer.defaultSeedFile().parentFile, "seed-studentprofiles.json").takeIf(File::exists)?.let { Seed.load(server, it) }

    fun options(field: Doc): List<Map<*, *>> = ((field["spec"] as? Map<*, *>)?.get("groups") as? List<*>).orEmpty()
        .flatMap { ((it as? Map<*, *>)?.get("options") as? List<*>).orEmpty() }.filterIsInstance<Map<*, *>>()

    fun profileOf(userId: String): Doc? =
        store.first(PROFILES) { it["userId"] == userId }
            ?: store.get(Auth.USERS, userId)?.let { store.insert(PROFILES, mapOf("userId" to userId, "proficiencyLevel" to null)) }

    fun level(profile: Doc): String? = profile["proficiencyLevel"]?.toString() ?: run {
        val answer = (store.first("nux_onboarding_responses") { it["userId"] == profile["userId"] }?.get("responses") as? List<*>).orEmpty()
            .filterIsInstance<Map<*, *>>().lastOrNull { it["questionName"] == ENGLISH_PROFICIENCY }?.get("questionResponse") ?: return@run null
        store.find(FIELDS) { it["identifier"] == ENGLISH_PROFICIENCY }.flatMap(::options)
            .firstOrNull { it["value"].toString() == answer.toString() }?.get("proficiencyLevel")?.toString()
    }

    // StudentProfileJson: the id as `{"$oid": …}`.
    fun profileJson(profile: Doc) = mapOf(
        "_id" to mapOf("\$oid" to profile["id"]), "id" to profile["id"], "userId" to profile["userId"], "proficiencyLevel" to level(profile),
    )

    // StudentProfileField: the question, the student's current answer ({label, value}) and whether they may change it.
    fun fieldJson(field: Doc, profile: Doc?): Map<String, Any?> {
        val level = profile?.let(::level)
        val current = options(field).firstOrNull { level != null && it["proficiencyLevel"] == level }
        return mapOf(
            "id" to field["id"],
            "field" to field.filterKeys { it in FIELD_KEYS },
            "currentResponseInfo" to current?.let { mapOf("label" to it["label"], "value" to it["value"]) },
            "isEditable" to (field["isEditable"] != false),
        )
    }

    fun words(lessonPlanId: Any?): List<Map<String, Any?>> =
        store.find(VOCABS) { lessonPlanId != null && lessonPlanId in (it["lessonPlanIds"] as? List<*>).orEmpty() }
            .map { mapOf("id" to it["id"], "lemma" to it["lemma"], "partOfSpeech" to it["partOfSpeech"]) }

    with(server.router) {
        get("/api/student_profiles/for_user") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            Reply.ok(listOfNotNull(profileOf(userId)).map(::profileJson))
        }
        put("/api/student_profiles/{id}/proficiency_level") { call ->
            val level = call.bodyMap["level"]?.toString() ?: Reply.fail(400, "missing_level", "level is required")
            store.update(PROFILES, call.v("id"), mapOf("proficiencyLevel" to level))?.let { Reply.ok(profileJson(it)) } ?: Reply.notFound("Student profile")
        }
        // Only the fields of the types that the caller can show (supportedFieldType[]).
        get("/api/student_profile_fields/for_user") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            val types = call.query["supportedFieldType[]"] ?: call.query["supportedFieldType"]
            val profile = profileOf(userId)
            Reply.ok(store.find(FIELDS) { types == null || it["type"] in types }.map { fieldJson(it, profile) })
        }
        // {userId, fieldIdentifier, input: {type, value}}: the option of that value sets the level it stands for.
        post("/api/student_profile_fields/update") { call ->
            val body = call.bodyMap
            val field = store.first(FIELDS) { it["identifier"] == body["fieldIdentifier"] } ?: return@post Reply.notFound("Student profile field")
            val value = (body["input"] as? Map<*, *>)?.get("value")
            val option = options(field).firstOrNull { value != null && it["value"].toString() == value.toString() }
                ?: return@post Reply.error(400, "invalid_input", "No option of ${field["identifier"]} has the value $value")
            val profile = profileOf(body["userId"]?.toString() ?: call.requireUser()["id"].toString()) ?: return@post Reply.notFound("Student")
            val updated = store.update(PROFILES, profile["id"].toString(), mapOf("proficiencyLevel" to option["proficiencyLevel"]))
            Reply.ok(fieldJson(field, updated))
        }
        // VocabForUserLesson: the words come from the lessons' plans (the LESSON_PLAN source).
        get("/api/quavavex_vocabs/for_user_lessons") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            val sources = call.query["supportedVocabSourceTypes"] ?: call.query["supportedVocabSourceTypes[]"]
            if (sources != null && LESSON_PLAN !in sources) return@get Reply.ok(emptyList<Any>())
            val until = call.param("maxScheduledStartAt")?.let(Dates::millis)
            val lessons = store.find(Lessons.LESSONS) {
                it["state"] == "done" && it["lessonPlanId"] != null && userId in (it["studentIds"] as? List<*>).orEmpty() &&
                    (until == null || (Dates.millis(it["scheduledStartAt"]) ?: 0) <= until)
            }.sortedByDescending { Dates.millis(it["scheduledStartAt"]) ?: 0 }
            Reply.ok(lessons.map { mapOf("lessonId" to it["id"], "lessonPlanId" to it["lessonPlanId"], "words" to words(it["lessonPlanId"])) })
        }
        // VocabAndInfo: each word of the lesson's plan.
        get("/api/quavavex_vocabs/for_lesson") { call ->
            val lesson = store.get(Lessons.LESSONS, call.param("lessonId") ?: Reply.fail(400, "missing_lesson", "lessonId is required"))
                ?: return@get Reply.notFound("Lesson")
            Reply.ok(words(lesson["lessonPlanId"]).map { mapOf("quavavexVocab" to it, "vocabInfos" to emptyList<Any>()) })
        }
    }
}

private const val PROFILES = "student_profiles"
private const val FIELDS = "student_profile_fields"
private const val VOCABS = "quavavex_vocabs"
private const val ENGLISH_PROFICIENCY = "english_proficiency"
private const val LESSON_PLAN = "LESSON_PLAN"
private val FIELD_KEYS = setOf("identifier", "label", "question", "description", "type", "spec")
