// Backend replacement (stubs/server): tutors: their free time (weekly hours from tutor_schedules, less
// the lessons and reservations booked with them), the tutor query and search, stats, schedules.
package stubs.server

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/** Busy and free time of tutors, in epoch millis. */
class Availability(private val store: Store) {
    /** The tutor's working hours between [from] and [to]: `weekly: [{day: 1-7 (Monday 1), start: "HH:mm", end: "HH:mm" (or "24:00")}]` in UTC. */
    fun hours(tutorId: String, from: Long, to: Long): List<LongRange> {
        val schedule = store.first("tutor_schedules") { it["tutorId"] == tutorId } ?: return emptyList()
        val weekly = (schedule["weekly"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        val result = ArrayList<LongRange>()
        var day = Instant.ofEpochMilli(from).truncatedTo(ChronoUnit.DAYS)
        while (day.toEpochMilli() < to) {
            val weekday = day.atZone(ZoneOffset.UTC).dayOfWeek
            for (slot in weekly) {
                if ((slot["day"] as? Number)?.toInt() != weekday.value) continue
                val start = day.toEpochMilli() + secondOfDay(slot["start"].toString()) * 1000L
                val end = day.toEpochMilli() + secondOfDay(slot["end"].toString()) * 1000L
                val clipped = maxOf(start, from)..minOf(end, to)
                if (clipped.first < clipped.last) result += clipped
            }
            day = day.plus(1, ChronoUnit.DAYS)
        }
        // Hours that run on over midnight are one stretch.
        return result.sortedBy { it.first }.fold(ArrayList<LongRange>()) { merged, range ->
            val last = merged.lastOrNull()
            if (last != null && range.first <= last.last) merged[merged.size - 1] = last.first..maxOf(last.last, range.last) else merged += range
            merged
        }
    }

    /** "HH:mm", where "24:00" is the end of the day. */
    private fun secondOfDay(time: String): Int = if (time == "24:00") 24 * 60 * 60 else LocalTime.parse(time).toSecondOfDay()

    /** Lessons and reservations that hold the tutor's time. */
    fun busy(tutorId: String): List<LongRange> {
        val lessons = store.find("lessons_v2") { it["tutorId"] == tutorId && it["state"] !in ENDED }
            .mapNotNull { range(it["scheduledStartAt"], it["scheduledEndAt"]) }
        val reservations = store.find("reservations") { it["tutorId"] == tutorId && it["cancelled"] != true }
            .mapNotNull { doc -> Dates.millis(doc["startTime"])?.let { start -> start..(start + minutes(doc["duration"]) * MINUTE) } }
        return lessons + reservations
    }

    /** Free ranges of the tutor between [from] and [to]. */
    fun free(tutorId: String, from: Long, to: Long): List<LongRange> {
        var free = hours(tutorId, from, to)
        for (taken in busy(tutorId)) {
            free = free.flatMap { range ->
                if (taken.last <= range.first || taken.first >= range.last) listOf(range)
                else listOfNotNull(
                    (range.first..taken.first).takeIf { it.first < it.last },
                    (taken.last..range.last).takeIf { it.first < it.last },
                )
            }
        }
        return free
    }

    fun isFree(tutorId: String, start: Long, end: Long): Boolean = free(tutorId, start, end).any { it.first <= start && it.last >= end }

    companion object {
        const val MINUTE = 60_000L
        val ENDED = setOf("cancelled", "done")

        fun range(start: Any?, end: Any?): LongRange? {
            val from = Dates.millis(start) ?: return null
            val to = Dates.millis(end) ?: return null
            return from..to
        }

        fun minutes(value: Any?): Long = (value as? Number)?.toLong() ?: value?.toString()?.toLongOrNull() ?: 0L
    }
}

fun installTutorRoutes(server: BackendServer) {
    val store = server.store
    val availability = Availability(store)
    with(server.router) {
        get("/api/tutor_statuses/online") { Reply.ok(store.find("tutor_statuses") { it["isOnline"] == true }) }
        // The tutors a trial lesson can start with now (online, not in a lesson), without the result envelope.
        post("/student_onboarding/free_trial_tutors") { _ ->
            val free = store.find("tutor_statuses") { it["isOnline"] == true && it["isBusy"] != true }.map { it["tutorId"] }
            Reply.raw(mapOf("tutors" to store.find("tutors") { it["id"] in free }.map { mapOf("tutoringTier" to null) + it }))
        }
        get("/api/tutor_statuses/for_tutors") { call ->
            val ids = (call.query["tutorId[]"] ?: call.query["tutorId"]).orEmpty().toSet()
            Reply.ok(store.find("tutor_statuses") { it["tutorId"] in ids })
        }
        // The profiles of the tutors named, on the platform asked for.
        post("/api/tutor_profiles/for_tutors") { call ->
            val ids = (call.bodyMap["tutorId"] as? List<*>).orEmpty().map { it.toString() }
            Reply.ok(store.find("tutor_profiles") { it["tutorId"] in ids && (call.bodyMap["platform"] ?: it["platform"]) == it["platform"] })
        }
        post("/tutor_query") { call -> Reply.ok(tutorQuery(call, availability)) }
        get("/model/users/{tutorId}/tutor-stats") { call ->
            val done = store.find("lessons_v2") { it["tutorId"] == call.v("tutorId") && it["state"] == "done" }.size
            Reply.ok(mapOf("totalLessons" to done))
        }
        get("/getTutorSchedule") { call ->
            val tutorId = call.param("tutor") ?: Reply.fail(400, "missing_tutor", "tutor is required")
            val now = System.currentTimeMillis()
            val slots = availability.free(tutorId, now, now + 14 * DAY).flatMap { range ->
                // Slots start on the hour and the half hour.
                val first = (range.first + SLOT - 1) / SLOT * SLOT
                (first until range.last step SLOT).filter { it + SLOT <= range.last }.map { start ->
                    mapOf("startTime" to Dates.of(start), "endTime" to Dates.of(start + SLOT), "reservable" to true)
                }
            }
            Reply.raw(mapOf("schedule" to slots))
        }
        get("/getReservableTutors") { call ->
            val start = (call.param("startTime")?.toLongOrNull() ?: Reply.fail(400, "missing_start", "startTime is required")).let { if (it < 100_000_000_000L) it * 1000 else it }
            val end = start + (call.param("minutes")?.toLongOrNull() ?: 30L) * Availability.MINUTE
            Reply.raw(mapOf("tutors" to store.all("tutors").filter { availability.isFree(it["id"].toString(), start, end) }))
        }
        get("/api/algolia/config") { _ ->
            val attributes = listOf("displayName", "from", "country", "intro_blurb", "spoken_languages")
            Reply.raw(mapOf("index" to "tutors", "searchOptions" to mapOf(
                "attributesToHighlight" to emptyList<String>(), "attributesToRetrieve" to listOf("*"),
                "attributesToSnippet" to emptyList<String>(), "restrictSearchableAttributes" to attributes,
            )))
        }
        post("/api/algolia/search") { call -> Reply.raw(search(call, availability)) }
        // The China build's search (TutorApi.algoliaSearch): the body is one query's params, answered with its hits.
        post("/wechat/algoliasearch") { call -> Reply.ok((search(call, availability)["results"] as List<*>).single()) }
    }
}

private const val DAY = 24L * 60 * 60 * 1000
private const val SLOT = 30L * 60 * 1000

/** Tutors free for the first requested duration within one of the requested time ranges. */
private fun tutorQuery(call: Call, availability: Availability): Map<String, Any?> {
    val body = call.bodyMap
    val minutes = ((body["durationMinutes"] as? List<*>)?.firstOrNull() as? Number)?.toLong() ?: 25L
    val ranges = ((body["availability"] as? Map<*, *>)?.get("timeRanges") as? List<*>).orEmpty()
        .filterIsInstance<Map<*, *>>().mapNotNull { Availability.range(it["startTime"], it["endTime"]) }
    val limit = (body["limit"] as? Number)?.toInt() ?: Int.MAX_VALUE
    val tutors = ArrayList<Doc>()
    val availabilities = LinkedHashMap<String, Any?>()
    for (tutor in call.store.all("tutors")) {
        if (tutors.size >= limit) break
        val id = tutor["id"].toString()
        val free = ranges.flatMap { availability.free(id, it.first, it.last) }.filter { it.last - it.first >= minutes * Availability.MINUTE }
        if (free.isEmpty()) continue
        tutors += tutor
        availabilities[id] = free.map { mapOf("startTime" to Dates.of(it.first), "endTime" to Dates.of(it.last)) }
    }
    return mapOf("tutors" to tutors, "tutorAvailabilities" to availabilities)
}

/**
 * Tutor search in the search service's answer form: each request's text query matches words of the
 * tutor's name, origin and introduction; facet filters (`"field:value"`, AND of ORs) match fields;
 * the app's own parameters narrow to favourites, tutors online now, or tutors free in the asked
 * time for the asked duration.
 */
private fun search(call: Call, availability: Availability): Map<String, Any?> {
    val body = call.bodyMap
    val own = body["quavavexParams"] as? Map<*, *> ?: emptyMap<String, Any?>()
    val store = call.store
    var tutors = store.all("tutors")
    if (own["onlyFavorites"] == true) {
        val favorites = store.find("favorite_tutors") { it["userId"] == own["userId"] && it["active"] != false }.map { it["tutorId"] }.toSet()
        tutors = tutors.filter { it["id"] in favorites }
    }
    if (own["onlineNow"] == true) {
        val online = store.find("tutor_statuses") { it["isOnline"] == true }.map { it["tutorId"] }.toSet()
        tutors = tutors.filter { it["id"] in online }
    }
    val ranges = ((own["availabilityQuery"] as? Map<*, *>)?.get("timeRanges") as? List<*>).orEmpty()
        .filterIsInstance<Map<*, *>>().mapNotNull { Availability.range(it["startTime"], it["endTime"]) }
    if (ranges.isNotEmpty()) {
        val minutes = (own["duration"] as? Number)?.toLong() ?: 25L
        tutors = tutors.filter { tutor ->
            ranges.any { r -> availability.free(tutor["id"].toString(), r.first, r.last).any { it.last - it.first >= minutes * Availability.MINUTE } }
        }
    }
    val requests = (body["requests"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().ifEmpty { listOf(mapOf("indexName" to "tutors", "params" to body)) }
    val results = requests.map { request ->
        val params = request["params"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val text = params["query"]?.toString().orEmpty()
        // Each space-separated query word only has to appear as a substring anywhere in the
        // joined, lower-cased name, origin and introduction, and hits keep the store's order.
        // Algolia instead matches query words against the start of record words, tolerates typos
        // and ranks its hits. A query "an" matches a tutor named "Jane" here but not in Algolia.
        val words = text.lowercase().split(' ').filter(String::isNotBlank)
        // Only nested lists are read, each as one OR group. A facet filter given as a plain string
        // at the top level is dropped, unlike Algolia, where such a string is a filter every hit
        // must match.
        val facets = (params["facetFilters"] as? List<*>).orEmpty().filterIsInstance<List<*>>()
        val hits = tutors.filter { tutor ->
            val haystack = listOf("displayName", "from", "country", "intro_blurb").joinToString(" ") { tutor[it]?.toString().orEmpty() }.lowercase()
            words.all { it in haystack } && facets.all { any -> any.any { facet -> facetMatches(tutor, facet.toString()) } }
        }.map { it + ("objectID" to it["id"]) + ("avatarUrl" to it["avatarDynamicUrl"]) } // a record names its avatar avatarUrl (AlgoliaTutor)
        val perPage = (params["hitsPerPage"] as? Number)?.toInt()?.takeIf { it > 0 } ?: 20
        val page = (params["page"] as? Number)?.toInt() ?: 0
        mapOf(
            "hits" to hits.drop(page * perPage).take(perPage), "nbHits" to hits.size, "page" to page,
            "nbPages" to (hits.size + perPage - 1) / perPage, "hitsPerPage" to perPage, "query" to text,
            "index" to request["indexName"], "exhaustiveNbHits" to true,
        )
    }
    return mapOf("results" to results)
}

private fun facetMatches(doc: Map<String, Any?>, facet: String): Boolean {
    val negate = facet.startsWith("-")
    val (field, value) = facet.removePrefix("-").split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
    val have = doc[field] ?: (doc["tutorFilterFacets"] as? Map<*, *>)?.get(field)
    val present = (if (have is List<*>) have else listOf(have)).map { it.toString() }
    return (value in present) != negate
}
