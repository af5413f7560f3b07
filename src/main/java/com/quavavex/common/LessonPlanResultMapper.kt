package com.quavavex.common

import com.quavavex.common.model.LessonPlan

/**
 * Unwraps the lesson plan from the QuavavexClient.Result envelope.
 */
internal object LessonPlanResultMapper : (QuavavexClient.Result<LessonPlan>) -> LessonPlan {
    override fun invoke(result: QuavavexClient.Result<LessonPlan>): LessonPlan {
        return result.getResult()
    }
}
