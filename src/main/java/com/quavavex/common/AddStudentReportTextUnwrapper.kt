/*
 * Returns the TutorReview carried in the result property of a client Result, dropping the wrapper
 * itself.
 */
package com.quavavex.common

import com.quavavex.common.model.TutorReview

internal object AddStudentReportTextUnwrapper : (QuavavexClient.Result<TutorReview>) -> TutorReview {
    override fun invoke(it: QuavavexClient.Result<TutorReview>): TutorReview {
        return it.result
    }
}
