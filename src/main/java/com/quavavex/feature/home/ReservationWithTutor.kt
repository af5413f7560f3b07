/*
 * Pairs a reservation with its tutor, and treats two pairs as equal whenever their reservation and
 * tutor ids match.
 */
package com.quavavex.feature.home

import com.quavavex.common.model.Reservation
import com.quavavex.common.model.Tutor

data class ReservationWithTutor(
    val reservation: Reservation,
    val tutor: Tutor,
) {
    override fun equals(other: Any?): Boolean =
        other is ReservationWithTutor &&
            reservation.id == other.reservation.id &&
            tutor.id == other.tutor.id

    /**
     * Hashes the same two ids, which keeps it consistent with equals.
     */
    override fun hashCode() = reservation.id.hashCode() * 31 + tutor.id.hashCode()
}
