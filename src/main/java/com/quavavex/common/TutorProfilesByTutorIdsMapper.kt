/*
 * Extracts the full list of tutor profiles from the Result wrapper's result property and returns
 * it unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.TutorProfile

/** Returns result */
internal object TutorProfilesByTutorIdsMapper :
    Function1<Result<List<TutorProfile>>, List<TutorProfile>> {
    override operator fun invoke(it: Result<List<TutorProfile>>) = it.result
}
