/*
 * Returns the TutorStatus list held in the result property of a client Result, the same as
 * FetchOnlineStatusesUnwrapper.
 */
package com.quavavex.common

import com.quavavex.common.model.TutorStatus

internal object FetchStatusesByIdsUnwrapper : (QuavavexClient.Result<List<TutorStatus>>) -> List<TutorStatus> {
    override fun invoke(it: QuavavexClient.Result<List<TutorStatus>>): List<TutorStatus> {
        return it.result
    }
}
