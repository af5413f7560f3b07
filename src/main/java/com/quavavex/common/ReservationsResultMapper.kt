package com.quavavex.common

import com.quavavex.common.model.Reservation

/**
 * Unwraps the reservation list from the QuavavexClient.Result envelope.
 */
internal object ReservationsResultMapper : (QuavavexClient.Result<List<Reservation>>) -> List<Reservation> {
    override fun invoke(result: QuavavexClient.Result<List<Reservation>>): List<Reservation> {
        return result.getResult()
    }
}
