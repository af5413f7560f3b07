// Backend replacement (stubs/server): a student's minutes: the weekly minutes of the plan they hold
// (none while the plan's purchase is paused) plus anytime minutes, less the lessons and reservations
// booked in the week, and the ledger of those bookings; a user's plan fields, from their subscription; subscriptions'
// auto-renewal and next payment; pausing a purchase; the user's
// attributes for the survey service (kept here, sent nowhere); referral codes and what they earned. Subscriptions, purchases and products
// come from the seed: nothing is bought here, no payment is taken.
package stubs.server

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

class Balances(private val store: Store) {
    /** The student's balance for the week (Monday 00:00 UTC) that holds [at]. */
    fun of(studentId: String, at: Long = System.currentTimeMillis()): Doc {
        val weekStart = Instant.ofEpochMilli(at).atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toInstant().toEpochMilli()
        val weekEnd = weekStart + 7 * DAY
        val subscription = subscriptionOf(studentId, at)
        val planMinutes = (subscription?.get("planMinutes") as? Number)?.toInt() ?: 0
        val anytime = (store.get("users", studentId)?.get("anytimeMinutes") as? Number)?.toInt() ?: 0
        val used = usedMinutes(studentId, weekStart, weekEnd)
        val planLeft = maxOf(0, planMinutes - used)
        val anytimeLeft = maxOf(0, anytime - maxOf(0, used - planMinutes))
        // A pause (snooze) of the plan's purchase that holds [at] stops the plan's minutes until it ends.
        val snoozeEnd = subscription?.get("purchaseId")?.let { store.get("purchases", it.toString()) }
            ?.let { purchase -> (purchase["snoozes"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>() }
            ?.firstOrNull { it["deleted"] != true && at in (Dates.millis(it["start"]) ?: 0)..(Dates.millis(it["end"]) ?: 0) }
            ?.let { Dates.millis(it["end"]) }
        return linkedMapOf(
            "id" to "$studentId-$weekStart",
            "studentId" to studentId,
            "startTime" to Dates.of(weekStart),
            "endTime" to Dates.of(weekEnd),
            "refreshInterval" to "week",
            "planMinutes" to planMinutes,
            "planMinutesAvailableInWeek" to if (snoozeEnd != null) 0 else planLeft,
            "anytimeMinutesAvailable" to anytimeLeft,
            "availableLessonLengths" to LENGTHS.filter { it <= (if (snoozeEnd != null) 0 else planLeft) + anytimeLeft },
            "weekEndTime" to Dates.of(weekEnd),
            "snoozeEndTime" to snoozeEnd?.let(Dates::of),
            "isSnoozed" to (snoozeEnd != null),
        )
    }

    /** The plan the student holds at [at]: a subscription for them that runs until after it. */
    fun subscriptionOf(studentId: String, at: Long): Doc? = store.first("subscriptions") { sub ->
        studentId in listOf(sub["recipientId"], sub["userId"], sub["studentId"]) && (Dates.millis(sub["planUntil"]) ?: Long.MAX_VALUE) > at
    }

    /**
     * A user's plan fields, as the app reads them on the user: from their latest subscription and its product's
     * weekly minutes, worked out whenever the user is read (the user document keeps no copy); a plan that has ended
     * keeps its end, and has no product.
     */
    fun planOf(userId: String): Map<String, Any?> {
        val subscription = store.find("subscriptions") { userId in listOf(it["recipientId"], it["userId"], it["studentId"]) }
            .maxByOrNull { Dates.millis(it["planUntil"]) ?: 0L }
        val until = Dates.millis(subscription?.get("planUntil"))
        val info = (subscription?.get("productId")?.let { store.get("products", it.toString())?.get("productInfo") } as? Map<*, *>).orEmpty()
        return mapOf(
            "planUntil" to until, "planType" to subscription?.let { "perWeek" },
            "planPerWeek" to (info["daysPerWeek"] ?: 0), "planMinutesPerDay" to (info["minutesPerDay"] ?: 0),
            "groupsOnlyPlan" to (info["category"] == "group"),
            "subscriptionInfo" to (info + ("type" to "perWeek")).takeIf { until != null && until > System.currentTimeMillis() },
        )
    }

    fun available(studentId: String, at: Long): Int {
        val balance = of(studentId, at)
        return (balance["planMinutesAvailableInWeek"] as Int) + (balance["anytimeMinutesAvailable"] as Int)
    }

    /** Fails unless the student has [minutes] left in the week of [at]. */
    fun require(studentId: String, minutes: Long, at: Long) {
        if (minutes > available(studentId, at)) Reply.fail(402, "insufficient_balance", "Not enough minutes left for a $minutes-minute lesson")
    }

    /** Minutes of the student's lessons (not cancelled in time) and reservations starting in the range. */
    private fun usedMinutes(studentId: String, from: Long, to: Long): Int =
        booked(studentId, from, to).sumOf { ((it.second.last - it.second.first) / Availability.MINUTE).toInt() }

    /** The student's lessons (not cancelled in time) and reservations starting in the range: participant id and times. */
    private fun booked(studentId: String, from: Long, to: Long): List<Pair<String?, LongRange>> {
        val lessons = store.find("lessons_v2") { lesson ->
            val counted = lesson["state"] != "cancelled" || studentId in (lesson["lateCancelStudentIds"] as? List<*>).orEmpty()
            counted && studentId in (lesson["studentIds"] as? List<*>).orEmpty()
        }.mapNotNull { lesson ->
            val participant = store.first(Lessons.PARTICIPANTS) { it["lessonId"] == lesson["id"] && it["userId"] == studentId }
            Availability.range(lesson["scheduledStartAt"], lesson["scheduledEndAt"])?.let { participant?.get("id")?.toString() to it }
        }
        val reservations = store.find("reservations") { it["studentId"] == studentId && it["cancelled"] != true }
            .mapNotNull { doc -> Dates.millis(doc["startTime"])?.let { start -> null to start..(start + Availability.minutes(doc["duration"]) * Availability.MINUTE) } }
        return (lessons + reservations).filter { it.second.first in from until to }.sortedBy { it.second.first }
    }

    /**
     * The student's ledger for the week of [from]: an entry per booked lesson, paid from the plan's
     * minutes while they last and from anytime minutes after; pending until the lesson starts.
     */
    fun ledger(studentId: String, from: Long, to: Long): List<Doc> {
        var planLeft = (subscriptionOf(studentId, from)?.get("planMinutes") as? Number)?.toInt() ?: 0
        return booked(studentId, from, to).map { (participantId, range) ->
            val minutes = ((range.last - range.first) / Availability.MINUTE).toInt()
            val source = if (planLeft >= minutes) "subscription" else "anytime"
            if (source == "subscription") planLeft -= minutes
            linkedMapOf(
                "id" to "$studentId-${range.first}", "studentId" to studentId, "lessonParticipantId" to participantId,
                "state" to if (range.first > System.currentTimeMillis()) "pending" else "confirmed",
                "creditSource" to source, "minutes" to minutes,
            )
        }
    }

    companion object {
        private const val DAY = 24L * 60 * 60 * 1000
        val LENGTHS = listOf(15, 25, 30, 50, 60)
    }
}

fun installAccountRoutes(server: BackendServer) {
    val balances = Balances(server.store)
    server.store.derive(Auth.USERS) { balances.planOf(it["id"].toString()) }
    with(server.router) {
        get("/balance") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            Reply.ok(balances.of(studentId))
        }
        get("/balance/contains") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            val at = Dates.millis(call.param("timeContains")) ?: System.currentTimeMillis()
            Reply.ok(listOf(balances.of(studentId, at)))
        }
        get("/api/users/{userId}/get_available_lesson_lengths") { call ->
            Reply.ok(balances.of(call.v("userId"))["availableLessonLengths"])
        }
        get("/api/subscriptions/product_list") { _ -> Reply.ok(server.store.all("products").map { it["id"] }) }
        put("/api/subscriptions/auto_renew") { call ->
            val user = call.requireUser()["id"].toString()
            val renew = call.bodyMap["autoRenew"] == true
            server.store.find("subscriptions") { it["userId"] == user || it["recipientId"] == user }
                .forEach { server.store.update("subscriptions", it["id"].toString(), mapOf("planWillRenew" to renew)) }
            Reply.empty()
        }
        put("/api/subscriptions/{id}/auto_renew") { call ->
            server.store.update("subscriptions", call.v("id"), mapOf("planWillRenew" to (call.bodyMap["autoRenew"] == true)))
                ?.let(Reply::ok) ?: Reply.notFound("Subscription")
        }
        get("/api/subscriptions/{id}/upcoming_payments") { call ->
            val subscription = server.store.get("subscriptions", call.v("id")) ?: return@get Reply.notFound("Subscription")
            val product = subscription["productId"]?.let { server.store.get("products", it.toString()) }
            val renews = subscription["planWillRenew"] == true
            Reply.ok(mapOf(
                "nextPaymentAt" to if (renews) subscription["planUntil"] else null,
                "displayAmount" to if (renews) product?.get("displayPrice") else null,
            ))
        }
        post("/api/purchases/{id}/snooze") { call ->
            val purchase = server.store.get("purchases", call.v("id")) ?: return@post Reply.notFound("Purchase")
            val start = Dates.millis(call.bodyMap["start"]) ?: Reply.fail(400, "missing_start", "start is required")
            val end = Dates.millis(call.bodyMap["end"]) ?: Reply.fail(400, "missing_end", "end is required")
            if (end <= start) Reply.fail(400, "invalid_time", "The pause ends before it starts")
            val snooze = mapOf(
                "snoozeId" to server.store.newId(), "created" to Dates.now(), "start" to Dates.of(start), "end" to Dates.of(end),
                "adminId" to (call.user?.get("id") ?: purchase["userId"]), "deleted" to false,
            )
            Reply.ok(server.store.update("purchases", call.v("id"), mapOf("snoozes" to (purchase["snoozes"] as? List<*>).orEmpty() + snooze)))
        }
        post("/api/purchases/{id}/delete_snooze") { call ->
            val purchase = server.store.get("purchases", call.v("id")) ?: return@post Reply.notFound("Purchase")
            val snoozeId = call.bodyMap["snoozeId"]?.toString()
            val snoozes = (purchase["snoozes"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { snooze ->
                if (snooze["snoozeId"] == snoozeId) snooze + mapOf("deleted" to true, "deletedAt" to Dates.now()) else snooze
            }
            Reply.ok(server.store.update("purchases", call.v("id"), mapOf("snoozes" to snoozes)))
        }
        post("/api/sprig/set_attributes") { call ->
            val userId = (call.bodyMap["userId"] ?: call.requireUser()["id"]).toString()
            val user = server.store.get(Auth.USERS, userId) ?: return@post Reply.notFound("User")
            Reply.ok(server.store.insert("sprig_attributes", mapOf("userId" to userId, "attributes" to user - "id")))
        }
        // The balance is worked out, not stored: its collection answers from the same rule.
        get("/api/student_balances") { call ->
            val studentId = call.params["studentId"]?.toString() ?: call.requireUser()["id"].toString()
            Reply.ok(listOf(balances.of(studentId, Dates.millis(call.params["timeContains"]) ?: System.currentTimeMillis())))
        }
        get("/api/student_ledger_entries/for_current_week") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            val from = Dates.millis(call.param("start")) ?: 0L
            Reply.ok(balances.ledger(studentId, from, Dates.millis(call.param("end")) ?: Long.MAX_VALUE).filter { it["creditSource"] == call.param("source") })
        }
        // Referrals: a student's invite code (made on the first ask that says create), the codes that
        // invited students apply, and what the invites came to.
        get("/api/promo_codes") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            val type = call.param("type") ?: "invite"
            val codes = server.store.find(PROMO_CODES) { it["userId"] == userId && it["type"] == type }.ifEmpty {
                if (call.param("create") != "true") emptyList()
                else listOf(server.store.insert(PROMO_CODES, mapOf("userId" to userId, "type" to type, "code" to server.store.newId().takeLast(8).uppercase())))
            }
            Reply.ok(codes.map { mapOf("code" to it["code"], "type" to it["type"]) })
        }
        post("/model/users/{userId}/promo_codes/{code}") { call ->
            val code = server.store.first(PROMO_CODES) { it["code"] == call.v("code") } ?: return@post Reply.notFound("Promo code")
            server.store.insert(REDEMPTIONS, mapOf("code" to code["code"], "ownerId" to code["userId"], "userId" to call.v("userId")))
            Reply.empty()
        }
        get("/api/promo_code_event_totals") { call ->
            val userId = call.param("userId") ?: call.requireUser()["id"].toString()
            val invited = server.store.find(REDEMPTIONS) { it["ownerId"] == userId }.map { it["userId"] }
            val trials = invited.count { id -> server.store.first(Lessons.PARTICIPANTS) { it["userId"] == id && it["state"] == "done" } != null }
            val subscribers = invited.count { id -> server.store.first("subscriptions") { it["userId"] == id } != null }
            val minutes = server.store.find("student_ledger_entries") { it["studentId"] == userId && it["creditSource"] == "referral" }
                .sumOf { (it["minutes"] as? Number)?.toInt() ?: 0 }
            val totals = mapOf("trialLessonsCompleted" to trials, "totalMinutesEarned" to minutes, "subscribers" to subscribers, "invitesAccepted" to invited.size)
            Reply.ok(listOf(mapOf("id" to userId, "userId" to userId, "totals" to mapOf("invite" to mapOf("default" to totals)))))
        }
    }
}

private const val PROMO_CODES = "promo_codes"
private const val REDEMPTIONS = "promo_code_redemptions"
