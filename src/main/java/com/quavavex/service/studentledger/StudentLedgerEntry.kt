package com.quavavex.service.studentledger

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One use of a student's credit (plan or anytime minutes), and what became of it.
 */
@JsonClass(generateAdapter = true)
data class StudentLedgerEntry(
    val id: String,
    val state: StudentLedgerEntryState?,
    val creditSource: CreditSource?,
    val lessonParticipantId: String?,
    /** The minutes of credit the entry takes. */
    val minutes: Int = 0,
) {
    /** Pending: the lesson is still to come; confirmed: the minutes are spent; refunded: given back. */
    enum class StudentLedgerEntryState {
        @Json(name = "pending") PENDING,
        @Json(name = "confirmed") CONFIRMED,
        @Json(name = "refunded") REFUNDED,
    }

    enum class CreditSource(val value: String) {
        @Json(name = "subscription") SUBSCRIPTION("subscription"),
        @Json(name = "anytime") ANYTIME("anytime"),
    }
}
