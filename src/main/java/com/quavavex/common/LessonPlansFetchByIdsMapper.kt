/*
 * Unwraps the map of lesson plans keyed by string from the Result wrapper via getResult() and
 * returns it unchanged.
 */
package com.quavavex.common

import com.quavavex.common.QuavavexClient.Result
import com.quavavex.common.model.LessonPlan

/** Returns result */
internal object LessonPlansFetchByIdsMapper :
    Function1<Result<Map<String, LessonPlan>>, Map<String, LessonPlan>> {
    override operator fun invoke(it: Result<Map<String, LessonPlan>>) = it.getResult()
}
