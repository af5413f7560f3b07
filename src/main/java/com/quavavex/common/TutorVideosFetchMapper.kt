/*
 * Extracts the list of tutor videos from the Result wrapper's result property and returns it
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.TutorVideo

/** Returns result */
internal object TutorVideosFetchMapper : Function1<Result<List<TutorVideo>>, List<TutorVideo>> {
    override operator fun invoke(it: Result<List<TutorVideo>>) = it.result
}
