// Backend replacement (stubs/server): the skill practice of the learn tab. GET /api/student_skill_grouping_infos
// answers a student's groupings of a series (StudentSkillGroupingInfoApi: one document per student and series in
// student_skill_grouping_infos, seeded from seed-learning.json beside seed.json; groupingId narrows it to that
// grouping). The grammar rules the groupings name are plain grammar_rules documents (fetched by ids).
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
    }
}

private const val GROUPINGS = "student_skill_grouping_infos"
