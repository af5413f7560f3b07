package com.quavavex.domain.schedule

/**
 * The kind of lesson a tutor's schedule slots are asked for; [value] is the form requests send.
 */
enum class ReservationSlotType(val value: String) {
    PRIVATE("private"),
    GROUP("group"),
    KIDS("kids"),
}
