/*
 * Extracts the fetched reservation list from the Result wrapper's result property and returns it
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.Reservation

/** Returns result */
internal object ReservationsFetchMapper : Function1<Result<List<Reservation>>, List<Reservation>> {
    override operator fun invoke(it: Result<List<Reservation>>) = it.result
}
