/*
 * Returns the String-keyed map of Tutor values held in the result property of a client Result,
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.model.Tutor

internal object FetchTutorsByIdsUnwrapper : (QuavavexClient.Result<Map<String, Tutor>>) -> Map<String, Tutor> {
    override fun invoke(it: QuavavexClient.Result<Map<String, Tutor>>): Map<String, Tutor> {
        return it.result
    }
}
