/*
 * Extracts the list of tutor feedback stats from the Result wrapper's result property and returns
 * it unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.TutorFeedbackStat

internal object TutorFeedbackStatsFetchByIdMapper :
    Function1<Result<List<TutorFeedbackStat>>, List<TutorFeedbackStat>> {
    override operator fun invoke(it: Result<List<TutorFeedbackStat>>) = it.result
}
