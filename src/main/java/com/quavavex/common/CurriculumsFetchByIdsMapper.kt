/*
 * Unwraps the map of curriculums keyed by string from the Result wrapper via getResult() and
 * returns it unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.Curriculum

/** Returns result */
internal object CurriculumsFetchByIdsMapper :
    Function1<Result<Map<String, Curriculum>>, Map<String, Curriculum>> {
    override operator fun invoke(it: Result<Map<String, Curriculum>>) = it.getResult()
}
