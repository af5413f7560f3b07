/*
 * Unwraps a single Curriculum from the Result wrapper via getResult(), with no further processing.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.Curriculum

/** Returns result */
internal object CurriculumFetchByIdMapper : Function1<Result<Curriculum>, Curriculum> {
    override operator fun invoke(it: Result<Curriculum>) = it.getResult()
}
