/*
 * Returns the LessonPlan held in the result property of a client Result, dropping the wrapper
 * around it.
 */
package com.quavavex.common

import com.quavavex.common.model.LessonPlan

internal object FetchLessonPlanUnwrapper : (QuavavexClient.Result<LessonPlan>) -> LessonPlan {
    override fun invoke(it: QuavavexClient.Result<LessonPlan>): LessonPlan {
        return it.result
    }
}
