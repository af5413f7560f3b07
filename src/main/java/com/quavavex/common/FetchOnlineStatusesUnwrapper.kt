/*
 * Returns the list of TutorStatus values held in the result property of a client Result, dropping
 * the wrapper.
 */
package com.quavavex.common

import com.quavavex.common.model.TutorStatus

internal object FetchOnlineStatusesUnwrapper : (QuavavexClient.Result<List<TutorStatus>>) -> List<TutorStatus> {
    override fun invoke(it: QuavavexClient.Result<List<TutorStatus>>): List<TutorStatus> {
        return it.result
    }
}
