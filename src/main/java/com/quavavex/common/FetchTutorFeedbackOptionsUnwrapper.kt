/*
 * Returns the list of TutorFeedbackOption values held in the result property of a client Result,
 * passing the list through unchanged.
 */
package com.quavavex.common

import com.quavavex.common.model.TutorFeedbackOption

internal object FetchTutorFeedbackOptionsUnwrapper :
    (QuavavexClient.Result<List<TutorFeedbackOption>>) -> List<TutorFeedbackOption> {
    override fun invoke(it: QuavavexClient.Result<List<TutorFeedbackOption>>): List<TutorFeedbackOption> {
        return it.result
    }
}
