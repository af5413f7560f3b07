/*
 * Unwraps the list of all curriculums from the Result wrapper via getResult() and returns it
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.Curriculum

/** Returns result */
internal object CurriculumsFetchAllMapper : Function1<Result<List<Curriculum>>, List<Curriculum>> {
    override operator fun invoke(it: Result<List<Curriculum>>) = it.getResult()
}
