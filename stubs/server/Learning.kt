// Backend replacement (stubs/server): the skill practice of the learn tab, seeded from seed-learning.json beside
// seed.json. GET /api/student_skill_grouping_infos answers a student's groupings of a series
// (StudentSkillGroupingInfoApi: one document per student and series in student_skill_grouping_infos; groupingId
// narrows it to that grouping); GET /api/student_skill_practice_settings/for_student a student's practice settings.
// The grammar rules that the groupings name (grammar_rules) and the pronunciation sounds
// (quavavex_pronunciation_sounds) are plain documents that the collection routes serve.
package stubs.server

import java.io.File

fun installLearningRoutes(server: BackendServer) {
    val store = server.store
    if (store.all(GROUPINGS).isEmpty()) File(BackendServer.defaultSeedFile().parentFile, "seed-learning.json").takeIf(File::exists)?.let { Seed.load(server, it) }
    with(server.router) {
        get("/api/student_skill_grouping_infos") { call ->
            val infos = store.first(GROUPINGS) { it["studentId"] == call.param("studentId") && it["seriesName"] == call.param("seriesName") }
                ?: return@get Reply.notFound("Skill groupings")
            val groupingId = call.param("groupingId") ?: return@get Reply.ok(infos)
            val groupings = (infos["groupingInfos"] as? List<*>).orEmpty().filter { (it as? Map<*, *>)?.get("skillGroupingId") == groupingId }
            Reply.ok(infos + ("groupingInfos" to groupings) + ("recommendedGroupingIdx" to null))
        }
        get("/api/student_skill_practice_settings/for_student") { call ->
            Reply.ok(store.find("student_skill_practice_settings") { it["studentId"] == call.param("studentId") })
        }
    }
}

private const val GROUPINGS = "student_skill_grouping_infos"
