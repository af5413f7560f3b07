/*
 * Returns the list of Enrollment values held in the result property of a client Result, dropping
 * the wrapper.
 */
package com.quavavex.common

import com.quavavex.common.model.Enrollment

internal object FetchUserEnrollmentsSingleUnwrapper : (QuavavexClient.Result<List<Enrollment>>) -> List<Enrollment> {
    override fun invoke(it: QuavavexClient.Result<List<Enrollment>>): List<Enrollment> {
        return it.result
    }
}
