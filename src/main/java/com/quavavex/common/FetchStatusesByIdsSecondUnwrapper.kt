/*
 * Returns the TutorStatus list held in the result property of a client Result, just as
 * FetchStatusesByIdsUnwrapper does.
 */
package com.quavavex.common

import com.quavavex.common.model.TutorStatus

internal object FetchStatusesByIdsSecondUnwrapper : (QuavavexClient.Result<List<TutorStatus>>) -> List<TutorStatus> {
    override fun invoke(it: QuavavexClient.Result<List<TutorStatus>>): List<TutorStatus> {
        return it.result
    }
}
