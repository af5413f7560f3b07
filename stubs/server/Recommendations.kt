// Backend replacement (stubs/server): what home recommends to a student. GET /api/tutor_recommendations/current
// answers the student's recommendation (TutorRecommendationApi): one tutor_recommendations document per student,
// made on first ask from the approved tutors (super tutors first, then the best rated, then the longest approved),
// with each tutor's id, name and approval time. GET /api/curricula/recs answers the courses recommended to the
// signed-in student (CurriculumApi): the curricula they have no active enrollment in, easiest first. GET
// /api/curriculums answers the course list all the curricula (the legacy client's name of the collection). The
// curricula, the course list's sections and the lesson plans are seeded from seed-recommendations.json beside seed.json.
package stubs.server

import java.io.File

internal fun installRecommendationRoutes(server: BackendServer) {
    val store = server.store
    if (store.all(CURRICULA).isEmpty()) File(BackendServer.defaultSeedFile().parentFile, "seed-recommendations.json").takeIf(File::exists)?.let { Seed.load(server, it) }
    with(server.router) {
        get("/api/tutor_recommendations/current") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            val recommendation = store.first(RECOMMENDATIONS) { it["studentId"] == studentId }
                ?: store.insert(RECOMMENDATIONS, mapOf("studentId" to studentId, "tutorIds" to recommendedTutors(store)))
            val tutors = (recommendation["tutorIds"] as? List<*>).orEmpty().mapNotNull { store.get("tutors", it.toString()) }
            Reply.ok(recommendation + ("tutors" to tutors.map { mapOf("id" to it["id"], "displayName" to it["displayName"], "approvedTime" to it["approvedTime"]) }))
        }
        get("/api/curricula/recs") { call ->
            val userId = call.requireUser()["id"]
            val enrolled = store.find("enrollments") { it["userId"] == userId && it["active"] != false }.map { it["curriculumId"] }.toSet()
            Reply.ok(store.find(CURRICULA) { it["id"] !in enrolled }.sortedBy { (it["difficulty"] as? Number)?.toInt() ?: Int.MAX_VALUE })
        }
        get("/api/curriculums") { _ -> Reply.ok(store.all(CURRICULA)) }
    }
}

private const val RECOMMENDATIONS = "tutor_recommendations"
private const val CURRICULA = "curricula"
private const val MAX_TUTORS = 10

private fun recommendedTutors(store: Store): List<String> =
    store.find("tutors") { it["approvedTime"] != null }
        .sortedWith(
            compareByDescending<Doc> { it["isSuperTutor"] == true }
                .thenByDescending { (it["tutorRatingNumber"] as? Number)?.toDouble() ?: 0.0 }
                .thenBy { Dates.millis(it["approvedTime"]) ?: Long.MAX_VALUE },
        )
        .take(MAX_TUTORS)
        .map { it["id"].toString() }
