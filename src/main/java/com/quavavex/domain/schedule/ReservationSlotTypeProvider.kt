package com.quavavex.domain.schedule

/**
 * The kind of slot the display user can book; null while nobody is signed in.
 */
interface ReservationSlotTypeProvider {
    fun provide(): ReservationSlotType?
}
