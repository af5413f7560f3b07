/*
 * Unwraps the list of tutor curriculums from the Result wrapper via getResult() and returns it
 * unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.TutorCurriculum

/** Returns result */
internal object TutorCurriculumsFetchMapper :
    Function1<Result<List<TutorCurriculum>>, List<TutorCurriculum>> {
    override operator fun invoke(it: Result<List<TutorCurriculum>>) = it.getResult()
}
